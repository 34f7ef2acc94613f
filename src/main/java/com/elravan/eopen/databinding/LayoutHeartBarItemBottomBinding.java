/*
 * Binds the bottom bar of a heart-bar item. inflate turns the layout resource into views, and bind
 * fetches seven required children by ID, casting each to its declared type, including
 * CollectionView, LikeView and ReplyView. Any lookup that returns null stops bind with an
 * exception naming the ID, so every field of a built binding is non-null. The root must be a
 * LinearLayoutCompat, which getRoot returns as is.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.view.CollectionView;
import com.elravan.eopen.view.LikeView;
import com.elravan.eopen.view.ReplyView;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Only bind creates instances, so the public fields hold exactly the views that bind found.
 */
public final class LayoutHeartBarItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CollectionView collectionView;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RLinearLayout rvCommentParent;

  @NonNull
  public final TextView tvLocation;

  /**
   * Assigns without checks; bind's lookups are what keep the non-null annotations true.
   */
  private LayoutHeartBarItemBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CollectionView collectionView, @NonNull AppCompatImageView ivLocation,
      @NonNull LikeView likeView, @NonNull ReplyView replyView, @NonNull RecyclerView rvComment,
      @NonNull RLinearLayout rvCommentParent, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.ivLocation = ivLocation;
    this.likeView = likeView;
    this.replyView = replyView;
    this.rvComment = rvComment;
    this.rvCommentParent = rvCommentParent;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartBarItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent-based layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartBarItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than the parent, which
    // bind needs. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_heart_bar_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartBarItemBottomBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which ID failed.
    int id;
    missingId: {
      id = R.id.collectionView;
      // If the view found here is not a CollectionView, the cast throws ClassCastException instead
      // of taking the missing-ID path. The same applies to every cast below.
      CollectionView collectionView = (CollectionView) ViewFinder.findChildViewById(R.id.collectionView, rootView);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivLocation, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.likeView;
      LikeView likeView = (LikeView) ViewFinder.findChildViewById(R.id.likeView, rootView);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.replyView;
      ReplyView replyView = (ReplyView) ViewFinder.findChildViewById(R.id.replyView, rootView);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = (RecyclerView) ViewFinder.findChildViewById(R.id.rvComment, rootView);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvCommentParent;
      RLinearLayout rvCommentParent = (RLinearLayout) ViewFinder.findChildViewById(R.id.rvCommentParent, rootView);
      if (rvCommentParent == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewFinder.findChildViewById(R.id.tvLocation, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      // Reachable only when all seven lookups succeeded. The root cast throws if the top element
      // is not a LinearLayoutCompat.
      return new LayoutHeartBarItemBottomBinding((LinearLayoutCompat) rootView, collectionView,
          ivLocation, likeView, replyView, rvComment, rvCommentParent, tvLocation);
    }
    // Lookups run in order, so with likeView and tvLocation both missing, the message names
    // likeView and ends in ":id/likeView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
