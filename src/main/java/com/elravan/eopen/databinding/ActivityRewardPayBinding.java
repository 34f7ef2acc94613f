/*
 * Binds the activity_reward_pay layout to six required children under a ConstraintLayout root: an
 * image view, two RLinearLayout containers, an included title binding and two text views. Both
 * inflate overloads inflate the layout and then call bind. bind resolves ids one at a time and
 * stops at the first lookup that returns null, reporting that id by resource name in a
 * NullPointerException. On success it returns one object holding every reference, so no field is
 * ever null.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityRewardPayBinding implements ViewBinding {
  /**
   * The root is reached only through getRoot, while the children are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final RLinearLayout ll1;

  @NonNull
  public final RLinearLayout ll2;

  /**
   * Unlike the other fields this is a binding, not a view; code that needs the include's root view
   * must go through this binding.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RTextView tvPay;

  @NonNull
  public final TextView tvReward;

  private ActivityRewardPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull RLinearLayout ll1, @NonNull RLinearLayout ll2,
      @NonNull LayoutTitleViewBinding titleView, @NonNull RTextView tvPay,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.titleView = titleView;
    this.tvPay = tvPay;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the overload below never reaches
    // addView in that case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which bind needs for its root cast.
    View root = inflater.inflate(R.layout.activity_reward_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardPayBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the failing view.
    int id;
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      RLinearLayout ll1 = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      RLinearLayout ll2 = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the titleView null check, so the nested bind receives a non-null include
      // root.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvPay;
      RTextView tvPay = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReward == null) {
        break missingId;
      }

      // The rootView cast to ConstraintLayout succeeds only if the view given to bind is this
      // layout's root.
      return new ActivityRewardPayBinding((ConstraintLayout) rootView, iv1, ll1, ll2,
          binding_titleView, tvPay, tvReward);
    }
    // Reached only after a break; e.g. if iv1 and ll1 exist but ll2 does not, id is R.id.ll2, and
    // that single name is reported even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
