/*
 * Binds the text item of the heart bar. inflate builds it from its layout resource, and bind looks
 * up one required child, tvContent, by ID. The root ConstraintLayout is also exposed as clParent,
 * so clParent and getRoot refer to one view. A null lookup raises an exception naming the ID.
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

public final class LayoutHeartBarItemTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvContent;

  private LayoutHeartBarItemTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartBarItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartBarItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root. addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_heart_bar_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartBarItemTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root without a lookup, so no ID is recorded, and a wrong root type throws
      // ClassCastException here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutHeartBarItemTextviewBinding((ConstraintLayout) rootView, clParent,
          tvContent);
    }
    // Only the tvContent lookup can break out, so the message always ends in ":id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
