/*
 * Keeps typed references to the shop screen's views. inflate builds the layout and hands its root
 * to bind. bind looks up each child by id in a fixed order, stops at the first one missing and
 * throws a NullPointerException naming it. When all are found, it casts the root to
 * ConstraintLayout and builds an instance whose final fields are all non-null.
 */
package kr.co.melnera.seedwordgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.co.melnera.seedwordgame.R;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot(); this layout has no separate field for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvUserGold;

  /**
   * Typed as plain View, so callers get only the View interface for it.
   */
  @NonNull
  public final View viewHeader;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout llGold, @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvShopTitle, @NonNull TextView tvUserGold, @NonNull View viewHeader,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llGold = llGold;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tvShopTitle = tvShopTitle;
    this.tvUserGold = tvUserGold;
    this.viewHeader = viewHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break reports the view that failed. When several
    // views are missing, the first in this order (btnBack first, viewPager last) is the one named.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llGold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tvUserGold;
      TextView tvUserGold = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGold == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException, and only once every child has been found.
      return new ActivityShopBinding((ConstraintLayout) rootView, btnBack, llGold, progressBar,
          tabLayout, tvShopTitle, tvUserGold, viewHeader, viewPager);
    }
    // Reached only by a break. The resource name of the failed id goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
