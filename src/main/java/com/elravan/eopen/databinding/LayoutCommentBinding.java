/*
 * Gives typed access to the layout_comment layout, whose root is a LinearLayoutCompat. Two of its
 * children are wrapped in their own bindings rather than stored as views. bind finds each of those
 * child views by id and passes it to the matching binding's bind method. It then looks up the
 * recycler and builds the instance. A missing view stops binding with an exception naming its id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.view.NoAnimRecyclerView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a binding, so callers reach the empty-state views through commentEmpty's own fields.
   */
  @NonNull
  public final LayoutCommentEmptyBinding commentEmpty;

  @NonNull
  public final LayoutReplyNoMoreBinding noMore;

  @NonNull
  public final NoAnimRecyclerView rv;

  private LayoutCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutCommentEmptyBinding commentEmpty, @NonNull LayoutReplyNoMoreBinding noMore,
      @NonNull NoAnimRecyclerView rv) {
    this.rootView = rootView;
    this.commentEmpty = commentEmpty;
    this.noMore = noMore;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentEmpty;
      View commentEmpty = ViewFinder.findChildViewById(R.id.commentEmpty, rootView);
      if (commentEmpty == null) {
        break missingId;
      }
      // LayoutCommentEmptyBinding.bind casts this view to LinearLayoutCompat and requires a
      // tvFirstComment child. If that child is absent, it throws its own exception naming
      // tvFirstComment, not commentEmpty.
      LayoutCommentEmptyBinding _commentEmpty = LayoutCommentEmptyBinding.bind(commentEmpty);

      id = R.id.noMore;
      View noMore = ViewFinder.findChildViewById(R.id.noMore, rootView);
      if (noMore == null) {
        break missingId;
      }
      // noMore is wrapped only after commentEmpty is fully bound, so a fault in the empty-state
      // layout is reported first.
      LayoutReplyNoMoreBinding _noMore = LayoutReplyNoMoreBinding.bind(noMore);

      id = R.id.rv;
      NoAnimRecyclerView rv = (NoAnimRecyclerView) ViewFinder.findChildViewById(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all three children are found.
      return new LayoutCommentBinding((LinearLayoutCompat) rootView, _commentEmpty, _noMore, rv);
    }
    // Reached only by a break, with id set to the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
