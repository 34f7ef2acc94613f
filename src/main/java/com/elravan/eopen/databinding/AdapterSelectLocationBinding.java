/*
 * Gives typed access to the adapter_select_location layout, a ConstraintLayout root exposed as
 * clParent with three TextView children. bind casts the root, then looks up tvDistance, tvName and
 * tvPoi in that order and throws naming the first absent.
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

public final class AdapterSelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoi;

  /**
   * Private; only bind creates instances, after every lookup succeeds.
   */
  private AdapterSelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvPoi) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPoi = tvPoi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Each id assignment precedes its lookup, letting the break report the failing view; with
      // tvDistance missing, id stays R.id.tvDistance and the other two are never looked up.
      id = R.id.tvDistance;
      TextView tvDistance = ViewFinder.findChildViewById(R.id.tvDistance, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewFinder.findChildViewById(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoi;
      TextView tvPoi = ViewFinder.findChildViewById(R.id.tvPoi, rootView);
      if (tvPoi == null) {
        break missingId;
      }

      return new AdapterSelectLocationBinding((ConstraintLayout) rootView, clParent, tvDistance,
          tvName, tvPoi);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
