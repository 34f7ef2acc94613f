/*
 * Holds typed references to the views of the adapter_dk_wall layout, so callers reach them through
 * fields instead of repeated ID lookups. Both inflate overloads create the layout and pass its
 * root to bind. bind finds seven required children by ID and either builds the binding or throws,
 * naming the first child it could not find. The root must be a ConstraintLayout, and getRoot
 * returns it for adding to a view hierarchy.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterDkWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clMessage;

  /**
   * Looked up as a child under its own ID, so this is a different view from rootView.
   */
  @NonNull
  public final RConstraintLayout clParent;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RView vCover;

  private AdapterDkWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clMessage, @NonNull RConstraintLayout clParent,
      @NonNull RImageView ivCover, @NonNull RImageView ivHeader, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull RView vCover) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.clParent = clParent;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDkWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any parent,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDkWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root rather than the
    // parent. Attaching happens through addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_dk_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDkWallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the view that was not found. For
      // example, if ivCover is absent, id stays R.id.ivCover and the message ends with that
      // resource name.
      id = R.id.clMessage;
      RConstraintLayout clMessage = ViewFinder.findChildViewById(id, rootView);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clParent;
      RConstraintLayout clParent = ViewFinder.findChildViewById(id, rootView);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RImageView ivCover = ViewFinder.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewFinder.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vCover;
      RView vCover = ViewFinder.findChildViewById(id, rootView);
      if (vCover == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new AdapterDkWallBinding((ConstraintLayout) rootView, clMessage, clParent, ivCover,
          ivHeader, tvMessage, tvName, vCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
