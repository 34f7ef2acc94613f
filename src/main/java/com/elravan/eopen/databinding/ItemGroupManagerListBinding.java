package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * ViewBinding of the layout file "item_group_manager_list".
 */
public final class ItemGroupManagerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCover;

  /**
   * Private, so instances come only from bind, and all nine views are non-null.
   */
  private ItemGroupManagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivAdd,
      @NonNull RImageView ivHeader, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayoutCompat ll1, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull View viewBottom, @NonNull View viewCover) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAdd = ivAdd;
    this.ivHeader = ivHeader;
    this.ivSelect = ivSelect;
    this.ll1 = ll1;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.viewBottom = viewBottom;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemGroupManagerListBinding} for the layout "item_group_manager_list".
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @return ItemGroupManagerListBinding for the inflated root
   */
  @NonNull
  public static ItemGroupManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemGroupManagerListBinding} for the layout "item_group_manager_list".
   * When {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @param parent The parent to inflate from
   * @param attachToParent Whether the inflated layout should be attached to the parent
   * @return ItemGroupManagerListBinding for the inflated root
   */
  @NonNull
  public static ItemGroupManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. The parent, if any, only provides layout params, and
    // addView below does the attaching. Passing attachToParent true with a null parent throws a
    // NullPointerException.
    View rootView = inflater.inflate(R.layout.item_group_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ItemGroupManagerListBinding}.
   *
   * @param rootView The view hierarchy to bind to
   * @return ItemGroupManagerListBinding with the provided view hierarchy bound to it
   * @throws NullPointerException if {@code rootView} is null, or if it at least one required view
   *     can't be found (with the missing resource ID in the exception message)
   */
  @NonNull
  public static ItemGroupManagerListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. A null result breaks out with id still
    // set, so the exception names the first missing view in this lookup order.
    missingId: {
      // clParent is the root itself, not a child lookup, so clParent and getRoot() are the same
      // object. The cast runs before any lookup, so a root of another type fails with
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // view_bottom and view_cover are kept as plain View with no cast, so any view type carrying
      // these IDs satisfies the lookup.
      id = R.id.view_bottom;
      View viewBottom = ViewFinder.findChildViewById(id, rootView);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewFinder.findChildViewById(id, rootView);
      if (viewCover == null) {
        break missingId;
      }

      // The root was already cast successfully for clParent, so this cast cannot fail.
      return new ItemGroupManagerListBinding((ConstraintLayout) rootView, clParent, ivAdd, ivHeader,
          ivSelect, ll1, tvDelete, tvName, viewBottom, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
