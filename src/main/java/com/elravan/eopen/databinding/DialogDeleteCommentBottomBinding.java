/*
 * Wraps the dialog_delete_comment_bottom layout with typed references to its delete row and cancel
 * text, set once by bind. Both inflate overloads inflate without attaching, add the root to the
 * parent only on request, then pass it to bind, which throws rather than return a binding with a
 * missing view.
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

public final class DialogDeleteCommentBottomBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout llDelete;

  @NonNull
  public final RTextView tvCancel;

  private DialogDeleteCommentBottomBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout llDelete, @NonNull RTextView tvCancel) {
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
  public static DialogDeleteCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on the parent, so it needs a non-null parent; the
    // one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.dialog_delete_comment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCommentBottomBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view, and the id is turned into its
    // resource name for the message; llDelete is checked before tvCancel, so it is reported when
    // both are missing.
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

      return new DialogDeleteCommentBottomBinding((RLinearLayout) rootView, llDelete, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
