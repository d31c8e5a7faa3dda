/*
 * Holds the character list of a bottom sheet layout. Its root is a LinearLayout with a single
 * required child, rvCharacters. bind finds that RecyclerView or throws a NullPointerException
 * naming its id. inflate builds the layout and routes it through bind.
 */
package kr.co.melnera.seedwordgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.melnera.seedwordgame.R;

public final class BottomSheetCharacterSelectBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, not a ConstraintLayout, so getRoot() returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCharacters;

  private BottomSheetCharacterSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCharacters) {
    this.rootView = rootView;
    this.rvCharacters = rvCharacters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCharacterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCharacterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_character_select, parent, false);
    // attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCharacterSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvCharacters;
      RecyclerView rvCharacters = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacters == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a wrong root type fails with a
      // ClassCastException only once rvCharacters has been found.
      return new BottomSheetCharacterSelectBinding((LinearLayout) rootView, rvCharacters);
    }
    // Reached only when rvCharacters is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
