/*
 * Binds the activity_friend_list layout. inflate builds the view tree from that resource, and bind
 * resolves six required children by id before calling the private constructor. Three of them,
 * noContent, noInternet and titleView, are included layouts. bind wraps each of their roots in
 * that layout's own binding class rather than keeping the raw view. A child missing from the tree
 * stops binding with a NullPointerException that names the missing id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutNoContentBinding;
import com.elravan.lib_base.databinding.LayoutNoInternetBinding;
import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.elravan.lib_base.view.IMSideBarView;
import com.elravan.lib_base.view.NoAnimRecyclerView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMSideBarView bv;

  @NonNull
  public final AppCompatImageView ivPlus;

  /**
   * Stored as a nested binding, because the view with this id is the root of an included layout.
   */
  @NonNull
  public final LayoutNoContentBinding noContent;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final NoAnimRecyclerView rv;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private ActivityFriendListBinding(@NonNull ConstraintLayout rootView, @NonNull IMSideBarView bv,
      @NonNull AppCompatImageView ivPlus, @NonNull LayoutNoContentBinding noContent,
      @NonNull LayoutNoInternetBinding noInternet, @NonNull NoAnimRecyclerView rv,
      @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.bv = bv;
    this.ivPlus = ivPlus;
    this.noContent = noContent;
    this.noInternet = noInternet;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; the parent, if any,
    // is used only for layout params. Attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out on a null result. After the block, id
    // therefore names the first child that was missing.
    missingId: {
      id = R.id.bv;
      IMSideBarView bv = (IMSideBarView) ViewFinder.findChildViewById(id, rootView);
      if (bv == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.noContent;
      View noContent = ViewFinder.findChildViewById(id, rootView);
      if (noContent == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a nested binding is never built from a
      // missing view.
      LayoutNoContentBinding binding_noContent = LayoutNoContentBinding.bind(noContent);

      id = R.id.noInternet;
      View noInternet = ViewFinder.findChildViewById(id, rootView);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.rv;
      NoAnimRecyclerView rv = (NoAnimRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityFriendListBinding((ConstraintLayout) rootView, bv, ivPlus,
          binding_noContent, binding_noInternet, rv, binding_titleView);
    }
    // Reached only by a break. For example, if bv and ivPlus are found but noContent is not, the
    // message carries the resource name for R.id.noContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
