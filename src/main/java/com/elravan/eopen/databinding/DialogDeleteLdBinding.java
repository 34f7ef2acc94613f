/*
 * Binds the dialog_delete_ld layout: bind looks up the delete row and cancel text under a given
 * root and stores them in final fields alongside the root. inflate is the usual entry point,
 * inflating the layout and routing the result through bind, so a returned binding has all three
 * references set; a missing id becomes a NullPointerException naming it.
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

public final class DialogDeleteLdBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout llDelete;

  @NonNull
  public final RTextView tvCancel;

  private DialogDeleteLdBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout llDelete,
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
  public static DialogDeleteLdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteLdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_ld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteLdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup so that, when a lookup returns null and breaks out,
      // the message built after the block names that exact view, for example tvCancel when only
      // llDelete was found.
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

      return new DialogDeleteLdBinding((RLinearLayout) rootView, llDelete, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
