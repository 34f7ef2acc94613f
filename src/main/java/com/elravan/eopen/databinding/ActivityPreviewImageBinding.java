/*
 * Binds the activity_preview_image layout: a bottom bar holding two clickable rows, a
 * RecyclerView, a count label and an included title bar. inflate inflates the layout detached,
 * optionally attaches it, and passes the root to bind. bind checks llBottom, llDelete, llSetFirst,
 * rv, titleView and tvNum in that order and stops at the first missing one with an exception
 * naming its id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RLinearLayout llDelete;

  @NonNull
  public final RLinearLayout llSetFirst;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RTextView tvNum;

  private ActivityPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull RLinearLayout llDelete,
      @NonNull RLinearLayout llSetFirst, @NonNull RecyclerView rv,
      @NonNull LayoutTitleViewBinding titleView, @NonNull RTextView tvNum) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llSetFirst = llSetFirst;
    this.rv = rv;
    this.titleView = titleView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own top view, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView, despite the
    // Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value names the view whose lookup failed.
    int id;
    // Each null lookup breaks out here, skipping the constructor; only a layout with all six
    // children reaches the return.
    missingId: {
      id = R.id.llBottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewFinder.findChildViewById(id,rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDelete;
      RLinearLayout llDelete = (RLinearLayout) ViewFinder.findChildViewById(id,rootView);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llSetFirst;
      RLinearLayout llSetFirst = (RLinearLayout) ViewFinder.findChildViewById(id,rootView);
      if (llSetFirst == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id,rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id,rootView);
      if (titleView == null) {
        break missingId;
      }
      // The title bar's top view is wrapped in its own binding before tvNum is checked.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      // Order decides which view gets reported: a layout missing both titleView and tvNum fails on
      // titleView first.
      id = R.id.tvNum;
      RTextView tvNum = (RTextView) ViewFinder.findChildViewById(id,rootView);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException after all six children were found.
      return new ActivityPreviewImageBinding((ConstraintLayout) rootView, llBottom, llDelete,
          llSetFirst, rv, binding_titleView, tvNum);
    }
    // getResourceName turns the failing id into its full package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
