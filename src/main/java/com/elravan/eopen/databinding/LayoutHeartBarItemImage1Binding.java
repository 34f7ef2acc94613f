/*
 * Binds the single-image heart-bar item. inflate creates the view from its layout resource, and
 * bind requires one child with ID iv inside a ConstraintLayout root, throwing with that ID's
 * resource name when the lookup yields null.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutHeartBarItemImage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView iv;

  private LayoutHeartBarItemImage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartBarItemImage1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartBarItemImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root for bind. Attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_heart_bar_item_image_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartBarItemImage1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      RImageView iv = (RImageView) ViewFinder.findChildViewById(R.id.iv, rootView);
      if (iv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHeartBarItemImage1Binding((ConstraintLayout) rootView, iv);
    }
    // id can only be R.id.iv here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
