package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * ViewBinding of the layout file "item_ftf_add_group".
 */
public final class ItemFtfAddGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field holds
   * a view that was actually found.
   */
  private ItemFtfAddGroupBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView ivHeader,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemFtfAddGroupBinding} for the layout "item_ftf_add_group".
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @return ItemFtfAddGroupBinding for the inflated root
   */
  @NonNull
  public static ItemFtfAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemFtfAddGroupBinding} for the layout "item_ftf_add_group".
   * When {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @param parent The parent to inflate from
   * @param attachToParent Whether the inflated layout should be attached to the parent
   * @return ItemFtfAddGroupBinding for the inflated root
   */
  @NonNull
  public static ItemFtfAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the inflater returns the item
    // root rather than the parent, while a non-null parent still supplies the layout params.
    // Attaching happens by hand below. If attachToParent is true and parent is null, that step
    // throws a NullPointerException.
    View rootView = inflater.inflate(R.layout.item_ftf_add_group, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ItemFtfAddGroupBinding}.
   *
   * @param rootView The view hierarchy to bind to
   * @return ItemFtfAddGroupBinding with the provided view hierarchy bound to it
   * @throws NullPointerException if {@code rootView} is null, or if it at least one required view
   *     can't be found (with the missing resource ID in the exception message)
   */
  @NonNull
  public static ItemFtfAddGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup yields null, the break leaves id naming the
    // first missing view, and the exception reports that ID.
    missingId:
    {
      id = R.id.iv_header;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout. This can only
      // happen once both lookups have succeeded.
      return new ItemFtfAddGroupBinding((ConstraintLayout) rootView, ivHeader, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
