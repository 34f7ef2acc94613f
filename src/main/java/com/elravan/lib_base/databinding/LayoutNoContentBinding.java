/*
 * Wraps the layout_no_content view tree in a binding whose root and clNoContent are the same
 * LinearLayoutCompat. inflate builds the tree, attaches it to parent only on request and passes it
 * to bind, which does a null check and a cast but searches for no child.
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
public final class LayoutNoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, not a child, so getRoot() and clNoContent return one object.
   */
  @NonNull
  public final LinearLayoutCompat clNoContent;

  private LayoutNoContentBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; attaching to it is left to the addView below.
    View root = inflater.inflate(R.layout.layout_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoContentBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message rootView, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayoutCompat clNoContent = (LinearLayoutCompat) rootView;

    return new LayoutNoContentBinding((LinearLayoutCompat) rootView, clNoContent);
  }
}
