/*
 * Builds an object holding the two image views of the item_play_lock layout. inflate creates the
 * views and passes the root to bind, and bind can also be used on an existing root. bind finds
 * both children by id and calls the private constructor only when both are present. Otherwise it
 * throws with the name of the missing id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemPlayLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBig;

  @NonNull
  public final AppCompatImageView ivSmall;

  private ItemPlayLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBig, @NonNull AppCompatImageView ivSmall) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivSmall = ivSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_play_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayLockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // iv_big is checked before iv_small, so if both are missing the message names iv_big.
      id = R.id.iv_big;
      AppCompatImageView ivBig = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_small;
      AppCompatImageView ivSmall = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSmall == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a ConstraintLayout therefore
      // throws ClassCastException, and only after both children have been found.
      return new ItemPlayLockBinding((ConstraintLayout) rootView, ivBig, ivSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
