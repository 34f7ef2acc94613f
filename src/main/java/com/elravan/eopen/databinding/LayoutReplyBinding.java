/*
 * Binds the layout_reply layout: a ConstraintLayout root with an AppCompatImageView and a TextView
 * found by ID. Both inflate overloads build the tree and pass it to bind. bind checks the two
 * children in order and stops at the first one that is absent. It then throws NullPointerException
 * naming that ID, so a layout missing both children reports only ivReply.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReplyParent;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final TextView tvCount;

  private LayoutReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReplyParent, @NonNull AppCompatImageView ivReply,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clReplyParent = clReplyParent;
    this.ivReply = ivReply;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // separate addView then attaches it only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clReplyParent is the root itself rather than a looked-up child, so it and getRoot() refer
      // to one view. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clReplyParent = (ConstraintLayout) rootView;

      // Each lookup first stores its ID in id. A null result then breaks out of the block with the
      // right ID to report.
      id = R.id.ivReply;
      AppCompatImageView ivReply = ViewFinder.findChildViewById(id, rootView);
      if (ivReply == null) {
        break missingId;
      }

      // tvCount is looked up only after ivReply has been found, so its ID is reported only when
      // the first child exists.
      id = R.id.tvCount;
      TextView tvCount = ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast a second time here for the constructor; the earlier cast has already
      // guaranteed it succeeds.
      return new LayoutReplyBinding((ConstraintLayout) rootView, clReplyParent, ivReply, tvCount);
    }
    // The numeric ID left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
