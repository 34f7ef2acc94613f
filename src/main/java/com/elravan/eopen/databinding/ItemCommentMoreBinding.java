/*
 * Builds the item_comment_more row: a LinearLayoutCompat that holds llCount, a ProgressBar and the
 * tvChildCount text. inflate creates the tree and hands it to bind. bind casts the root, looks up
 * the three children in order and wraps them in a holder with public final fields. The first child
 * whose lookup returns null ends binding with a NullPointerException that names that ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bind casts the root into this field, so it and getRoot() return the same LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat clMoreParent;

  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvChildCount;

  private ItemCommentMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clMoreParent, @NonNull LinearLayoutCompat llCount,
      @NonNull ProgressBar pb, @NonNull TextView tvChildCount) {
    this.rootView = rootView;
    this.clMoreParent = clMoreParent;
    this.llCount = llCount;
    this.pb = pb;
    this.tvChildCount = tvChildCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies LayoutParams, and the
    // addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentMoreBinding bind(@NonNull View rootView) {
    LinearLayoutCompat clMoreParent = (LinearLayoutCompat) rootView;

    int id;
    // The label lets any failed lookup skip the return and reach the shared error path, with id
    // holding the ID last tried.
    missingId: {
      id = R.id.llCount;
      LinearLayoutCompat llCount = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvChildCount;
      TextView tvChildCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChildCount == null) {
        break missingId;
      }

      // This point is reached only when all three lookups returned non-null, so no field of the
      // binding is ever null.
      return new ItemCommentMoreBinding((LinearLayoutCompat) rootView, clMoreParent, llCount, pb,
          tvChildCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
