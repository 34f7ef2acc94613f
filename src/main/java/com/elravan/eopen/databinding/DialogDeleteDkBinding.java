/*
 * Holds typed references to the dialog_delete_dk layout's delete row and cancel text, built by
 * bind from a root view. inflate inflates without attaching, adds the root to the parent only when
 * asked, then binds it; bind throws a NullPointerException naming the missing id instead of
 * yielding a binding with a null field.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogDeleteDkBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout llDelete;

  @NonNull
  public final RTextView tvCancel;

  private DialogDeleteDkBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout llDelete,
      @NonNull RTextView tvCancel) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attach is false lets the inflater derive layout params from it; the
    // later addView does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_delete_dk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDelete;
      RLinearLayout llDelete = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after both lookups returned views; the cast requires the layout root to be an
      // RLinearLayout.
      return new DialogDeleteDkBinding((RLinearLayout) rootView, llDelete, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
