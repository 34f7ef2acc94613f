/*
 * Binds the activity_scan_qr_code layout to six required children under a LinearLayoutCompat root.
 * The children are two AppCompatImageViews, an ImageView, a camera PreviewView, an included title
 * binding and a ViewfinderView. Callers inflate through either inflate overload, which hands the
 * new view to bind, or call bind directly on an existing root. bind checks the ids in field order
 * and either returns a binding with every field set or throws, naming the first id it could not
 * resolve.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.king.view.viewfinderview.ViewfinderView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityScanQrCodeBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView clQRCode;

  @NonNull
  public final AppCompatImageView ivChoosePic;

  /**
   * Typed as a plain ImageView, unlike the two AppCompatImageView fields, so the lookup result is
   * cast to ImageView.
   */
  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  /**
   * Holds the included title layout's binding rather than the include's root view.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanQrCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView clQRCode, @NonNull AppCompatImageView ivChoosePic,
      @NonNull ImageView ivFlashlight, @NonNull PreviewView previewView,
      @NonNull LayoutTitleViewBinding titleView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.clQRCode = clQRCode;
    this.ivChoosePic = ivChoosePic;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.titleView = titleView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater derive layout params from
    // it; the separate addView then attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can name the first missing view.
    int id;
    missingId: {
      id = R.id.clQRCode;
      AppCompatImageView clQRCode = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (clQRCode == null) {
        break missingId;
      }

      id = R.id.ivChoosePic;
      AppCompatImageView ivChoosePic = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivChoosePic == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = (PreviewView) ViewFinder.findChildViewById(id, rootView);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Title lookup and wrapping sit in the middle of the sequence, so a missing viewfinderView
      // is reported only after the title include has already been bound.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = (ViewfinderView) ViewFinder.findChildViewById(id, rootView);
      if (viewfinderView == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views; the root cast throws if bind was given a
      // view that is not a LinearLayoutCompat.
      return new ActivityScanQrCodeBinding((LinearLayoutCompat) rootView, clQRCode, ivChoosePic,
          ivFlashlight, previewView, binding_titleView, viewfinderView);
    }
    // For example, if the first three lookups succeed and previewView is absent, id holds
    // R.id.previewView and the exception message contains that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
