/*
 * Gives typed access to the adapter_reward_dialog layout, whose root is an RConstraintLayout also
 * exposed as clParent. bind casts the root, then looks up ll1, tv2 and tvCount in order, throwing
 * with the first missing id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterRewardDialogBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clParent;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCount;

  /**
   * Reached only from bind, once all three lookups are non-null.
   */
  private AdapterRewardDialogBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout clParent, @NonNull LinearLayoutCompat ll1, @NonNull TextView tv2,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ll1 = ll1;
    this.tv2 = tv2;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent for layout params and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView below attaches, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRewardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root must be an RConstraintLayout; otherwise ClassCastException is thrown before any
      // lookup.
      RConstraintLayout clParent = (RConstraintLayout) rootView;

      // id tracks the lookup in progress so the break names it; if ll1 and tv2 exist but tvCount
      // does not, id is R.id.tvCount.
      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewFinder.findChildViewById(R.id.ll1, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewFinder.findChildViewById(R.id.tv2, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewFinder.findChildViewById(R.id.tvCount, rootView);
      if (tvCount == null) {
        break missingId;
      }

      return new AdapterRewardDialogBinding((RConstraintLayout) rootView, clParent, ll1, tv2,
          tvCount);
    }
    // The numeric id becomes its package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
