/*
 * Binds the top bar of a heart-bar item. inflate turns the layout resource into views, and bind
 * finds eight required children by ID, casting each to its declared type before calling the
 * private constructor. A lookup returning null ends bind with an exception naming that ID, so a
 * returned binding has no null fields. The root must be a LinearLayoutCompat, and getRoot hands
 * back that same object.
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
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Instances exist only through bind, and the class keeps no state other than the views.
 */
public final class LayoutHeartBarItemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final RLinearLayout llLock;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores references without checking them; bind has already confirmed each one.
   */
  private LayoutHeartBarItemTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RImageView ivHeader, @NonNull AppCompatImageView ivLock,
      @NonNull RLinearLayout llLock, @NonNull LinearLayoutCompat llName,
      @NonNull RTextView tvFollow, @NonNull TextView tvLock, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLock = ivLock;
    this.llLock = llLock;
    this.llName = llName;
    this.tvFollow = tvFollow;
    this.tvLock = tvLock;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartBarItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartBarItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must not attach here, because it would then return the parent instead of the layout
    // root that bind casts. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_heart_bar_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartBarItemTopBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path reports the one that returned null.
    int id;
    // Checks run in field order and stop at the first gap. With ivLock and tvTime both absent,
    // only ivLock is named.
    missingId: {
      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(R.id.ivHeader, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivLock, rootView);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.llLock;
      // If a view under this ID is not an RLinearLayout, the cast fails with ClassCastException
      // rather than giving the missing-ID message, as do the other casts.
      RLinearLayout llLock = (RLinearLayout) ViewFinder.findChildViewById(R.id.llLock, rootView);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayoutCompat llName = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llName, rootView);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RTextView tvFollow = (RTextView) ViewFinder.findChildViewById(R.id.tvFollow, rootView);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = (TextView) ViewFinder.findChildViewById(R.id.tvLock, rootView);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(R.id.tvTime, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. The root cast throws if the top element is
      // another type.
      return new LayoutHeartBarItemTopBinding((LinearLayoutCompat) rootView, ivHeader, ivLock,
          llLock, llName, tvFollow, tvLock, tvName, tvTime);
    }
    // The name comes in package:type/entry form, so a missing tvName gives a message ending in
    // ":id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
