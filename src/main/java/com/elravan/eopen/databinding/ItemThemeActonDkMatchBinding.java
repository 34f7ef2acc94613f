/*
 * Gives typed access to the views of the item_theme_acton_dk_match layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind casts the root, looks up seven children by
 * id in a fixed order and builds the instance through the private constructor. Every field is
 * final and set once, so a binding always reflects the view tree it was built from. A missing
 * child stops construction with an exception that names its id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemThemeActonDkMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final RImageView ivThemeCover;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewB;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling it.
   */
  private ItemThemeActonDkMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RImageView ivHeader,
      @NonNull RImageView ivThemeCover, @NonNull LinearLayoutCompat llTop,
      @NonNull TextView tvAction, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View viewB) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivHeader = ivHeader;
    this.ivThemeCover = ivThemeCover;
    this.llTop = llTop;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewB = viewB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeActonDkMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeActonDkMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build layout
    // parameters, and attaching is done by hand below. When attachToParent is true, parent must
    // not be null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_theme_acton_dk_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeActonDkMatchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was absent and the
    // exception can name it.
    int id;
    missingId: {
      // clParent is the root view itself, not a child. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivHeader;
      // Lookups run in field order and the first null breaks out. Only that one id is reported,
      // even when later views are also missing.
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(R.id.ivHeader, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivThemeCover;
      RImageView ivThemeCover = (RImageView) ViewFinder.findChildViewById(R.id.ivThemeCover, rootView);
      if (ivThemeCover == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llTop, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewFinder.findChildViewById(R.id.tvAction, rootView);
      if (tvAction == null) {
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

      id = R.id.viewB;
      View viewB = ViewFinder.findChildViewById(R.id.viewB, rootView);
      if (viewB == null) {
        break missingId;
      }

      return new ItemThemeActonDkMatchBinding((ConstraintLayout) rootView, clParent, ivHeader,
          ivThemeCover, llTop, tvAction, tvName, tvTime, viewB);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
