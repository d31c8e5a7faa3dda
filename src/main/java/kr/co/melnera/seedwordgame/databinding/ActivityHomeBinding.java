/*
 * Gives typed access to the activity_home layout: four buttons, a character image, four texts and
 * the root, which also serves as main. inflate builds the tree, and bind resolves every child by
 * id and keeps the references in final fields. A tree that lacks any of the nine children is
 * rejected with an exception naming the first missing one, so no field is ever null.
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
 * Holds references to the views of R.layout.activity_home.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The root of the inflated tree and the value of getRoot; main points at the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCollection;

  @NonNull
  public final MaterialButton btnHarvestGame;

  @NonNull
  public final MaterialButton btnShop;

  @NonNull
  public final MaterialButton btnStartAdventure;

  /**
   * Typed as ImageView, so the view with this id may be any ImageView subclass but no other type.
   */
  @NonNull
  public final ImageView ivMainCharacter;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvUserGold;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * Private; bind is the only caller and passes each view it has checked.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCollection,
      @NonNull MaterialButton btnHarvestGame, @NonNull MaterialButton btnShop,
      @NonNull MaterialButton btnStartAdventure, @NonNull ImageView ivMainCharacter,
      @NonNull LinearLayout main, @NonNull TextView tvCharacterName,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvUserGold,
      @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnHarvestGame = btnHarvestGame;
    this.btnShop = btnShop;
    this.btnStartAdventure = btnStartAdventure;
    this.ivMainCharacter = ivMainCharacter;
    this.main = main;
    this.tvCharacterName = tvCharacterName;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvUserGold = tvUserGold;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is left to the addView below, so
    // the inflated root is bound rather than the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on a null the break leaves id at the view that was
    // missing.
    missingId: {
      id = R.id.btnCollection;
      MaterialButton btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btnHarvestGame;
      MaterialButton btnHarvestGame = ViewBindings.findChildViewById(rootView, id);
      if (btnHarvestGame == null) {
        break missingId;
      }

      id = R.id.btnShop;
      MaterialButton btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btnStartAdventure;
      MaterialButton btnStartAdventure = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAdventure == null) {
        break missingId;
      }

      id = R.id.ivMainCharacter;
      ImageView ivMainCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivMainCharacter == null) {
        break missingId;
      }

      // The root itself carries this id, and the lookup searches only below it.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvCharacterName;
      TextView tvCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterName == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvUserGold;
      TextView tvUserGold = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGold == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found their views.
      return new ActivityHomeBinding((LinearLayout) rootView, btnCollection, btnHarvestGame,
          btnShop, btnStartAdventure, ivMainCharacter, main, tvCharacterName, tvNoticeTitle,
          tvUserGold, tvUserLevel);
    }
    // Worked case: if btnShop and tvUserGold are both absent, btnShop is checked first, so the
    // message names only btnShop's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; a caller that catches
    // it gets the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
