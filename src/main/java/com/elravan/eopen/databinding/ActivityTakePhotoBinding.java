/*
 * Gives typed access to the views of the activity_take_photo layout, using the same
 * inflate-then-bind path. inflate builds the tree and hands the root to bind, which resolves each
 * required child by id. bind reports the first child whose lookup returns null, or else builds the
 * object through the private constructor. As in the other binding, clParent is the root itself
 * rather than a looked-up child.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClose;

  /**
   * Refers to the root view, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivCloseArrow;

  @NonNull
  public final AppCompatImageView ivShowMap;

  @NonNull
  public final AppCompatImageView ivShowTake;

  @NonNull
  public final AppCompatImageView ivSlogan;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final RLinearLayout llAddress;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as plain View, so bind performs no cast for it.
   */
  @NonNull
  public final View vTop;

  /**
   * Called only from bind once every lookup has produced a non-null view.
   */
  private ActivityTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClose, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatImageView ivCloseArrow, @NonNull AppCompatImageView ivShowMap,
      @NonNull AppCompatImageView ivShowTake, @NonNull AppCompatImageView ivSlogan,
      @NonNull AppCompatImageView ivTakePhoto, @NonNull RLinearLayout llAddress,
      @NonNull PreviewView preview, @NonNull TextView tvAddress, @NonNull View vTop) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.clParent = clParent;
    this.ivCloseArrow = ivCloseArrow;
    this.ivShowMap = ivShowMap;
    this.ivShowTake = ivShowTake;
    this.ivSlogan = ivSlogan;
    this.ivTakePhoto = ivTakePhoto;
    this.llAddress = llAddress;
    this.preview = preview;
    this.tvAddress = tvAddress;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attaching happens below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id left at the view
    // whose lookup failed. The first missing view in this order is the only one reported.
    missingId: {
      id = R.id.cl_close;
      ConstraintLayout clClose = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_close, rootView);
      if (clClose == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_close_arrow;
      AppCompatImageView ivCloseArrow =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_close_arrow, rootView);
      if (ivCloseArrow == null) {
        break missingId;
      }

      id = R.id.ivShowMap;
      // A view found under the id but of another class fails this cast with ClassCastException
      // rather than the missing-view error.
      AppCompatImageView ivShowMap = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivShowMap, rootView);
      if (ivShowMap == null) {
        break missingId;
      }

      id = R.id.ivShowTake;
      AppCompatImageView ivShowTake =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivShowTake, rootView);
      if (ivShowTake == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      AppCompatImageView ivSlogan = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSlogan, rootView);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      AppCompatImageView ivTakePhoto =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTakePhoto, rootView);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.llAddress;
      RLinearLayout llAddress = (RLinearLayout) ViewFinder.findChildViewById(R.id.llAddress, rootView);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = (PreviewView) ViewFinder.findChildViewById(R.id.preview, rootView);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewFinder.findChildViewById(R.id.tvAddress, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewFinder.findChildViewById(R.id.vTop, rootView);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when every lookup in the block succeeded.
      return new ActivityTakePhotoBinding((ConstraintLayout) rootView, clClose, clParent,
          ivCloseArrow, ivShowMap, ivShowTake, ivSlogan, ivTakePhoto, llAddress, preview, tvAddress,
          vTop);
    }
    // For example, if preview is missing, id is R.id.preview, and the message carries its
    // qualified package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
