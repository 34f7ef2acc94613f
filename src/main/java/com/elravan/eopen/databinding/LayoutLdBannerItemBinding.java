/*
 * Binds the banner item layout, whose root is a LinearLayoutCompat, to typed references for eight
 * child views. Inflating returns the root view and passes it to bind. bind fetches each child by
 * id in a fixed order and stops with an exception at the first one missing, so a binding exists
 * only when all are present. The fields are final, so the binding keeps the views bound at
 * creation.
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

public final class LayoutLdBannerItemBinding implements ViewBinding {
  /**
   * The view passed to bind; the cast to LinearLayoutCompat in bind decides this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout child found by id, distinct from the LinearLayoutCompat root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final RImageView ivCover;

  /**
   * Found by id like the other children, so it is a separate view from the root even though both
   * are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutLdBannerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivAdd,
      @NonNull RImageView ivCover, @NonNull LinearLayoutCompat llLocation,
      @NonNull TextView tvCount, @NonNull TextView tvLocation, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.llLocation = llLocation;
    this.tvCount = tvCount;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLdBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLdBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's root; the parent only
    // shapes its layout params, and attaching happens below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ld_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLdBannerItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the first view that
      // returned null.
      id = R.id.clParent;
      ConstraintLayout clParent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RImageView ivCover = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayoutCompat llLocation = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; a root that is not a LinearLayoutCompat makes this cast throw
      // ClassCastException.
      return new LayoutLdBannerItemBinding((LinearLayoutCompat) rootView, clParent, ivAdd, ivCover,
          llLocation, tvCount, tvLocation, tvTime, tvTitle);
    }
    // For example, a missing tvTime leaves R.id.tvTime in id, so the message ends with its
    // resource name and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
