/*
 * Holds typed references to the six children of the dialog_center_input layout, et, ivClear,
 * tvCancel, tvContent, tvOK and tvTip, under a ConstraintLayout root. inflate builds the layout
 * and hands its root to bind. bind looks each child up and constructs the binding only when all
 * six are found, otherwise throwing a NullPointerException with the first missing ID's resource
 * name.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogCenterInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvOK;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every instance comes from bind with all six views known to be non-null.
   */
  private DialogCenterInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText et, @NonNull AppCompatImageView ivClear,
      @NonNull RTextView tvCancel, @NonNull TextView tvContent, @NonNull RTextView tvOK,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.et = et;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOK = tvOK;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_center_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterInputBinding bind(@NonNull View rootView) {
    int id;
    // Checks run et, ivClear, tvCancel, tvContent, tvOK, tvTip; the first null stores its ID and
    // breaks out, so with both tvCancel and tvTip absent only tvCancel is reported.
    missingId: {
      AppCompatEditText et = (AppCompatEditText) ViewFinder.findChildViewById(R.id.et, rootView);
      if (et == null) {
        id = R.id.et;
        break missingId;
      }

      AppCompatImageView ivClear = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClear, rootView);
      if (ivClear == null) {
        id = R.id.ivClear;
        break missingId;
      }

      RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      TextView tvContent = (TextView) ViewFinder.findChildViewById(R.id.tvContent, rootView);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      RTextView tvOK = (RTextView) ViewFinder.findChildViewById(R.id.tvOK, rootView);
      if (tvOK == null) {
        id = R.id.tvOK;
        break missingId;
      }

      TextView tvTip = (TextView) ViewFinder.findChildViewById(R.id.tvTip, rootView);
      if (tvTip == null) {
        id = R.id.tvTip;
        break missingId;
      }

      // The root cast follows all lookups, so a root that isn't a ConstraintLayout fails with
      // ClassCastException only once every child was found.
      return new DialogCenterInputBinding((ConstraintLayout) rootView, et, ivClear, tvCancel,
          tvContent, tvOK, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
