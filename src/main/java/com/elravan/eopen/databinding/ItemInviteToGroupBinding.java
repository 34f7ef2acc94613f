package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * ViewBinding of the layout file "item_invite_to_group".
 */
public final class ItemInviteToGroupBinding implements ViewBinding {
  /**
   * The root is an RConstraintLayout, so getRoot returns that type and the cast in bind must match
   * it.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout cl1;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final RTextView tvAdd;

  @NonNull
  public final TextView tvAdded;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so bind is the only way in, and all seven views are non-null once constructed.
   */
  private ItemInviteToGroupBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout cl1, @NonNull RImageView ivHeader, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull RTextView tvAdd, @NonNull TextView tvAdded,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.ivHeader = ivHeader;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAdd = tvAdd;
    this.tvAdded = tvAdded;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemInviteToGroupBinding} for the layout "item_invite_to_group".
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @return ItemInviteToGroupBinding for the inflated root
   */
  @NonNull
  public static ItemInviteToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemInviteToGroupBinding} for the layout "item_invite_to_group".
   * When {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @param parent The parent to inflate from
   * @param attachToParent Whether the inflated layout should be attached to the parent
   * @return ItemInviteToGroupBinding for the inflated root
   */
  @NonNull
  public static ItemInviteToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the item root, and a non-null
    // parent only provides layout params. addView attaches it afterwards, and it throws a
    // NullPointerException when attachToParent is true and parent is null.
    View rootView = inflater.inflate(R.layout.item_invite_to_group, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ItemInviteToGroupBinding}.
   *
   * @param rootView The view hierarchy to bind to
   * @return ItemInviteToGroupBinding with the provided view hierarchy bound to it
   * @throws NullPointerException if {@code rootView} is null, or if it at least one required view
   *     can't be found (with the missing resource ID in the exception message)
   */
  @NonNull
  public static ItemInviteToGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left untouched on a null result. The exception therefore
    // names the first missing view in the order cl1, iv_header, tv1, tv2, tv_add, tv_added,
    // view_bottom.
    missingId: {
      id = R.id.cl1;
      RConstraintLayout cl1 = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      RTextView tvAdd = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_added;
      TextView tvAdded = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAdded == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so any view type with this ID is accepted.
      id = R.id.view_bottom;
      View viewBottom = ViewFinder.findChildViewById(id, rootView);
      if (viewBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an RConstraintLayout. This is checked only
      // after every lookup succeeds.
      return new ItemInviteToGroupBinding((RConstraintLayout) rootView, cl1, ivHeader, tv1, tv2,
          tvAdd, tvAdded, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
