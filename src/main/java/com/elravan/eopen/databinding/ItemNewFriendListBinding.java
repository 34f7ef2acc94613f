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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * ViewBinding of the layout file "item_new_friend_list".
 */
public final class ItemNewFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdded;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final RTextView tvAgree;

  @NonNull
  public final TextView tvApplyDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so only bind can construct it, and all nine views are non-null.
   */
  private ItemNewFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdded, @NonNull AppCompatImageView iv1,
      @NonNull RImageView ivHeader, @NonNull RTextView tvAgree, @NonNull TextView tvApplyDesc,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clAdded = clAdded;
    this.iv1 = iv1;
    this.ivHeader = ivHeader;
    this.tvAgree = tvAgree;
    this.tvApplyDesc = tvApplyDesc;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemNewFriendListBinding} for the layout "item_new_friend_list".
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @return ItemNewFriendListBinding for the inflated root
   */
  @NonNull
  public static ItemNewFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemNewFriendListBinding} for the layout "item_new_friend_list".
   * When {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @param parent The parent to inflate from
   * @param attachToParent Whether the inflated layout should be attached to the parent
   * @return ItemNewFriendListBinding for the inflated root
   */
  @NonNull
  public static ItemNewFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the item root is returned, and a non-null parent only shapes
    // its layout params. Attaching is done manually below. It throws a NullPointerException if
    // attachToParent is true and parent is null.
    View rootView = inflater.inflate(R.layout.item_new_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ItemNewFriendListBinding}.
   *
   * @param rootView The view hierarchy to bind to
   * @return ItemNewFriendListBinding with the provided view hierarchy bound to it
   * @throws NullPointerException if {@code rootView} is null, or if it at least one required view
   *     can't be found (with the missing resource ID in the exception message)
   */
  @NonNull
  public static ItemNewFriendListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. A null result breaks with that ID still stored, so the
    // exception reports the first missing view.
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing:
      // cl_added first, view_bottom last.
      id = R.id.cl_added;
      ConstraintLayout clAdded = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clAdded == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      RTextView tvAgree = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_apply_desc;
      TextView tvApplyDesc = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvApplyDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so any view type carrying this ID satisfies the lookup.
      id = R.id.view_bottom;
      View viewBottom = ViewFinder.findChildViewById(id, rootView);
      if (viewBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout. This is checked
      // only after all nine lookups succeed.
      return new ItemNewFriendListBinding((ConstraintLayout) rootView, clAdded, iv1, ivHeader,
          tvAgree, tvApplyDesc, tvName, tvStatus, tvTime, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
