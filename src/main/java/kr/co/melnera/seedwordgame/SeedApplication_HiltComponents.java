/*
 * Declares the dependency-injection component tree for the app: a singleton root, an
 * activity-retained child under it, and activity, view-model, fragment, view, view-with-fragment
 * and service components nested further down. A parent can create a child only through a builder
 * bound in one of the small builder modules, so which modules a component lists decides which
 * children it can create. Bindings from a component's modules are visible to that component and
 * every descendant. The interfaces each component implements are the injector methods and entry
 * points that framework managers call to inject the application, activities and the messaging
 * service, or to fetch child builders. Components are created in the order singleton,
 * activity-retained, then activity or view model, then fragment or view.
 */
package kr.co.melnera.seedwordgame;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import kr.co.melnera.core.di.CoreNetworkModule;
import kr.co.melnera.seedwordgame.di.AppNetworkModule;
import kr.co.melnera.seedwordgame.service.MyFirebaseMessagingService_GeneratedInjector;
import kr.co.melnera.seedwordgame.ui.collection.CollectionActivity_GeneratedInjector;
import kr.co.melnera.seedwordgame.ui.collection.CollectionViewModel_HiltModules;
import kr.co.melnera.seedwordgame.ui.game.MainGameActivity_GeneratedInjector;
import kr.co.melnera.seedwordgame.ui.game.MainGameViewModel_HiltModules;
import kr.co.melnera.seedwordgame.ui.game.StageSelectActivity_GeneratedInjector;
import kr.co.melnera.seedwordgame.ui.game.StageSelectViewModel_HiltModules;
import kr.co.melnera.seedwordgame.ui.harvest.HarvestActivity_GeneratedInjector;
import kr.co.melnera.seedwordgame.ui.harvest.HarvestViewModel_HiltModules;
import kr.co.melnera.seedwordgame.ui.home.HomeActivity_GeneratedInjector;
import kr.co.melnera.seedwordgame.ui.home.HomeViewModel_HiltModules;
import kr.co.melnera.seedwordgame.ui.login.LoginActivity_GeneratedInjector;
import kr.co.melnera.seedwordgame.ui.login.LoginViewModel_HiltModules;
import kr.co.melnera.seedwordgame.ui.shop.ShopActivity_GeneratedInjector;
import kr.co.melnera.seedwordgame.ui.shop.ShopViewModel_HiltModules;
import kr.co.melnera.seedwordgame.ui.splash.SplashActivity_GeneratedInjector;
import kr.co.melnera.seedwordgame.ui.splash.SplashViewModel_HiltModules;

public final class SeedApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private SeedApplication_HiltComponents() {
  }

  /**
   * Names ActivityRetainedC as a subcomponent and binds its builder to the framework builder type;
   * only SingletonC installs it, so the retained component is a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so every activity component is a child of the retained
   * component and sees its bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC rather than ActivityC, so view-model components see
   * retained and singleton bindings but none from an activity component.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which puts fragment components below activity components.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views hang directly off an activity and see no fragment
   * bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so views inside fragments also see that fragment's bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in the root, so service components see only singleton-level bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AppNetworkModule.class,
          ApplicationContextModule.class,
          CoreNetworkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SeedApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          CollectionViewModel_HiltModules.KeyModule.class,
          HarvestViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainGameViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ShopViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StageSelectViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends the framework builder interface so the @Binds in ActivityRetainedCBuilderModule can
    // expose it under that type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules of its own; it only supplies the injector for the messaging service using
   * bindings inherited from the root.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Implements one injector per activity, so an activity whose injector interface is absent from
   * this list cannot be injected by this component. The view-model factory entry points supply
   * activities with their default factories, and the fragment and view builder entry points let
   * managers create children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements CollectionActivity_GeneratedInjector,
      MainGameActivity_GeneratedInjector,
      StageSelectActivity_GeneratedInjector,
      HarvestActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ShopActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent {
    // Returned through the binding in ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds each view model's BindsModule plus the factory module; HiltViewModelFactory reads the
   * view-model providers through the ViewModelFactoriesEntryPoint this component implements.
   */
  @Subcomponent(
      modules = {
          CollectionViewModel_HiltModules.BindsModule.class,
          HarvestViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainGameViewModel_HiltModules.BindsModule.class,
          ShopViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StageSelectViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    // Returned through the binding in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. It exposes the fragment's default view-model factories and the builder for
   * views created inside the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf with no modules; it only inherits fragment, activity and higher bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf under ActivityC with no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
