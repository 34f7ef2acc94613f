/*
 * Binds the home list item layout to typed references for its ConstraintLayout root and nine child
 * views. A caller either inflates the layout, optionally into a parent, or passes an already
 * inflated root to bind. bind fetches every child by id in a fixed order through ViewFinder, stops
 * at the first null, and only then builds the binding. On success every public field is non-null
 * for the life of the binding.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutHomeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate child of the root, found by id, and not the root itself.
   */
  @NonNull
  public final RConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind assigns it without a cast.
   */
  @NonNull
  public final View vBottom;

  private LayoutHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clParent, @NonNull AppCompatImageView ivAddress,
      @NonNull RImageView ivHeader, @NonNull RImageView ivPic, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAddress = ivAddress;
    this.ivHeader = ivHeader;
    this.ivPic = ivPic;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the inflater does not attach, so the returned
    // view is the layout's root and the manual addView below attaches it at most once.
    View root = inflater.inflate(R.layout.layout_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the id names the view that was missing.
      id = R.id.clParent;
      RConstraintLayout clParent = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      AppCompatImageView ivAddress = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RImageView ivPic = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // No cast here because the field type is View.
      View vBottom = ViewFinder.findChildViewById(id, rootView);
      if (vBottom == null) {
        break missingId;
      }

      // All nine lookups succeeded; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new LayoutHomeItemBinding((ConstraintLayout) rootView, clParent, ivAddress, ivHeader,
          ivPic, tvAddress, tvDistance, tvTime, tvTitle, vBottom);
    }
    // If tvDistance were missing, id would still hold R.id.tvDistance, and the exception text
    // would be the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
