/*
 * Gives typed access to the views of the activity_take_photo_3d layout, so callers avoid repeated
 * lookups. inflate builds the view tree from that layout and hands its root to bind. bind looks up
 * each required child by id, stops at the first one that comes back null, and otherwise passes all
 * of them to the private constructor. The object then keeps the root and each child in final
 * fields, and getRoot returns that root. clParent is not looked up: it is the root view itself, so
 * the root must be a ConstraintLayout.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityTakePhoto3dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final LinearLayoutCompat clNoPermission;

  /**
   * Refers to the root view rather than to a child, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clShowTake;

  @NonNull
  public final AppCompatImageView ivCloseArrow;

  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final RImageView ivShowTake;

  @NonNull
  public final AppCompatImageView ivShowTakeBig;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final RLinearLayout llOpenCamera;

  @NonNull
  public final PreviewView pv;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvShowTake;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so bind applies no class requirement to it.
   */
  @NonNull
  public final View vt;

  private ActivityTakePhoto3dBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClose, @NonNull ConstraintLayout clLoading,
      @NonNull LinearLayoutCompat clNoPermission, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clShowTake, @NonNull AppCompatImageView ivCloseArrow,
      @NonNull AppCompatImageView ivComplete, @NonNull RImageView ivShowTake,
      @NonNull AppCompatImageView ivShowTakeBig, @NonNull AppCompatImageView ivTakePhoto,
      @NonNull RLinearLayout llOpenCamera, @NonNull PreviewView pv, @NonNull TextView tvComplete,
      @NonNull TextView tvShowTake, @NonNull TextView tvTip, @NonNull View vt) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.clLoading = clLoading;
    this.clNoPermission = clNoPermission;
    this.clParent = clParent;
    this.clShowTake = clShowTake;
    this.ivCloseArrow = ivCloseArrow;
    this.ivComplete = ivComplete;
    this.ivShowTake = ivShowTake;
    this.ivShowTakeBig = ivShowTakeBig;
    this.ivTakePhoto = ivTakePhoto;
    this.llOpenCamera = llOpenCamera;
    this.pv = pv;
    this.tvComplete = tvComplete;
    this.tvShowTake = tvShowTake;
    this.tvTip = tvTip;
    this.vt = vt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params derived from a parent and is left
   * detached.
   */
  @NonNull
  public static ActivityTakePhoto3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhoto3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent is still passed so the inflater
    // can build layout params from it, and attaching is done by the explicit addView below. When
    // attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_take_photo_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the child views are resolved the same way from the
    // inflated root.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, as long as its root is a ConstraintLayout
   * and each required id resolves to a view of the expected class.
   */
  @NonNull
  public static ActivityTakePhoto3dBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below with id still naming the view that failed. Checks run in a fixed order, so if
    // several views are missing, only the first one is reported.
    missingId: {
      id = R.id.cl_close;
      // If a view exists under the id but has another class, the cast throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout clClose = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_close, rootView);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clLoading, rootView);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clNoPermission;
      LinearLayoutCompat clNoPermission =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.clNoPermission, rootView);
      if (clNoPermission == null) {
        break missingId;
      }

      // The root is cast and reused here instead of being looked up. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the later lookups run.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clShowTake;
      ConstraintLayout clShowTake = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clShowTake, rootView);
      if (clShowTake == null) {
        break missingId;
      }

      id = R.id.iv_close_arrow;
      AppCompatImageView ivCloseArrow =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_close_arrow, rootView);
      if (ivCloseArrow == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      AppCompatImageView ivComplete =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivComplete, rootView);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.ivShowTake;
      RImageView ivShowTake = (RImageView) ViewFinder.findChildViewById(R.id.ivShowTake, rootView);
      if (ivShowTake == null) {
        break missingId;
      }

      id = R.id.ivShowTakeBig;
      AppCompatImageView ivShowTakeBig =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivShowTakeBig, rootView);
      if (ivShowTakeBig == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      AppCompatImageView ivTakePhoto =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTakePhoto, rootView);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.llOpenCamera;
      RLinearLayout llOpenCamera = (RLinearLayout) ViewFinder.findChildViewById(R.id.llOpenCamera, rootView);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.pv;
      PreviewView pv = (PreviewView) ViewFinder.findChildViewById(R.id.pv, rootView);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = (TextView) ViewFinder.findChildViewById(R.id.tvComplete, rootView);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvShowTake;
      TextView tvShowTake = (TextView) ViewFinder.findChildViewById(R.id.tvShowTake, rootView);
      if (tvShowTake == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(R.id.tvTip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vt;
      View vt = ViewFinder.findChildViewById(R.id.vt, rootView);
      if (vt == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ActivityTakePhoto3dBinding((ConstraintLayout) rootView, clClose, clLoading,
          clNoPermission, clParent, clShowTake, ivCloseArrow, ivComplete, ivShowTake, ivShowTakeBig,
          ivTakePhoto, llOpenCamera, pv, tvComplete, tvShowTake, tvTip, vt);
    }
    // getResourceName returns the qualified package:type/entry name. For example, if ivComplete is
    // absent, id was last set to R.id.ivComplete, and the message ends with that view's qualified
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
