/*
 * Binds the adapter_ai_receive item layout to typed fields: a play-state icon and its container, a
 * Lottie animation view, a text view and a plain view vb. inflate inflates the layout and passes
 * the root to bind. bind looks up the five children by id in order and builds the binding only
 * when all are found. Otherwise it throws a NullPointerException with the resource name of the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterAiReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPlayState;

  @NonNull
  public final LottieAnimationView lavPlay;

  @NonNull
  public final RLinearLayout llPlayState;

  @NonNull
  public final TextView tv;

  /**
   * Typed as a plain View because the lookup below does not cast it.
   */
  @NonNull
  public final View vb;

  private AdapterAiReceiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPlayState, @NonNull LottieAnimationView lavPlay,
      @NonNull RLinearLayout llPlayState, @NonNull TextView tv, @NonNull View vb) {
    this.rootView = rootView;
    this.ivPlayState = ivPlayState;
    this.lavPlay = lavPlay;
    this.llPlayState = llPlayState;
    this.tv = tv;
    this.vb = vb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ai_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlayState;
      // Each cast expects the layout to declare that widget type for the id; a different type
      // throws ClassCastException instead of the missing-view error.
      AppCompatImageView ivPlayState = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPlayState, rootView);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.lavPlay;
      // The Lottie animation view is found by id like the others; bind does not load or start any
      // animation.
      LottieAnimationView lavPlay = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lavPlay, rootView);
      if (lavPlay == null) {
        break missingId;
      }

      id = R.id.llPlayState;
      RLinearLayout llPlayState = (RLinearLayout) ViewFinder.findChildViewById(R.id.llPlayState, rootView);
      if (llPlayState == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewFinder.findChildViewById(R.id.tv, rootView);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vb;
      // No cast here, so any view type with this id is accepted.
      View vb = ViewFinder.findChildViewById(R.id.vb, rootView);
      if (vb == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root is cast to
      // LinearLayoutCompat.
      return new AdapterAiReceiveBinding((LinearLayoutCompat) rootView, ivPlayState, lavPlay,
          llPlayState, tv, vb);
    }
    // Example: if lavPlay is absent, id holds R.id.lavPlay when the block breaks, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
