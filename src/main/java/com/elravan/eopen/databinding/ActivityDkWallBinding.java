/*
 * Gives typed access to the views of the activity_dk_wall layout. These are a SmartRefreshLayout,
 * a NestedScrollView, a RecyclerView, container layouts, three image views, two text views and two
 * copies of an included item layout. inflate creates the tree and passes it to bind. bind resolves
 * thirteen ids in a fixed order and wraps each include in its own AdapterDkWallBinding. It then
 * builds the immutable instance, or throws naming the first id it could not find.
 */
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityDkWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBG;

  @NonNull
  public final ConstraintLayout clTopParent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLian;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llTopParent;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Typed as the external SmartRefreshLayout, so the view under R.id.refresh must be that class
   * for the cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * top1 and top2 share one binding class, but each instance is built from its own include root,
   * so their fields point at different views.
   */
  @NonNull
  public final AdapterDkWallBinding top1;

  @NonNull
  public final AdapterDkWallBinding top2;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, which has already rejected every null argument.
   */
  private ActivityDkWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBG, @NonNull ConstraintLayout clTopParent,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLian,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat llTopParent,
      @NonNull NestedScrollView nsv, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull AdapterDkWallBinding top1, @NonNull AdapterDkWallBinding top2,
      @NonNull TextView tvMatch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopBG = clTopBG;
    this.clTopParent = clTopParent;
    this.ivBack = ivBack;
    this.ivLian = ivLian;
    this.ivMore = ivMore;
    this.llTopParent = llTopParent;
    this.nsv = nsv;
    this.refresh = refresh;
    this.rv = rv;
    this.top1 = top1;
    this.top2 = top2;
    this.tvMatch = tvMatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDkWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDkWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets the layout root rather than the parent. When
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_dk_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDkWallBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the id that failed.
    int id;
    missingId: {
      id = R.id.clTopBG;
      ConstraintLayout clTopBG = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTopBG == null) {
        break missingId;
      }

      id = R.id.clTopParent;
      ConstraintLayout clTopParent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTopParent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLian;
      AppCompatImageView ivLian = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLian == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llTopParent;
      LinearLayoutCompat llTopParent = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llTopParent == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // An include is looked up as a plain View. Only the binding created from it is kept.
      id = R.id.top1;
      View top1 = ViewFinder.findChildViewById(id, rootView);
      if (top1 == null) {
        break missingId;
      }
      // top1 is wrapped before top2 is even looked up, so a missing top2 is reported only after
      // top1 has been found and bound.
      AdapterDkWallBinding binding_top1 = AdapterDkWallBinding.bind(top1);

      id = R.id.top2;
      View top2 = ViewFinder.findChildViewById(id, rootView);
      if (top2 == null) {
        break missingId;
      }
      AdapterDkWallBinding binding_top2 = AdapterDkWallBinding.bind(top2);

      id = R.id.tvMatch;
      TextView tvMatch = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ActivityDkWallBinding((ConstraintLayout) rootView, clTopBG, clTopParent, ivBack,
          ivLian, ivMore, llTopParent, nsv, refresh, rv, binding_top1, binding_top2, tvMatch,
          tvTitle);
    }
    // Example: if rv is absent, the eight lookups before it succeed and id is R.id.rv. The message
    // then ends in id/rv, and top1, top2, tvMatch and tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
