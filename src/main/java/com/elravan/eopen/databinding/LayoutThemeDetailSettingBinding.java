/*
 * Binds the layout_theme_detail_setting layout to typed fields, so callers can reach its image
 * views, row containers, share row and cancel text without repeated lookups. Callers either call
 * inflate, which builds the view tree and passes its root to bind, or call bind on a tree they
 * already have. bind looks up each child by ID in a fixed order. Only when all sixteen are found
 * does it build the binding, whose fields are final; otherwise it throws, naming the first absent
 * ID. The root must be an RLinearLayout, because bind casts it to that type.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Instances exist only through bind, so every field of a built binding refers to a view that was
 * found under its ID.
 */
public final class LayoutThemeDetailSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot and assigned once in the constructor.
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Each public child field holds the view found under the R.id of the same name in bind, and
   * stays fixed for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivRight3;

  @NonNull
  public final AppCompatImageView ivSelected1;

  @NonNull
  public final AppCompatImageView ivSelected4;

  @NonNull
  public final AppCompatImageView ivSelected5;

  @NonNull
  public final AppCompatImageView ivSelected6;

  @NonNull
  public final AppCompatImageView ivSelected7;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll4;

  @NonNull
  public final LinearLayoutCompat ll5;

  @NonNull
  public final LinearLayoutCompat ll6;

  @NonNull
  public final LinearLayoutCompat ll7;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llEditTheme;

  /**
   * Unlike the other rows, this one is typed as RLinearLayout, so the layout must declare that
   * type under R.id.llShare or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RLinearLayout llShare;

  @NonNull
  public final RTextView tvCancel;

  /**
   * The constructor is private and does no checking of its own; it relies on bind having rejected
   * any missing child before calling it.
   */
  private LayoutThemeDetailSettingBinding(@NonNull RLinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivRight3,
      @NonNull AppCompatImageView ivSelected1, @NonNull AppCompatImageView ivSelected4,
      @NonNull AppCompatImageView ivSelected5, @NonNull AppCompatImageView ivSelected6,
      @NonNull AppCompatImageView ivSelected7, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat ll4, @NonNull LinearLayoutCompat ll5,
      @NonNull LinearLayoutCompat ll6, @NonNull LinearLayoutCompat ll7,
      @NonNull LinearLayoutCompat llDelete, @NonNull LinearLayoutCompat llEditTheme,
      @NonNull RLinearLayout llShare, @NonNull RTextView tvCancel) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivRight3 = ivRight3;
    this.ivSelected1 = ivSelected1;
    this.ivSelected4 = ivSelected4;
    this.ivSelected5 = ivSelected5;
    this.ivSelected6 = ivSelected6;
    this.ivSelected7 = ivSelected7;
    this.ll1 = ll1;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.llDelete = llDelete;
    this.llEditTheme = llEditTheme;
    this.llShare = llShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply LayoutParams for the
    // root, while inflate still returns the new root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_theme_detail_setting, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when a required child is absent. A child
   * or root of an unexpected type fails its cast with ClassCastException.
   */
  @NonNull
  public static LayoutThemeDetailSettingBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing ends the block and is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if iv is found but ivRight3 is not, the block exits with id equal to
      // R.id.ivRight3.
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivRight3;
      AppCompatImageView ivRight3 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.ivSelected1;
      AppCompatImageView ivSelected1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelected1 == null) {
        break missingId;
      }

      id = R.id.ivSelected4;
      AppCompatImageView ivSelected4 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelected4 == null) {
        break missingId;
      }

      id = R.id.ivSelected5;
      AppCompatImageView ivSelected5 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelected5 == null) {
        break missingId;
      }

      id = R.id.ivSelected6;
      AppCompatImageView ivSelected6 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelected6 == null) {
        break missingId;
      }

      id = R.id.ivSelected7;
      AppCompatImageView ivSelected7 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelected7 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayoutCompat ll4 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayoutCompat ll5 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayoutCompat ll6 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayoutCompat ll7 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayoutCompat llDelete = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEditTheme;
      LinearLayoutCompat llEditTheme = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llEditTheme == null) {
        break missingId;
      }

      id = R.id.llShare;
      RLinearLayout llShare = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast assumes the layout's top
      // element is an RLinearLayout.
      return new LayoutThemeDetailSettingBinding((RLinearLayout) rootView, iv, ivRight3,
          ivSelected1, ivSelected4, ivSelected5, ivSelected6, ivSelected7, ll1, ll4, ll5, ll6, ll7,
          llDelete, llEditTheme, llShare, tvCancel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view is missing. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
