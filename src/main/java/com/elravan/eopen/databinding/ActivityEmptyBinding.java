/*
 * Binds the activity_empty layout, whose ConstraintLayout root holds two required includes: a
 * LayoutEmptyBinding layout and a LayoutTitleViewBinding layout. bind finds each include's root by
 * id, wraps it in its own binding class and returns the instance, or throws naming the first id
 * not found.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both public fields are nested bindings, so callers reach the included views through them.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  private ActivityEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutEmptyBinding emptyView,
      @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewFinder.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapped right after its null check, before titleView is looked up.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      return new ActivityEmptyBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_titleView);
    }
    // emptyView is checked first, so when both includes are absent only emptyView is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
