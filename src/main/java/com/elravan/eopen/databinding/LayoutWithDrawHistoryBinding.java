/*
 * Binds the layout_with_draw_history layout, a ConstraintLayout with one LinearLayoutCompat and
 * five TextViews, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves the six children by ID in a fixed order and either returns a binding with final fields
 * or throws, naming the first absent ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutWithDrawHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutWithDrawHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llLeft, @NonNull TextView tvCash, @NonNull TextView tvLast,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvCash = tvCash;
    this.tvLast = tvLast;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithDrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithDrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than the parent, while the
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_with_draw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithDrawHistoryBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing ends the block and is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup. If llLeft and tvCash are found but tvLast is not, the
      // block exits with id equal to R.id.tvLast.
      id = R.id.llLeft;
      LinearLayoutCompat llLeft = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvLast;
      TextView tvLast = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubTitle == null) {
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

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new LayoutWithDrawHistoryBinding((ConstraintLayout) rootView, llLeft, tvCash, tvLast,
          tvSubTitle, tvTime, tvTitle);
    }
    // Runs only after a break, and turns the failing numeric ID into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
