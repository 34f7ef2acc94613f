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

import crkj.eopen.R;

import util.ViewFinder;

/**
 * ViewBinding of the layout file "item_group_member_list".
 */
public final class ItemGroupMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only source of instances, and all four views are non-null.
   */
  private ItemGroupMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStatus, @NonNull RImageView ivHeader,
      @NonNull AppCompatImageView ivStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clStatus = clStatus;
    this.ivHeader = ivHeader;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemGroupMemberListBinding} for the layout "item_group_member_list".
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @return ItemGroupMemberListBinding for the inflated root
   */
  @NonNull
  public static ItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemGroupMemberListBinding} for the layout "item_group_member_list".
   * When {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @param parent The parent to inflate from
   * @param attachToParent Whether the inflated layout should be attached to the parent
   * @return ItemGroupMemberListBinding for the inflated root
   */
  @NonNull
  public static ItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root. A non-null parent
    // only shapes its layout params. Attaching is done manually, and it throws a
    // NullPointerException if attachToParent is true while parent is null.
    View rootView = inflater.inflate(R.layout.item_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ItemGroupMemberListBinding}.
   *
   * @param rootView The view hierarchy to bind to
   * @return ItemGroupMemberListBinding with the provided view hierarchy bound to it
   * @throws NullPointerException if {@code rootView} is null, or if it at least one required view
   *     can't be found (with the missing resource ID in the exception message)
   */
  @NonNull
  public static ItemGroupMemberListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. A null result breaks with id still holding that ID, so
    // the message names the first missing view.
    missingId:
    {
      // cl_status is checked first, so it is the ID reported when it is missing together with
      // other views.
      id = R.id.cl_status;
      ConstraintLayout clStatus = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view exception.
      return new ItemGroupMemberListBinding((ConstraintLayout) rootView, clStatus, ivHeader,
          ivStatus, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
