/*
 * Gives typed access to the views of the item_topic layout, which include a TopicHeadersView. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up nine children by
 * id in a fixed order. It stops at the first absent child and throws with that child's resource
 * name; otherwise it builds the instance through the private constructor. Here clParent is found
 * by id among the children, not taken from the root, so the root is held only in the private
 * rootView field.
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

import com.elravan.eopen.dynamic.view.TopicHeadersView;
import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View VB;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TopicHeadersView headers;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind after all nine lookups have succeeded.
   */
  private ItemTopicBinding(@NonNull ConstraintLayout rootView, @NonNull View VB,
      @NonNull ConstraintLayout clParent, @NonNull TopicHeadersView headers,
      @NonNull AppCompatImageView ivArrow, @NonNull RImageView ivCover,
      @NonNull AppCompatImageView ivTip, @NonNull ConstraintLayout llTitle, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.VB = VB;
    this.clParent = clParent;
    this.headers = headers;
    this.ivArrow = ivArrow;
    this.ivCover = ivCover;
    this.ivTip = ivTip;
    this.llTitle = llTitle;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so parent only supplies layout parameters. parent must be
    // non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after a break names the exact missing view.
    int id;
    missingId: {
      id = R.id.VB;
      View VB = ViewFinder.findChildViewById(R.id.VB, rootView);
      if (VB == null) {
        break missingId;
      }

      id = R.id.clParent;
      // A null result breaks out and names clParent. A view of another type instead fails at the
      // cast with ClassCastException, which bind does not catch.
      ConstraintLayout clParent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clParent, rootView);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.headers;
      // The cast requires the view with this id to be a TopicHeadersView or a subclass of it.
      TopicHeadersView headers = (TopicHeadersView) ViewFinder.findChildViewById(R.id.headers, rootView);
      if (headers == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivArrow, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RImageView ivCover = (RImageView) ViewFinder.findChildViewById(R.id.ivCover, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivTip;
      AppCompatImageView ivTip = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTip, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llTitle, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewFinder.findChildViewById(R.id.tvCount, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found. A root of the
      // wrong type is therefore reported only when all nine lookups pass.
      return new ItemTopicBinding((ConstraintLayout) rootView, VB, clParent, headers, ivArrow,
          ivCover, ivTip, llTitle, tvCount, tvTitle);
    }
    // getResourceName converts the recorded id into its resource name, so the message reads like
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
