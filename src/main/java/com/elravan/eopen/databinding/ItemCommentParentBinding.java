/*
 * Builds the item_comment_parent row: avatar, name, auth tag, content, time, reply text, a
 * LikeView and a plain View with ID vb. bind resolves eight child IDs in a fixed order, takes
 * clParent from the root itself and stores everything in public final fields.
 * ItemCommentChildBinding calls this bind on its nested comment view, so the same holder serves a
 * standalone row and one embedded in a child row. A missing view ends binding with a
 * NullPointerException that names the first missing ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.view.LikeView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemCommentParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentParent;

  /**
   * This is the same object as rootView and getRoot(). clCommentParent, in contrast, comes from an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final RTextView tvAuth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * It is held as a plain View, so binding it needs no cast and any widget type with ID vb is
   * accepted.
   */
  @NonNull
  public final View vb;

  private ItemCommentParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentParent, @NonNull ConstraintLayout clParent,
      @NonNull RImageView ivHeader, @NonNull LikeView likeView, @NonNull RTextView tvAuth,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull View vb) {
    this.rootView = rootView;
    this.clCommentParent = clCommentParent;
    this.clParent = clParent;
    this.ivHeader = ivHeader;
    this.likeView = likeView;
    this.tvAuth = tvAuth;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.vb = vb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentParentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns id, so a break leaves the ID that returned null in id for the
    // message below.
    missingId: {
      id = R.id.clCommentParent;
      ConstraintLayout clCommentParent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clCommentParent == null) {
        break missingId;
      }

      // This cast comes after the clCommentParent lookup. A missing clCommentParent is therefore
      // reported before a wrong root type, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.likeView;
      LikeView likeView = (LikeView) ViewFinder.findChildViewById(id, rootView);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      RTextView tvAuth = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewFinder.findChildViewById(id, rootView);
      if (vb == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded, so none of the ten view fields is null.
      return new ItemCommentParentBinding((ConstraintLayout) rootView, clCommentParent, clParent,
          ivHeader, likeView, tvAuth, tvContent, tvName, tvReply, tvTime, vb);
    }
    // For example, if the tvReply lookup returned null, id is R.id.tvReply and getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
