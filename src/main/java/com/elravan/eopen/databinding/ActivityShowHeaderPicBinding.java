/*
 * Binds the activity_show_header_pic layout, holding a PhotoView and the nested title binding
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which needs both children
 * and otherwise throws with the id of the missing one.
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
import com.luck.picture.lib.photoview.PhotoView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityShowHeaderPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pv;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  private ActivityShowHeaderPicBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView pv,
      @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.pv = pv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowHeaderPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowHeaderPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_header_pic, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowHeaderPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv;
      PhotoView pv = (PhotoView) ViewFinder.findChildViewById(id, rootView);
      if (pv == null) {
        break missingId;
      }

      // This layout's id is title_view, not titleView as in the other layouts, but the field keeps
      // the name titleView; a rename in the XML has to be matched here.
      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException.
      return new ActivityShowHeaderPicBinding((ConstraintLayout) rootView, pv, binding_titleView);
    }
    // Reached only when a lookup breaks out, so id names whichever of the two children was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
