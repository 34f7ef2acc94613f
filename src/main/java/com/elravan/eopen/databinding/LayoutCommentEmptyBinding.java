/*
 * Gives typed access to the layout_comment_empty layout: a LinearLayoutCompat root holding a
 * tvFirstComment child. LayoutCommentBinding calls this class's bind on the view it finds for
 * commentEmpty. bind takes llEmptyParent as the root itself and needs only the one child to
 * succeed.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llEmptyParent;

  @NonNull
  public final RTextView tvFirstComment;

  private LayoutCommentEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llEmptyParent, @NonNull RTextView tvFirstComment) {
    this.rootView = rootView;
    this.llEmptyParent = llEmptyParent;
    this.tvFirstComment = tvFirstComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. It must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is llEmptyParent too. The cast throws ClassCastException if the view is not a
      // LinearLayoutCompat, which matters when it is reached through LayoutCommentBinding.
      LinearLayoutCompat llEmptyParent = (LinearLayoutCompat) rootView;

      id = R.id.tvFirstComment;
      // The cast requires this child to be an RTextView. A null result breaks out with id set to
      // tvFirstComment.
      RTextView tvFirstComment = (RTextView) ViewFinder.findChildViewById(R.id.tvFirstComment, rootView);
      if (tvFirstComment == null) {
        break missingId;
      }

      return new LayoutCommentEmptyBinding((LinearLayoutCompat) rootView, llEmptyParent,
          tvFirstComment);
    }
    // Reached only when tvFirstComment is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
