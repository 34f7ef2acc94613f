/*
 * Builds the item_dynamic_child card: cover and avatar images, type and lock icons, a lock bar
 * with text, a location row, title, name and a LikeView. inflate creates the tree from the layout
 * resource and passes it to bind. bind casts the root into clParent, then looks up eleven required
 * views in the same order as the fields. Because the constructor is private and reached only
 * through bind, every public field of a returned binding is non-null. The first ID whose lookup
 * returns null ends binding with a NullPointerException carrying its resource name.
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

import com.elravan.eopen.view.LikeView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemDynamicChildBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot(). clParent refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayoutCompat llLocation;

  /**
   * Each cast in bind assumes the layout declares this widget type or a subclass. A mismatch
   * throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final RLinearLayout llLock;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemDynamicChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RImageView ivCover, @NonNull RImageView ivHeader,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivType,
      @NonNull LikeView likeView, @NonNull LinearLayoutCompat llLocation,
      @NonNull RLinearLayout llLock, @NonNull TextView tvLocation, @NonNull TextView tvLock,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.ivLock = ivLock;
    this.ivType = ivType;
    this.likeView = likeView;
    this.llLocation = llLocation;
    this.llLock = llLock;
    this.tvLocation = tvLocation;
    this.tvLock = tvLock;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated from the root element's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens by hand below, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicChildBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails before a
    // missing child can be reported.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // id is reassigned before each of the eleven lookups, so a break always leaves the failing ID
    // in id. Later views are not checked after the first miss.
    missingId: {
      id = R.id.ivCover;
      RImageView ivCover = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.likeView;
      LikeView likeView = (LikeView) ViewFinder.findChildViewById(id, rootView);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayoutCompat llLocation = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llLock;
      RLinearLayout llLock = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here instead of reusing clParent. Both refer to the same object.
      return new ItemDynamicChildBinding((ConstraintLayout) rootView, clParent, ivCover, ivHeader,
          ivLock, ivType, likeView, llLocation, llLock, tvLocation, tvLock, tvName, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
