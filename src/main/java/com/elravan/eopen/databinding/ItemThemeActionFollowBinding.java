/*
 * Builds an object holding typed references to the views of the item_theme_action_follow layout.
 * inflate creates the view tree with an optional parent and passes the root to bind; bind can also
 * wrap a root that was inflated elsewhere. bind casts the root, then looks up five children by id
 * in a fixed order, and leaves at the first one that is missing to throw with its resource name.
 * The private constructor runs only after every lookup succeeds, so no public field of a returned
 * instance is null.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemThemeActionFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvNext;

  private ItemThemeActionFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RImageView ivHeader,
      @NonNull LinearLayoutCompat llName, @NonNull TextView tvAction, @NonNull TextView tvName,
      @NonNull RTextView tvNext) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivHeader = ivHeader;
    this.llName = llName;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeActionFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeActionFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the root is what goes on to bind. When
    // attachToParent is true, parent must not be null, because it receives addView.
    View root = inflater.inflate(R.layout.item_theme_action_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeActionFollowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any id
      // lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Because of this order, if both ivHeader and tvNext are missing, id holds ivHeader at the
      // break, and that is the name reported.
      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayoutCompat llName = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RTextView tvNext = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      return new ItemThemeActionFollowBinding((ConstraintLayout) rootView, clParent, ivHeader,
          llName, tvAction, tvName, tvNext);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
