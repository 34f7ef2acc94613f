/*
 * Binds the layout_publish_theme layout: a ConstraintLayout root with an RImageView, a
 * LinearLayoutCompat llBtn, a ProgressBar pb, two TextViews and two RTextViews. inflate creates
 * the tree and calls bind, which resolves seven children by id in field order and throws on the
 * first absent one, so a returned binding has all seven set.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * 发布话题 进度
 */
public final class LayoutPublishThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvOK;

  @NonNull
  public final TextView tvPercent;

  private LayoutPublishThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivHeader, @NonNull LinearLayoutCompat llBtn, @NonNull ProgressBar pb,
      @NonNull RTextView tvCancel, @NonNull TextView tvName, @NonNull RTextView tvOK,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llBtn = llBtn;
    this.pb = pb;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOK = tvOK;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root the parent's layout parameters, while
    // keeping root as the layout's own top view returned from inflate.
    View root = inflater.inflate(R.layout.layout_publish_theme, parent, false);
    // addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run ivHeader, llBtn, pb, tvCancel, tvName, tvOK, tvPercent; with pb and tvOK both
      // absent, the message names pb.
      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayoutCompat llBtn = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.pb;
      // Each cast assumes the view with that id has the declared type; a mismatch throws
      // ClassCastException rather than breaking out of the block.
      ProgressBar pb = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOK;
      RTextView tvOK = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPercent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutPublishThemeBinding((ConstraintLayout) rootView, ivHeader, llBtn, pb,
          tvCancel, tvName, tvOK, tvPercent);
    }
    // Only reached via a break, so id holds the first absent view's id; getResourceName turns it
    // into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
