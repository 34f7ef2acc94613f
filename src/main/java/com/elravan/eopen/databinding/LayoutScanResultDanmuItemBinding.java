/*
 * Binds the layout_scan_result_danmu_item layout: a ConstraintLayout root exposed again as
 * clDanMuParent, plus three children found by ID. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up ivHeader, llParent and the TextView in that order. The first one
 * missing ends binding with a NullPointerException naming its ID, and later lookups never run.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutScanResultDanmuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDanMuParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final RLinearLayout llParent;

  @NonNull
  public final TextView tv1;

  private LayoutScanResultDanmuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDanMuParent, @NonNull RImageView ivHeader,
      @NonNull RLinearLayout llParent, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.clDanMuParent = clDanMuParent;
    this.ivHeader = ivHeader;
    this.llParent = llParent;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanResultDanmuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanResultDanmuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the view while still using parent for
    // layout params. Attachment happens only through the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_scan_result_danmu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanResultDanmuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast once here and stored as clDanMuParent, so that field and getRoot() are
      // the same view. A root of any other type throws ClassCastException before the lookups run.
      ConstraintLayout clDanMuParent = (ConstraintLayout) rootView;

      // Before each lookup, its ID goes into id, so a null result can break out with the exact ID
      // to report.
      id = R.id.ivHeader;
      RImageView ivHeader = ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      // llParent is a looked-up RLinearLayout child, not the root; the root is clDanMuParent.
      id = R.id.llParent;
      RLinearLayout llParent = ViewFinder.findChildViewById(id, rootView);
      if (llParent == null) {
        break missingId;
      }

      // If ivHeader and llParent are both present but this view is not, the exception names this
      // third ID.
      id = R.id.tv1;
      TextView tv1 = ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as the private root and once as
      // clDanMuParent, after all three lookups have succeeded.
      return new LayoutScanResultDanmuItemBinding((ConstraintLayout) rootView, clDanMuParent,
          ivHeader, llParent, tv1);
    }
    // Only the break path reaches this point; it converts id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
