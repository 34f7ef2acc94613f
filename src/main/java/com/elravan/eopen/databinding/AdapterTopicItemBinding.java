/*
 * Holds typed references to the adapter_topic_item layout: its RConstraintLayout root, exposed
 * also as clParent, and the view tv_topic_content. inflate builds the layout and bind checks that
 * child before constructing the binding.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterTopicItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clParent;

  @NonNull
  public final TextView tvTopicContent;

  private AdapterTopicItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout clParent, @NonNull TextView tvTopicContent) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvTopicContent = tvTopicContent;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given container LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so a non-null parent is needed then.
    View root = inflater.inflate(R.layout.adapter_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before the
    // child check; clParent and getRoot() return the same object.
    RConstraintLayout clParent = (RConstraintLayout) rootView;

    // The ID is tv_topic_content while the field is tvTopicContent; a missing view throws with
    // that ID's resource name.
    TextView tvTopicContent = (TextView) ViewFinder.findChildViewById(R.id.tv_topic_content, rootView);
    if (tvTopicContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_topic_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterTopicItemBinding((RConstraintLayout) rootView, clParent, tvTopicContent);
  }
}
