/*
 * Binds the home scan layout to typed references for its ConstraintLayout root and three child
 * views. The inflate methods produce the root view and hand it to bind. bind finds each child by
 * id and either builds the binding or throws for the first id not found.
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

import com.elravan.lib_base.view.marquee.MarqueeView;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutHomeScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RLinearLayout llParent;

  @NonNull
  public final MarqueeView mvTop;

  @NonNull
  public final TextView tvLocation;

  private LayoutHomeScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout llParent, @NonNull MarqueeView mvTop, @NonNull TextView tvLocation) {
    // Every field is assigned once here and never changed, so a binding always holds the views
    // found during bind.
    this.rootView = rootView;
    this.llParent = llParent;
    this.mvTop = mvTop;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScanBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Storing the id before the lookup lets the error below report which view was missing.
      id = R.id.llParent;
      RLinearLayout llParent = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.mvTop;
      MarqueeView mvTop = (MarqueeView) ViewFinder.findChildViewById(id, rootView);
      if (mvTop == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      // All three lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutHomeScanBinding((ConstraintLayout) rootView, llParent, mvTop, tvLocation);
    }
    // If mvTop is missing, the message ends with the resource name of R.id.mvTop, and tvLocation
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
