/*
 * Keeps typed references to the views of the main game screen layout, so screen code reads fields
 * instead of searching the view tree again. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that id. Otherwise it passes
 * every reference to the private constructor, so an instance exists only when all views were
 * found. The fields are final and set once; main and getRoot() hold the same ConstraintLayout.
 */
package kr.co.melnera.seedwordgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kr.co.melnera.seedwordgame.R;

public final class ActivityMainGameBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot(); bind stores the same object in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChoice1;

  @NonNull
  public final MaterialButton btnChoice2;

  @NonNull
  public final MaterialButton btnChoice3;

  @NonNull
  public final MaterialButton btnChoice4;

  @NonNull
  public final MaterialButton btnResultAction;

  @NonNull
  public final MaterialButton btnResultHome;

  @NonNull
  public final ConstraintLayout clGameAction;

  @NonNull
  public final ConstraintLayout clResultOverlay;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final MaterialCardView cvWordCard;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGameCharacter;

  @NonNull
  public final ImageView ivMonster;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final LinearLayout llChoices;

  /**
   * Not searched for like the other fields: bind casts the root view itself into this field, so it
   * is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pbHealth;

  @NonNull
  public final TextView tvIsBoss;

  @NonNull
  public final TextView tvQuestionProgress;

  @NonNull
  public final TextView tvResultReward;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvStageInfo;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null by
   * then.
   */
  private ActivityMainGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoice1, @NonNull MaterialButton btnChoice2,
      @NonNull MaterialButton btnChoice3, @NonNull MaterialButton btnChoice4,
      @NonNull MaterialButton btnResultAction, @NonNull MaterialButton btnResultHome,
      @NonNull ConstraintLayout clGameAction, @NonNull ConstraintLayout clResultOverlay,
      @NonNull ConstraintLayout clTopBar, @NonNull MaterialCardView cvWordCard,
      @NonNull ImageView ivBackground, @NonNull ImageView ivGameCharacter,
      @NonNull ImageView ivMonster, @NonNull ImageView ivResultIcon,
      @NonNull LinearLayout llChoices, @NonNull ConstraintLayout main, @NonNull ProgressBar pbHealth,
      @NonNull TextView tvIsBoss, @NonNull TextView tvQuestionProgress,
      @NonNull TextView tvResultReward, @NonNull TextView tvResultTitle,
      @NonNull TextView tvStageInfo, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnChoice1 = btnChoice1;
    this.btnChoice2 = btnChoice2;
    this.btnChoice3 = btnChoice3;
    this.btnChoice4 = btnChoice4;
    this.btnResultAction = btnResultAction;
    this.btnResultHome = btnResultHome;
    this.clGameAction = clGameAction;
    this.clResultOverlay = clResultOverlay;
    this.clTopBar = clTopBar;
    this.cvWordCard = cvWordCard;
    this.ivBackground = ivBackground;
    this.ivGameCharacter = ivGameCharacter;
    this.ivMonster = ivMonster;
    this.ivResultIcon = ivResultIcon;
    this.llChoices = llChoices;
    this.main = main;
    this.pbHealth = pbHealth;
    this.tvIsBoss = tvIsBoss;
    this.tvQuestionProgress = tvQuestionProgress;
    this.tvResultReward = tvResultReward;
    this.tvResultTitle = tvResultTitle;
    this.tvStageInfo = tvStageInfo;
    this.tvWord = tvWord;
  }

  /**
   * Returns the layout's top ConstraintLayout, the view a caller displays or attaches; the child
   * fields all sit somewhere below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityMainGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout parameters for the root, and attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_main_game, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, before
    // any binding is done.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate routes end here, so the lookup and failure rules in bind apply to freshly
    // inflated views too.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Children are searched for below it, and it must be a
   * ConstraintLayout, or a ClassCastException follows.
   */
  @NonNull
  public static ActivityMainGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the view that failed.
    // Because the order is fixed, only the first missing view is reported: if both btnChoice3 and
    // tvWord are absent, the message names btnChoice3.
    missingId: {
      id = R.id.btnChoice1;
      MaterialButton btnChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice1 == null) {
        break missingId;
      }

      id = R.id.btnChoice2;
      MaterialButton btnChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice2 == null) {
        break missingId;
      }

      id = R.id.btnChoice3;
      MaterialButton btnChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice3 == null) {
        break missingId;
      }

      id = R.id.btnChoice4;
      MaterialButton btnChoice4 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice4 == null) {
        break missingId;
      }

      id = R.id.btnResultAction;
      MaterialButton btnResultAction = ViewBindings.findChildViewById(rootView, id);
      if (btnResultAction == null) {
        break missingId;
      }

      id = R.id.btnResultHome;
      MaterialButton btnResultHome = ViewBindings.findChildViewById(rootView, id);
      if (btnResultHome == null) {
        break missingId;
      }

      id = R.id.clGameAction;
      ConstraintLayout clGameAction = ViewBindings.findChildViewById(rootView, id);
      if (clGameAction == null) {
        break missingId;
      }

      id = R.id.clResultOverlay;
      ConstraintLayout clResultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clResultOverlay == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.cvWordCard;
      MaterialCardView cvWordCard = ViewBindings.findChildViewById(rootView, id);
      if (cvWordCard == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivGameCharacter;
      ImageView ivGameCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCharacter == null) {
        break missingId;
      }

      id = R.id.ivMonster;
      ImageView ivMonster = ViewBindings.findChildViewById(rootView, id);
      if (ivMonster == null) {
        break missingId;
      }

      id = R.id.ivResultIcon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.llChoices;
      LinearLayout llChoices = ViewBindings.findChildViewById(rootView, id);
      if (llChoices == null) {
        break missingId;
      }

      // This cast runs after the first 15 lookups have succeeded. A root of any other type
      // therefore fails here with a ClassCastException, before pbHealth and the later views are
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pbHealth;
      ProgressBar pbHealth = ViewBindings.findChildViewById(rootView, id);
      if (pbHealth == null) {
        break missingId;
      }

      id = R.id.tvIsBoss;
      TextView tvIsBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBoss == null) {
        break missingId;
      }

      id = R.id.tvQuestionProgress;
      TextView tvQuestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionProgress == null) {
        break missingId;
      }

      id = R.id.tvResultReward;
      TextView tvResultReward = ViewBindings.findChildViewById(rootView, id);
      if (tvResultReward == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvStageInfo;
      TextView tvStageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStageInfo == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only once all 22 lookups have returned non-null views.
      return new ActivityMainGameBinding((ConstraintLayout) rootView, btnChoice1, btnChoice2,
          btnChoice3, btnChoice4, btnResultAction, btnResultHome, clGameAction, clResultOverlay,
          clTopBar, cvWordCard, ivBackground, ivGameCharacter, ivMonster, ivResultIcon, llChoices,
          main, pbHealth, tvIsBoss, tvQuestionProgress, tvResultReward, tvResultTitle, tvStageInfo,
          tvWord);
    }
    // Reached only through a break. The message names the id resource, for example "Missing
    // required view with ID: kr.co.melnera.seedwordgame:id/tvWord".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored int back into the package, type and entry name, so the
    // error can be traced to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
