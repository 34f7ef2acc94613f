/*
 * Binds the adapter_feedback_image layout's ConstraintLayout root and its three children, clEmpty,
 * iv and ivDelete, to typed fields. inflate creates the layout and defers to bind, which requires
 * all three children and throws naming the first one absent.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clEmpty;

  @NonNull
  public final RImageView iv;

  @NonNull
  public final AppCompatImageView ivDelete;

  private AdapterFeedbackImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clEmpty, @NonNull RImageView iv,
      @NonNull AppCompatImageView ivDelete) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.iv = iv;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned root is always the layout's own view.
    // addView attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clEmpty;
      RConstraintLayout clEmpty = ViewFinder.findChildViewById(id, rootView);
      if (clEmpty == null) {
        break missingId;
      }

      // If clEmpty is found but iv is not, id holds R.id.iv at the break and the thrown message
      // names iv.
      id = R.id.iv;
      RImageView iv = ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewFinder.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only once every child is found, so a missing child
      // is reported before a wrong root type would be.
      return new AdapterFeedbackImageBinding((ConstraintLayout) rootView, clEmpty, iv, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
