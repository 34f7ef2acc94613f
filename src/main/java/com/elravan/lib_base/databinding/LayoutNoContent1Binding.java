/*
 * Wraps the layout_no_content1 view tree, whose top view is a LinearLayoutCompat, in a binding. No
 * child lookups are made: bind only checks for null and casts, and inflate builds the tree,
 * optionally attaches it to parent, then calls bind.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

/**
 * 暂无内容
 */
public final class LayoutNoContent1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, since bind passes the root in for both fields.
   */
  @NonNull
  public final LinearLayoutCompat clNoContent;

  private LayoutNoContent1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clNoContent) {
    this.rootView = rootView;
    this.clNoContent = clNoContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_content1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoContent1Binding bind(@NonNull View rootView) {
    // A null rootView gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as clNoContent; a root that is not a LinearLayoutCompat throws
    // ClassCastException here.
    LinearLayoutCompat clNoContent = (LinearLayoutCompat) rootView;

    return new LayoutNoContent1Binding((LinearLayoutCompat) rootView, clNoContent);
  }
}
