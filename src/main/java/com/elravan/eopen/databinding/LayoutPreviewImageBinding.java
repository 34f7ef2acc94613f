/*
 * Gives typed access to the views of the layout_preview_image layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the one required PhotoView child by ID
 * and keeps it with the root, throwing if the child is absent. bind can also be called on its own
 * for a view that was inflated elsewhere.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pv;

  private LayoutPreviewImageBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView pv) {
    this.rootView = rootView;
    this.pv = pv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater take layout params from the
    // parent without adding the view. Adding happens below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, a failed lookup breaks out while id still holds the failing ID,
    // which the code after the block turns into a message.
    missingId: {
      id = R.id.pv;
      PhotoView pv = ViewFinder.findChildViewById(id, rootView);
      if (pv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPreviewImageBinding((ConstraintLayout) rootView, pv);
    }
    // Reached only through the break above; the numeric ID becomes its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
