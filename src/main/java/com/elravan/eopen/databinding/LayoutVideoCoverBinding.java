/*
 * Binds the layout_video_cover layout, a RelativeLayout with image, text, seek-bar, frame and
 * relative-layout children, to typed fields. inflate builds the tree and passes its root to bind.
 * bind looks up twelve children by ID in a fixed order and returns a binding with final fields
 * only when all are present; otherwise it throws, naming the first absent ID. Several IDs are
 * snake_case while their fields are camelCase, so a rename in the layout must be matched in the
 * lookups.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutVideoCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backTiny;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout layoutBottomLzy;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SeekBar progress;

  /**
   * Looked up as a FrameLayout, so the view under R.id.surface_container must be a FrameLayout or
   * a subclass of it.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * A RelativeLayout separate from thumbImage; the two are found independently under different
   * IDs.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final AppCompatImageView videoStart;

  /**
   * The constructor is private and only stores references; bind has already rejected any missing
   * child before calling it.
   */
  private LayoutVideoCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backTiny, @NonNull TextView current,
      @NonNull LinearLayout layoutBottomLzy, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout layoutTop, @NonNull SeekBar progress,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull AppCompatImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull AppCompatImageView videoStart) {
    this.rootView = rootView;
    this.backTiny = backTiny;
    this.current = current;
    this.layoutBottomLzy = layoutBottomLzy;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.videoStart = videoStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false, so inflate returns the new root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCoverBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing ends the block and is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup. If back_tiny and current are found but
      // layout_bottom_lzy is not, the block exits with id equal to R.id.layout_bottom_lzy.
      id = R.id.back_tiny;
      AppCompatImageView backTiny = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (current == null) {
        break missingId;
      }

      id = R.id.layout_bottom_lzy;
      LinearLayout layoutBottomLzy = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBottomLzy == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      AppCompatImageView thumbImage = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (total == null) {
        break missingId;
      }

      id = R.id.videoStart;
      AppCompatImageView videoStart = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (videoStart == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new LayoutVideoCoverBinding((RelativeLayout) rootView, backTiny, current,
          layoutBottomLzy, layoutTime, layoutTop, progress, surfaceContainer, thumb, thumbImage,
          title, total, videoStart);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name so the
    // message identifies the view. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
