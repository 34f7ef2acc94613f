/*
 * Gives typed access to the adapter_play_media layout, whose root is a ConstraintLayout holding a
 * FrameLayout container and a TikTokView. inflate builds the tree and bind checks container first,
 * then the TikTokView, throwing for the first one absent.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.player.view.player.TikTokView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterPlayMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  /**
   * Private; bind creates the only instances, with both children non-null.
   */
  private AdapterPlayMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent just gives layout params, and addView does the
    // attaching, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_play_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewFinder.findChildViewById(R.id.container, rootView);
      if (container == null) {
        break missingId;
      }

      // The field is named tiktokView but the layout id is tiktok_View, so an error message shows
      // the id's spelling.
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewFinder.findChildViewById(R.id.tiktok_View, rootView);
      if (tiktokView == null) {
        break missingId;
      }

      // The root is only cast here, after both lookups, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new AdapterPlayMediaBinding((ConstraintLayout) rootView, container, tiktokView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
