/*
 * Builds an object holding typed references to the views of the item_side_hot_topic layout.
 * inflate creates the view tree and passes its root to bind, or a caller can bind an existing root
 * directly. bind finds four children by id in a fixed order and stops at the first one that is
 * missing. Only when all four are present does it run the private constructor.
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

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemSideHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootView, this is a child found by id, so it is a separate view from the root and must
   * exist in the layout.
   */
  @NonNull
  public final RConstraintLayout clParent;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemSideHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clParent, @NonNull RImageView ivCover, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_side_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideHotTopicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first lookup is the container, so a layout without clParent fails before ivCover,
      // tvCount or tvTitle are checked.
      id = R.id.clParent;
      RConstraintLayout clParent = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RImageView ivCover = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type throws
      // ClassCastException, and only after all four children were found.
      return new ItemSideHotTopicBinding((ConstraintLayout) rootView, clParent, ivCover, tvCount,
          tvTitle);
    }
    // The name comes from whichever id was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
