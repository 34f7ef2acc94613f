/*
 * Gives typed access to the single RTextView tv inside the adapter_feedback_top layout, whose root
 * is a ConstraintLayout. inflate creates the layout, and bind checks that tv is present before
 * wrapping it.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterFeedbackTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tv;

  private AdapterFeedbackTopBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and addView is applied only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_feedback_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackTopBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv;
      RTextView tv = ViewFinder.findChildViewById(id, rootView);
      if (tv == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing tv is reported before a wrong root type would
      // cause a ClassCastException.
      return new AdapterFeedbackTopBinding((ConstraintLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
