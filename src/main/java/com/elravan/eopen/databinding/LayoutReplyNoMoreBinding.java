/*
 * Binds the layout_reply_no_more layout, whose ConstraintLayout root holds two LinearLayoutCompat
 * children found by ID. Both inflate overloads build the view tree and pass its root to bind. bind
 * also exposes the root as clEmptyParent and checks llEmpty before llLoading. The first child that
 * is missing stops binding with a NullPointerException naming its ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutReplyNoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyParent;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llLoading;

  private LayoutReplyNoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyParent, @NonNull LinearLayoutCompat llEmpty,
      @NonNull LinearLayoutCompat llLoading) {
    this.rootView = rootView;
    this.clEmptyParent = clEmptyParent;
    this.llEmpty = llEmpty;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The optional addView that follows
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reply_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyNoMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clEmptyParent, so both references point at one view. This cast runs
      // first, so a root that is not a ConstraintLayout throws ClassCastException before either
      // child is checked.
      ConstraintLayout clEmptyParent = (ConstraintLayout) rootView;

      // id is updated before each lookup, so after a break it holds the ID that could not be
      // found.
      id = R.id.llEmpty;
      LinearLayoutCompat llEmpty = ViewFinder.findChildViewById(id, rootView);
      if (llEmpty == null) {
        break missingId;
      }

      // This lookup runs only once llEmpty exists; if both children are absent, the message names
      // llEmpty.
      id = R.id.llLoading;
      LinearLayoutCompat llLoading = ViewFinder.findChildViewById(id, rootView);
      if (llLoading == null) {
        break missingId;
      }

      // Reaching this point means both lookups returned non-null, so every field of the binding is
      // populated.
      return new LayoutReplyNoMoreBinding((ConstraintLayout) rootView, clEmptyParent, llEmpty,
          llLoading);
    }
    // The remembered ID becomes a resource name for the exception message, which says which view
    // the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
