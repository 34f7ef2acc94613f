/*
 * Binds the heart bar video item layout to typed references for its ConstraintLayout root and six
 * child views. Both inflate methods end in bind, which looks up each child by id and either
 * returns a binding with every field set or throws. After that the binding only holds the
 * references and does no more lookups.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.player.view.player.ExoVideoView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutHeartBarItemVideoBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, and what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CV;

  @NonNull
  public final RImageView iv;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RTextView tvTime;

  @NonNull
  public final ExoVideoView vv;

  private LayoutHeartBarItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView CV,
      @NonNull RImageView iv, @NonNull AppCompatImageView ivPlay, @NonNull ProgressBar pb,
      @NonNull RTextView tvTime, @NonNull ExoVideoView vv) {
    this.rootView = rootView;
    this.CV = CV;
    this.iv = iv;
    this.ivPlay = ivPlay;
    this.pb = pb;
    this.tvTime = tvTime;
    this.vv = vv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartBarItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartBarItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while attachToRoot stays
    // false so the layout's own root comes back; attaching is done below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_heart_bar_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartBarItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that, when a lookup returns null, the error reports
      // that id.
      id = R.id.CV;
      CardView CV = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (CV == null) {
        break missingId;
      }

      id = R.id.iv;
      RImageView iv = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RTextView tvTime = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vv;
      ExoVideoView vv = (ExoVideoView) ViewFinder.findChildViewById(id, rootView);
      if (vv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutHeartBarItemVideoBinding((ConstraintLayout) rootView, CV, iv, ivPlay, pb,
          tvTime, vv);
    }
    // For example, if the lookup for R.id.pb returns null, id still holds R.id.pb, the message
    // ends with its resource name, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
