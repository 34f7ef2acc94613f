/*
 * Binds the ease_widget_title_bar layout: a RelativeLayout root with a toolbar, title and subtitle
 * text views, icon and status images, and a ConstraintLayout held as markLayer. Both inflate
 * overloads delegate to bind. bind looks up the six child ids in order and takes the root itself
 * as the seventh view. It either builds the binding or throws with the name of the first id that
 * was not found.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

import util.ViewFinder;

public final class EaseWidgetTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EaseImageView ivIcon;

  @NonNull
  public final EaseImageView ivStatus;

  @NonNull
  public final ConstraintLayout markLayer;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot(). No lookup by id backs this field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private EaseWidgetTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull EaseImageView ivIcon, @NonNull EaseImageView ivStatus,
      @NonNull ConstraintLayout markLayer, @NonNull RelativeLayout root,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.markLayer = markLayer;
    this.root = root;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies LayoutParams. When attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ease_widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that the break reports the view that failed. If iv_icon
      // and tv_title were both absent, iv_icon is named because it is checked first.
      id = R.id.iv_icon;
      EaseImageView ivIcon = (EaseImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      EaseImageView ivStatus = (EaseImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.mark_layer;
      ConstraintLayout markLayer = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (markLayer == null) {
        break missingId;
      }

      // The root needs no lookup and leaves id unchanged. A root of another type throws
      // ClassCastException here, after the first three lookups but before toolbar is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView goes in twice: once as the private
      // rootView and once as the public root field.
      return new EaseWidgetTitleBarBinding((RelativeLayout) rootView, ivIcon, ivStatus, markLayer,
          root, toolbar, tvSubtitle, tvTitle);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
