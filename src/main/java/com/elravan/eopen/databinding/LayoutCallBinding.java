/*
 * Gives typed access to the views of the layout_call layout, among them a SurfaceView. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up clHeaderParent, ivHeader
 * and sv by id, takes clParent from the root, and builds the instance. The first missing child
 * causes an exception naming its id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderParent;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final SurfaceView sv;

  private LayoutCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderParent, @NonNull ConstraintLayout clParent,
      @NonNull RImageView ivHeader, @NonNull SurfaceView sv) {
    this.rootView = rootView;
    this.clHeaderParent = clHeaderParent;
    this.clParent = clParent;
    this.ivHeader = ivHeader;
    this.sv = sv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only shapes layout parameters. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clHeaderParent is looked up first, so if it is missing it is the one reported, even before
      // the root cast below is reached.
      id = R.id.clHeaderParent;
      ConstraintLayout clHeaderParent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clHeaderParent, rootView);
      if (clHeaderParent == null) {
        break missingId;
      }

      // clParent is the root itself. This step changes no id, so a ClassCastException here carries
      // no id message.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(R.id.ivHeader, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.sv;
      // The cast requires the view with id sv to be a SurfaceView.
      SurfaceView sv = (SurfaceView) ViewFinder.findChildViewById(R.id.sv, rootView);
      if (sv == null) {
        break missingId;
      }

      return new LayoutCallBinding((ConstraintLayout) rootView, clHeaderParent, clParent, ivHeader,
          sv);
    }
    // Reached only via a break. The recorded id becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
