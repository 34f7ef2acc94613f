/*
 * Connects the activity_generate_3d_model layout to typed fields for its six required children.
 * inflate builds the view tree without letting the inflater attach it, optionally adds it to the
 * parent itself, and passes the root to bind; bind can also be called on a root inflated
 * elsewhere. bind resolves each ID in order, wraps the title child in its own binding, and returns
 * an instance only when every lookup succeeded. Otherwise it throws with the name of the first
 * absent ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityGenerate3dModelBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's top element must be that
   * class or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final ProgressBar pb;

  /**
   * A binding object for the included title layout, not a View; its child views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvTime;

  private ActivityGenerate3dModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivPlus,
      @NonNull ProgressBar pb, @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tvPb,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivPlus = ivPlus;
    this.pb = pb;
    this.titleView = titleView;
    this.tvPb = tvPb;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerate3dModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerate3dModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_3d_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerate3dModelBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and falls through to the throw, with id holding the ID
    // that was being looked up.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (pb == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvPb;
      TextView tvPb = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityGenerate3dModelBinding((ConstraintLayout) rootView, iv, ivPlus, pb,
          binding_titleView, tvPb, tvTime);
    }
    // Example: with pb absent, id stays R.id.pb and the NullPointerException message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
