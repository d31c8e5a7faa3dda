/*
 * Gives typed access to the item_character_select row: one image, two texts and the root. inflate
 * builds the row, and bind finds the three children by id, throwing with the first missing id's
 * name if any is absent, so a finished binding has all fields set.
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
 * Holds references to the views of R.layout.item_character_select.
 */
public final class ItemCharacterSelectBinding implements ViewBinding {
  /**
   * The outermost LinearLayout, returned by getRoot and not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCharacter;

  @NonNull
  public final TextView tvEquipped;

  @NonNull
  public final TextView tvName;

  private ItemCharacterSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCharacter,
      @NonNull TextView tvEquipped, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCharacter = ivCharacter;
    this.tvEquipped = tvEquipped;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout params from that parent but
   * leaves adding it to the caller.
   */
  @NonNull
  public static ItemCharacterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the call returns the row itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_character_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvEquipped is missing, ivCharacter has already been found, id holds tvEquipped's id, and
    // the break skips the constructor.
    missingId: {
      id = R.id.ivCharacter;
      ImageView ivCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter == null) {
        break missingId;
      }

      id = R.id.tvEquipped;
      TextView tvEquipped = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipped == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCharacterSelectBinding((LinearLayout) rootView, ivCharacter, tvEquipped,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
