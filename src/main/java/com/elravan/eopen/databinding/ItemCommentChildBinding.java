/*
 * Builds the item_comment_child row, whose one required child is the view with ID comment. bind
 * finds that view and binds it with ItemCommentParentBinding.bind. It keeps that nested binding,
 * so callers reach the comment widgets through comment, for example comment.tvName.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemCommentChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCommentParentBinding comment;

  private ItemCommentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCommentParentBinding comment) {
    this.rootView = rootView;
    this.comment = comment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      View comment = ViewFinder.findChildViewById(id, rootView);
      if (comment == null) {
        break missingId;
      }
      // An exception from the nested bind passes through unchanged and names an ID inside the
      // comment view. That view must also be a ConstraintLayout, because the nested bind casts it.
      ItemCommentParentBinding binding_comment = ItemCommentParentBinding.bind(comment);

      // The root is cast only here, after the comment lookup, so a wrong root type shows up as a
      // ClassCastException at this point.
      return new ItemCommentChildBinding((ConstraintLayout) rootView, binding_comment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
