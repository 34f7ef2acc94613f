/*
 * Binds the dialog_generate_3d_title layout to typed fields: an edit field, a clear icon, content
 * and tip texts, and cancel and OK texts. inflate inflates the layout without attaching, adds it
 * to the parent only when attachToParent is true, and passes the root to bind, which can also be
 * called on a root inflated elsewhere. bind requires all six children and reports the first
 * missing one, so no field is null on a returned instance.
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

public final class DialogGenerate3dTitleBinding implements ViewBinding {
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

  private DialogGenerate3dTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogGenerate3dTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerate3dTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; addView below is the one attach
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_generate_3d_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerate3dTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported: et, ivClear, tvCancel, tvContent, tvOK, tvTip;
    // the first null result breaks out with id on that view.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOK;
      RTextView tvOK = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogGenerate3dTitleBinding((ConstraintLayout) rootView, et, ivClear, tvCancel,
          tvContent, tvOK, tvTip);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
