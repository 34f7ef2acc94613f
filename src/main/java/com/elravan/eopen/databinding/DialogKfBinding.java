/*
 * Binds the dialog_kf layout to typed final fields: a close icon, two RLinearLayout rows, and five
 * text views. Callers create it through inflate, which inflates the layout, attaches it to a
 * parent only when asked and hands the root to bind, or through bind on an existing root. bind
 * looks up all eight children in a fixed order and throws a NullPointerException naming the first
 * that is missing, so a returned binding never has a null field.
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

import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogKfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RLinearLayout llEmail;

  @NonNull
  public final RLinearLayout llQQ;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvTip;

  private DialogKfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RLinearLayout llEmail,
      @NonNull RLinearLayout llQQ, @NonNull TextView tv2, @NonNull TextView tvContent,
      @NonNull TextView tvCopy1, @NonNull TextView tvCopy2, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llEmail = llEmail;
    this.llQQ = llQQ;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvCopy1 = tvCopy1;
    this.tvCopy2 = tvCopy2;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params; the explicit
    // addView then attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKfBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the break leaves it on the failing view; for a root
    // lacking both tvCopy1 and tvTip the message names tvCopy1, which is checked earlier.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEmail;
      RLinearLayout llEmail = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llQQ;
      RLinearLayout llQQ = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy1;
      TextView tvCopy1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCopy1 == null) {
        break missingId;
      }

      id = R.id.tvCopy2;
      TextView tvCopy2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogKfBinding((ConstraintLayout) rootView, ivClose, llEmail, llQQ, tv2,
          tvContent, tvCopy1, tvCopy2, tvTip);
    }
    // getResourceName converts the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
