/*
 * Binds the layout_title_view layout: a ConstraintLayout root also exposed as clTitleViewParent,
 * plus clClose, three AppCompatImageViews, an RTextView, two TextViews and a plain View vLine.
 * inflate creates the tree and calls bind, which requires eight children by id and throws naming
 * the first absent one, so a returned binding has all nine public fields set.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClose;

  /**
   * Not a child view: bind sets it to the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clTitleViewParent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCloseArrow;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RTextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final View vLine;

  private LayoutTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClose, @NonNull ConstraintLayout clTitleViewParent,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCloseArrow,
      @NonNull AppCompatImageView ivMore, @NonNull RTextView tvComplete, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter, @NonNull View vLine) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.clTitleViewParent = clTitleViewParent;
    this.ivClose = ivClose;
    this.ivCloseArrow = ivCloseArrow;
    this.ivMore = ivMore;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done below so the binding wraps the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_title_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Most ids here are snake_case, such as cl_close and iv_close, while vLine keeps camelCase;
      // the field names do not match these ids.
      id = R.id.cl_close;
      ConstraintLayout clClose = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clClose == null) {
        break missingId;
      }

      // The root fills clTitleViewParent with no lookup and no change to id, so it can never cause
      // the missing-view error; a root of another type throws ClassCastException here instead.
      ConstraintLayout clTitleViewParent = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_arrow;
      AppCompatImageView ivCloseArrow = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCloseArrow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      RTextView tvComplete = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is taken as a plain View without a cast, so its concrete type does not matter.
      View vLine = ViewFinder.findChildViewById(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      // clTitleViewParent and rootView are the same object in the new binding.
      return new LayoutTitleViewBinding((ConstraintLayout) rootView, clClose, clTitleViewParent, ivClose, ivCloseArrow, ivMore, tvComplete, tvTitle, tvTitleCenter, vLine);
    }
    // id holds the last id assigned before the break, e.g. R.id.iv_more when ivClose and
    // ivCloseArrow exist but ivMore does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
