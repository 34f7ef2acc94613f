/*
 * Builds an object holding typed references to the views of the item_theme_action_message layout,
 * whose root is a LinearLayoutCompat. inflate creates the view tree and passes its root to bind,
 * and bind can also be used on a root inflated elsewhere. bind casts the root, then looks up
 * thirteen children by id in a fixed order, from ivHeader through viewB. It leaves the labeled
 * block at the first child that is missing and throws with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor, so a returned instance has every
 * public field set.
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

import com.elravan.eopen.view.LikeView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemThemeActionMessageBinding implements ViewBinding {
  /**
   * The root type here is LinearLayoutCompat, so getRoot returns that type instead of a
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat clParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final RImageView ivThemeCover;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final RLinearLayout llLike;

  @NonNull
  public final RLinearLayout llReply;

  @NonNull
  public final LinearLayoutCompat llReplyParent;

  @NonNull
  public final LinearLayoutCompat llThemeName;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final RView vLine;

  /**
   * Typed as plain View, so bind stores the lookup result without any cast.
   */
  @NonNull
  public final View viewB;

  private ItemThemeActionMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clParent, @NonNull RImageView ivHeader,
      @NonNull RImageView ivThemeCover, @NonNull LikeView likeView, @NonNull RLinearLayout llLike,
      @NonNull RLinearLayout llReply, @NonNull LinearLayoutCompat llReplyParent,
      @NonNull LinearLayoutCompat llThemeName, @NonNull TextView tvAction, @NonNull TextView tvName,
      @NonNull TextView tvReplyContent, @NonNull TextView tvThemeName, @NonNull RView vLine,
      @NonNull View viewB) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivHeader = ivHeader;
    this.ivThemeCover = ivThemeCover;
    this.likeView = likeView;
    this.llLike = llLike;
    this.llReply = llReply;
    this.llReplyParent = llReplyParent;
    this.llThemeName = llThemeName;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvReplyContent = tvReplyContent;
    this.tvThemeName = tvThemeName;
    this.vLine = vLine;
    this.viewB = viewB;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeActionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeActionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params. Attaching is done below by hand, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_theme_action_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeActionMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a LinearLayoutCompat throws ClassCastException here, before any child
      // is checked.
      LinearLayoutCompat clParent = (LinearLayoutCompat) rootView;

      // The lookup order decides which id is reported. For example, if llReply and vLine are both
      // missing, the block is left at llReply, so that name appears in the message.
      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivThemeCover;
      RImageView ivThemeCover = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivThemeCover == null) {
        break missingId;
      }

      id = R.id.likeView;
      // The found view is cast to the project's LikeView, so a view of another type under this id
      // throws ClassCastException instead of being reported as missing.
      LikeView likeView = (LikeView) ViewFinder.findChildViewById(id, rootView);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.llLike;
      RLinearLayout llLike = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llReply;
      RLinearLayout llReply = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.llReplyParent;
      LinearLayoutCompat llReplyParent =
          (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llReplyParent == null) {
        break missingId;
      }

      id = R.id.llThemeName;
      LinearLayoutCompat llThemeName =
          (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llThemeName == null) {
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

      id = R.id.tvReplyContent;
      TextView tvReplyContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      TextView tvThemeName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvThemeName == null) {
        break missingId;
      }

      id = R.id.vLine;
      RView vLine = (RView) ViewFinder.findChildViewById(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewB;
      // The last lookup, and the only one in this method stored without a cast.
      View viewB = ViewFinder.findChildViewById(id, rootView);
      if (viewB == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups are non-null, and the root is cast again for the
      // constructor's parameter type.
      return new ItemThemeActionMessageBinding((LinearLayoutCompat) rootView, clParent, ivHeader,
          ivThemeCover, likeView, llLike, llReply, llReplyParent, llThemeName, tvAction, tvName,
          tvReplyContent, tvThemeName, vLine, viewB);
    }
    // Java keeps labels and local variables in separate namespaces, so this String can share the
    // block label's name. Its value is the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
