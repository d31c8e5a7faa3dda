/*
 * Gives typed access to the item_shop row: a buy button, a thumbnail, a description and a name,
 * plus the root. bind finds the four children by id and creates the binding only when all of them
 * exist; otherwise it throws, naming the first one missing. The inflate overloads build the row
 * and hand it to bind.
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

import com.google.android.material.button.MaterialButton;

import kr.co.melnera.seedwordgame.R;

/**
 * Holds references to the views of R.layout.item_shop.
 */
public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so a plain Button with this id fails the implicit cast in bind.
   */
  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView ivItemThumbnail;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemName;

  /**
   * Only bind constructs this, after every lookup has returned a view.
   */
  private ItemShopBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBuy,
      @NonNull ImageView ivItemThumbnail, @NonNull TextView tvItemDescription,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivItemThumbnail = ivItemThumbnail;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row rather than the parent, and the optional addView below
    // attaches it afterward.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run btnBuy, ivItemThumbnail, tvItemDescription, tvItemName, and the first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivItemThumbnail;
      ImageView ivItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivItemThumbnail == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemShopBinding((LinearLayout) rootView, btnBuy, ivItemThumbnail,
          tvItemDescription, tvItemName);
    }
    // Example: a row that lacks both the thumbnail and the name reports only ivItemThumbnail,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
