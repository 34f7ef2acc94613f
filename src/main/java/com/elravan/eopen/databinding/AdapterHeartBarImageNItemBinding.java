/*
 * Binds the adapter_heart_bar_image_n_item layout: a ConstraintLayout root with an RImageView
 * cover, a nested ConstraintLayout llMore and a TextView tvMore. inflate creates the layout and
 * passes it to bind, which requires those three children and throws naming the first one missing.
 * clParent is the root itself.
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

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterHeartBarImageNItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView, because bind hands the cast root to both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final ConstraintLayout llMore;

  @NonNull
  public final TextView tvMore;

  private AdapterHeartBarImageNItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RImageView ivCover,
      @NonNull ConstraintLayout llMore, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivCover = ivCover;
    this.llMore = llMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeartBarImageNItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeartBarImageNItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView does so, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_heart_bar_image_n_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeartBarImageNItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before its children are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.ivCover;
      RImageView ivCover = ViewFinder.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llMore;
      ConstraintLayout llMore = ViewFinder.findChildViewById(id, rootView);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewFinder.findChildViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      return new AdapterHeartBarImageNItemBinding(rootView2, rootView2, ivCover, llMore, tvMore);
    }
    // With ivCover present but llMore absent, id is R.id.llMore here and tvMore is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
