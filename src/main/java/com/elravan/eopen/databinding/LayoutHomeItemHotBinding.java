/*
 * Binds the hot home item layout, whose root is a LinearLayoutCompat, to typed references for five
 * looked-up child views plus the root itself. Inflating always goes through bind. bind checks each
 * child by id in order and throws on the first one missing. The root is stored twice, once
 * privately for getRoot and once as the public llParent.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutHomeItemHotBinding implements ViewBinding {
  /**
   * Refers to the same object as llParent, since bind passes the one root view to both parameters.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeItemHotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView iv1, @NonNull RImageView ivPic,
      @NonNull LinearLayoutCompat llParent, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.iv1 = iv1;
    this.ivPic = ivPic;
    this.llParent = llParent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; the parent, if given, only shapes
    // its layout params, and the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_item_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemHotBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so the error can name the view that returned null.
      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RImageView ivPic = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never be missing, and id is
      // not changed at this step.
      LinearLayoutCompat llParent = (LinearLayoutCompat) rootView;

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the casts throw ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new LayoutHomeItemHotBinding((LinearLayoutCompat) rootView, clTop, iv1, ivPic,
          llParent, tvCount, tvTitle);
    }
    // Names the first missing view only, for example tvCount when that lookup returned null,
    // before tvTitle was ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
