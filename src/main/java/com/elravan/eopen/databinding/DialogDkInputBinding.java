/*
 * Binds the dialog_dk_input layout, with an edit field, content and tip texts, and cancel and OK
 * texts, to typed final fields. Callers go through inflate, which inflates the layout, attaches it
 * to a parent only on request and passes the root to bind, or call bind on a root they already
 * have. bind looks up the five children in a fixed order and throws on the first that is absent,
 * so a returned binding has no null view.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogDkInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvOK;

  @NonNull
  public final TextView tvTip;

  private DialogDkInputBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText et,
      @NonNull RTextView tvCancel, @NonNull TextView tvContent, @NonNull RTextView tvOK,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.et = et;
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
  public static DialogDkInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it receives addView directly.
    View root = inflater.inflate(R.layout.dialog_dk_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDkInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et, tvCancel, tvContent, tvOK, tvTip; a null result breaks out with id on that
    // view, so with tvOK and tvTip both absent the exception names tvOK.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (et == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new DialogDkInputBinding((ConstraintLayout) rootView, et, tvCancel, tvContent, tvOK,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
