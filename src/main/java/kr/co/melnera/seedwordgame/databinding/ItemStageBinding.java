/*
 * Wraps the item_stage layout so callers reach its lock icon and two text views through typed
 * fields instead of repeated lookups. Both inflate overloads lead to bind, which finds the three
 * children by id under the given root and stops at the first one that is absent. The root is cast
 * to LinearLayout, so bind accepts only a view whose root type matches.
 */
package kr.co.melnera.seedwordgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.melnera.seedwordgame.R;

/**
 * Holds references to the views of R.layout.item_stage.
 */
public final class ItemStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLockStatus;

  @NonNull
  public final TextView tvStageInfo;

  @NonNull
  public final TextView tvStageTitle;

  private ItemStageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLockStatus,
      @NonNull TextView tvStageInfo, @NonNull TextView tvStageTitle) {
    this.rootView = rootView;
    this.ivLockStatus = ivLockStatus;
    this.tvStageInfo = tvStageInfo;
    this.tvStageTitle = tvStageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root rather than the parent, which
    // bind needs. The parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the first view that was not found. For example, if tvStageInfo is missing, the
    // ivLockStatus check has already passed and the exception names tvStageInfo's resource.
    missingId: {
      id = R.id.ivLockStatus;
      ImageView ivLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLockStatus == null) {
        break missingId;
      }

      id = R.id.tvStageInfo;
      TextView tvStageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStageInfo == null) {
        break missingId;
      }

      id = R.id.tvStageTitle;
      TextView tvStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTitle == null) {
        break missingId;
      }

      return new ItemStageBinding((LinearLayout) rootView, ivLockStatus, tvStageInfo, tvStageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
