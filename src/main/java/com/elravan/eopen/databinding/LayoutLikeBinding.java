/*
 * Binds layout_like: a ConstraintLayout root holding an image view and a text view, kept in final
 * fields. Both inflate methods build the view tree and pass it to bind. bind casts the root, looks
 * up each child by id, and builds the binding only if every child is found; otherwise it throws
 * with the missing id's resource name.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clLikeParent;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final TextView tvCount;

  private LayoutLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLikeParent, @NonNull AppCompatImageView ivLike,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clLikeParent = clLikeParent;
    this.ivLike = ivLike;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root while still letting a given parent supply
    // its layout params; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout clLikeParent = (ConstraintLayout) rootView;

      id = R.id.ivLike;
      AppCompatImageView ivLike = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      return new LayoutLikeBinding((ConstraintLayout) rootView, clLikeParent, ivLike, tvCount);
    }
    // id holds the lookup that failed first. For example, with ivLike found and tvCount absent,
    // the message names tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
