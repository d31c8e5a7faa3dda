/*
 * Keeps typed references to the stage select screen's views, including the app's own empty state
 * and loading views. inflate builds the layout and passes its root to bind. bind searches for each
 * child id in order, throws a NullPointerException naming the first one missing, and otherwise
 * builds an instance whose fields are all non-null. main is the root itself and is never searched
 * for.
 */
package kr.co.melnera.seedwordgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.melnera.seedwordgame.R;
import kr.co.melnera.seedwordgame.ui.common.EmptyStateView;
import kr.co.melnera.seedwordgame.ui.common.LoadingView;

public final class ActivityStageSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same object that bind stores in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Must be an EmptyStateView in the layout, or the assignment in bind fails its cast.
   */
  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Set to the root, not to a child, so it cannot be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvStages;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHeader;

  private ActivityStageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull EmptyStateView emptyView,
      @NonNull LoadingView loadingView, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvStages, @NonNull TextView tvTitle, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.main = main;
    this.rvStages = rvStages;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_stage_select, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStageSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so the error after a break names the view that failed,
    // checked in the order btnBack, emptyView, loadingView, rvStages, tvTitle, viewHeader.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. A non-ConstraintLayout root throws a
      // ClassCastException here, before rvStages is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvStages;
      RecyclerView rvStages = ViewBindings.findChildViewById(rootView, id);
      if (rvStages == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Built only after all six lookups have succeeded.
      return new ActivityStageSelectBinding((ConstraintLayout) rootView, btnBack, emptyView,
          loadingView, main, rvStages, tvTitle, viewHeader);
    }
    // The resource name of the failed id is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
