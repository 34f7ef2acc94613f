/*
 * Binds the adapter_3d item layout, a cover image and two text views inside an RConstraintLayout,
 * to typed fields. inflate produces the root and passes it to bind. bind looks up the three
 * children by id and throws a NullPointerException with the resource name of the first one not
 * found. clParent is not looked up: it is the root itself.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class Adapter3dBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clParent;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private Adapter3dBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout clParent, @NonNull RImageView ivCover, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivCover = ivCover;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Adapter3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Adapter3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Adapter3dBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clParent, so this step involves no lookup and cannot break out of the
      // block; it throws a ClassCastException only if the root is not an RConstraintLayout.
      RConstraintLayout clParent = (RConstraintLayout) rootView;

      // The first id that can fail is assigned before its lookup, so every break leaves id naming
      // a real missing view.
      id = R.id.ivCover;
      RImageView ivCover = (RImageView) ViewFinder.findChildViewById(R.id.ivCover, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(R.id.tvTime, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clParent refer to the same object, so getRoot() and clParent return the same
      // view.
      return new Adapter3dBinding((RConstraintLayout) rootView, clParent, ivCover, tvTime, tvTitle);
    }
    // Example: if tvTime is missing, id equals R.id.tvTime, and its resource name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
