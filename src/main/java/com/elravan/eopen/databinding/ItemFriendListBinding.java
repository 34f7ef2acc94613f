/*
 * Builds the item_friend_list row: a letter header, an avatar, a name and a selection area with
 * its icon. Unlike the bindings in this package that take clParent from their root, bind finds
 * clParent by ID. So the root LinearLayoutCompat and clParent are resolved separately. bind looks
 * up six required views in order, stores them in public final fields, and throws a
 * NullPointerException that names the first ID whose lookup returns null.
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

public final class ItemFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * It is obtained by looking up R.id.clParent and cast to LinearLayoutCompat, the same type as
   * the root. It is not taken from rootView.
   */
  @NonNull
  public final LinearLayoutCompat clParent;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  private ItemFriendListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clParent, @NonNull ConstraintLayout clSelect,
      @NonNull RImageView ivHeader, @NonNull AppCompatImageView ivSelect,
      @NonNull TextView tvLetter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clSelect = clSelect;
    this.ivHeader = ivHeader;
    this.ivSelect = ivSelect;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens by hand, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break carries the failing ID to the error path below.
    // Only the first miss is reported.
    missingId: {
      id = R.id.clParent;
      LinearLayoutCompat clParent = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.clSelect;
      ConstraintLayout clSelect = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a
      // LinearLayoutCompat throws ClassCastException here, not earlier.
      return new ItemFriendListBinding((LinearLayoutCompat) rootView, clParent, clSelect, ivHeader,
          ivSelect, tvLetter, tvName);
    }
    // The message holds the package:type/name form of the failing ID, as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
