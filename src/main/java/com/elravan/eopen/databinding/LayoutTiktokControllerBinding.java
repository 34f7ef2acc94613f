/*
 * Binds the layout_tiktok_controller layout, a FrameLayout holding image buttons, a seek bar, two
 * time labels, a Lottie loading animation, a content view, an interaction view and a nested
 * empty-state layout. inflate builds the tree and passes its root to bind. bind resolves each
 * child by ID in a fixed order and either returns a binding with final fields or throws, naming
 * the first absent ID. Two fields are not plain lookups: clParent is the root itself, and
 * emptyView is a nested binding made from the child found under R.id.emptyView.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elravan.eopen.view.InteractionView;
import com.elravan.eopen.view.ThemeDetailContentView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind assigns the root to both, so changes made through either
   * affect one view.
   */
  @NonNull
  public final FrameLayout clParent;

  @NonNull
  public final ThemeDetailContentView contentView;

  /**
   * Holds a LayoutEmptyBinding rather than a View, giving typed access to the children of the
   * included empty-state layout.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final InteractionView vInteraction;

  /**
   * Typed as plain View, so bind does no cast and accepts any view type under R.id.vPlay.
   */
  @NonNull
  public final View vPlay;

  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clParent, @NonNull ThemeDetailContentView contentView,
      @NonNull LayoutEmptyBinding emptyView, @NonNull LottieAnimationView ivLoading,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivReward,
      @NonNull AppCompatImageView ivThumb, @NonNull LinearLayoutCompat llTime,
      @NonNull AppCompatImageView playBtn, @NonNull SeekBar progress, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTotal, @NonNull InteractionView vInteraction, @NonNull View vPlay) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.ivReward = ivReward;
    this.ivThumb = ivThumb;
    this.llTime = llTime;
    this.playBtn = playBtn;
    this.progress = progress;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
    this.vInteraction = vInteraction;
    this.vPlay = vPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams. Attaching is done by hand afterwards, so
    // inflate returns the new root rather than the parent, and bind receives the root.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing ends the block and is reported by its ID.
    int id;
    missingId: {
      // The root needs no lookup or null check. It is cast directly, and a root that is not a
      // FrameLayout throws here before any child is checked.
      FrameLayout clParent = (FrameLayout) rootView;

      // id is assigned before each lookup. If contentView is found but emptyView is not, the block
      // exits with id still equal to R.id.emptyView.
      id = R.id.contentView;
      ThemeDetailContentView contentView = (ThemeDetailContentView) ViewFinder.findChildViewById(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewFinder.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }
      // The empty-state child is bound only after its own null check. Children missing inside that
      // subtree are handled by LayoutEmptyBinding.bind, not by the missingId block here.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.ivLoading;
      LottieAnimationView ivLoading = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivReward;
      AppCompatImageView ivReward = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayoutCompat llTime = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.playBtn;
      AppCompatImageView playBtn = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTotal;
      TextView tvTimeTotal = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.vInteraction;
      InteractionView vInteraction = (InteractionView) ViewFinder.findChildViewById(id, rootView);
      if (vInteraction == null) {
        break missingId;
      }

      id = R.id.vPlay;
      View vPlay = ViewFinder.findChildViewById(id, rootView);
      if (vPlay == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside clParent, which is the same object.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, clParent, contentView,
          binding_emptyView, ivLoading, ivMore, ivReward, ivThumb, llTime, playBtn, progress,
          tvTime, tvTimeTotal, vInteraction, vPlay);
    }
    // getResourceName converts the failing numeric ID into its readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
