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
 * ViewBinding of the layout file "item_input_notice".
 */
public final class ItemInputNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, and both views are guaranteed non-null.
   */
  private ItemInputNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView ivPic,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemInputNoticeBinding} for the layout "item_input_notice".
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @return ItemInputNoticeBinding for the inflated root
   */
  @NonNull
  public static ItemInputNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemInputNoticeBinding} for the layout "item_input_notice".
   * When {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @param parent The parent to inflate from
   * @param attachToParent Whether the inflated layout should be attached to the parent
   * @return ItemInputNoticeBinding for the inflated root
   */
  @NonNull
  public static ItemInputNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, not the parent, and lets a non-null
    // parent supply layout params. Attaching is done below, and it throws a NullPointerException
    // if attachToParent is true and parent is null.
    View rootView = inflater.inflate(R.layout.item_input_notice, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ItemInputNoticeBinding}.
   *
   * @param rootView The view hierarchy to bind to
   * @return ItemInputNoticeBinding with the provided view hierarchy bound to it
   * @throws NullPointerException if {@code rootView} is null, or if it at least one required view
   *     can't be found (with the missing resource ID in the exception message)
   */
  @NonNull
  public static ItemInputNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the first missing view
    // for the exception message.
    missingId:
    {
      id = R.id.iv_pic;
      RImageView ivPic = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemInputNoticeBinding((ConstraintLayout) rootView, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
