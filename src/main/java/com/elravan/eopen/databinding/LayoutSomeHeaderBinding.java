/*
 * Binds the layout_some_header layout: a ConstraintLayout root exposed again as clParent, with
 * four RImageView children found by ID. Both inflate overloads build the view tree and pass its
 * root to bind. bind checks the children in order from ivHeader1 to ivHeader4. The first one
 * missing ends binding with a NullPointerException naming its ID.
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

public final class LayoutSomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView ivHeader1;

  @NonNull
  public final RImageView ivHeader2;

  @NonNull
  public final RImageView ivHeader3;

  @NonNull
  public final RImageView ivHeader4;

  private LayoutSomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RImageView ivHeader1,
      @NonNull RImageView ivHeader2, @NonNull RImageView ivHeader3, @NonNull RImageView ivHeader4) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivHeader1 = ivHeader1;
    this.ivHeader2 = ivHeader2;
    this.ivHeader3 = ivHeader3;
    this.ivHeader4 = ivHeader4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params. The addView call then
    // attaches the view on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_some_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clParent is the root itself, so it and getRoot() return one view. The cast runs before the
      // lookups, so a non-ConstraintLayout root throws ClassCastException before any ID is
      // checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // id takes each ID before its lookup. For example, if ivHeader1 and ivHeader2 exist but
      // ivHeader3 does not, the break leaves ivHeader3's ID to report.
      id = R.id.ivHeader1;
      RImageView ivHeader1 = ViewFinder.findChildViewById(id, rootView);
      if (ivHeader1 == null) {
        break missingId;
      }

      id = R.id.ivHeader2;
      RImageView ivHeader2 = ViewFinder.findChildViewById(id, rootView);
      if (ivHeader2 == null) {
        break missingId;
      }

      id = R.id.ivHeader3;
      RImageView ivHeader3 = ViewFinder.findChildViewById(id, rootView);
      if (ivHeader3 == null) {
        break missingId;
      }

      // This is the last of the four lookups; passing it means every image view the binding
      // exposes is non-null.
      id = R.id.ivHeader4;
      RImageView ivHeader4 = ViewFinder.findChildViewById(id, rootView);
      if (ivHeader4 == null) {
        break missingId;
      }

      // The constructor receives the same root as both the private root and clParent, together
      // with the four views that were found.
      return new LayoutSomeHeaderBinding((ConstraintLayout) rootView, clParent, ivHeader1, ivHeader2,
          ivHeader3, ivHeader4);
    }
    // The ID left by the break is turned into its resource name so the exception identifies the
    // missing image view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
