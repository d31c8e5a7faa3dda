/*
 * Gives typed access to the eight views of the activity_harvest layout: seven found by id, plus
 * the root. Inflation and binding are split, with inflate building the tree and bind checking it,
 * so a tree made by other means can be bound too. Any absent child stops bind with an exception,
 * so a half-filled binding is never built.
 */
package kr.co.melnera.seedwordgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kr.co.melnera.seedwordgame.R;

/**
 * Holds references to the views of R.layout.activity_harvest.
 */
public final class ActivityHarvestBinding implements ViewBinding {
  /**
   * The outermost view of the tree, handed out by getRoot; main is the same object under the
   * layout's own id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Declared as MaterialButton, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCorrect;

  @NonNull
  public final MaterialButton btnIncorrect;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCoinReward;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvTargetCount;

  @NonNull
  public final TextView tvWord;

  /**
   * Only bind calls this, after all lookups succeed.
   */
  private ActivityHarvestBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnCorrect, @NonNull MaterialButton btnIncorrect,
      @NonNull LinearLayout main, @NonNull TextView tvCoinReward, @NonNull TextView tvMeaning,
      @NonNull TextView tvTargetCount, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCorrect = btnCorrect;
    this.btnIncorrect = btnIncorrect;
    this.main = main;
    this.tvCoinReward = tvCoinReward;
    this.tvMeaning = tvMeaning;
    this.tvTargetCount = tvTargetCount;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHarvestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes yield no layout params, and the returned
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHarvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the root is returned rather than the parent; a true
    // flag is honored by the addView below.
    View root = inflater.inflate(R.layout.activity_harvest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHarvestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order, and the first to return null jumps past the return
    // with id naming it.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCorrect;
      MaterialButton btnCorrect = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrect == null) {
        break missingId;
      }

      id = R.id.btnIncorrect;
      MaterialButton btnIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (btnIncorrect == null) {
        break missingId;
      }

      // The root itself carries this id, and the lookup searches only below it.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvCoinReward;
      TextView tvCoinReward = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinReward == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tvTargetCount;
      TextView tvTargetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCount == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ActivityHarvestBinding((LinearLayout) rootView, btnBack, btnCorrect, btnIncorrect,
          main, tvCoinReward, tvMeaning, tvTargetCount, tvWord);
    }
    // For example, a layout without tvMeaning fails after the three buttons resolve, and the
    // message ends in tvMeaning's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
