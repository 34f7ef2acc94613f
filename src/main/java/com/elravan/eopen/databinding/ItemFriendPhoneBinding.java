/*
 * Builds the item_friend_phone row, a ConstraintLayout that holds a container, an
 * AppCompatEditText and an image. bind looks up the three views by their snake_case IDs cl_minus,
 * et_minus and iv_minus. It stores them in camelCase public final fields and returns the holder.
 * If any lookup returns null, binding stops with a NullPointerException naming that ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemFriendPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It comes from looking up R.id.cl_minus, not from the root. getRoot() returns rootView instead.
   */
  @NonNull
  public final ConstraintLayout clMinus;

  @NonNull
  public final AppCompatEditText etMinus;

  @NonNull
  public final AppCompatImageView ivMinus;

  private ItemFriendPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMinus, @NonNull AppCompatEditText etMinus,
      @NonNull AppCompatImageView ivMinus) {
    this.rootView = rootView;
    this.clMinus = clMinus;
    this.etMinus = etMinus;
    this.ivMinus = ivMinus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips LayoutParams generation for the root element's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the ID that returned null in id.
    missingId: {
      id = R.id.cl_minus;
      ConstraintLayout clMinus = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clMinus == null) {
        break missingId;
      }

      id = R.id.et_minus;
      AppCompatEditText etMinus = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (etMinus == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      AppCompatImageView ivMinus = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMinus == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ItemFriendPhoneBinding((ConstraintLayout) rootView, clMinus, etMinus, ivMinus);
    }
    // For example, a missing et_minus gives a message ending in that ID's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
