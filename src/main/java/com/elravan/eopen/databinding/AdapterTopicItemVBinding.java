/*
 * Holds typed references to the adapter_topic_item_v layout: its root, exposed also as clParent,
 * and the tvCount and tvTitle views. inflate builds the layout and passes the root to bind, which
 * constructs the binding only when both views are found and otherwise throws naming the missing
 * ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterTopicItemVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private AdapterTopicItemVBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicItemVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicItemVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is a separate addView that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_topic_item_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicItemVBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that isn't a ConstraintLayout fails with
    // ClassCastException first; clParent is the root itself.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // Lookups run tvCount then tvTitle; the first null records its ID and breaks to the throw, so
    // with both absent only tvCount is named.
    missingId: {
      TextView tvCount = (TextView) ViewFinder.findChildViewById(R.id.tvCount, rootView);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }

      TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new AdapterTopicItemVBinding((ConstraintLayout) rootView, clParent, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
