/*
 * Binds the activity_splash layout under a ConstraintLayout root, holding a ViewPager2, a
 * LinearLayoutCompat named llIndicator and three RView fields. inflate creates the tree and passes
 * the root to bind. bind looks up all five ids in field order and builds the binding only if every
 * one is found, otherwise it throws with the first missing id. The binding only stores references;
 * wiring the pager to an adapter, or any link between the views, is up to the caller.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final RView v1;

  @NonNull
  public final RView v2;

  @NonNull
  public final RView v3;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * v1, v2 and v3 share the RView type, so swapping them in a call compiles unnoticed; match the
   * order of the fields.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llIndicator, @NonNull RView v1, @NonNull RView v2,
      @NonNull RView v3, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and attaching
    // it is done separately below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw; with only v2 missing, llIndicator and
    // v1 bind, lookups stop there and the message names v2.
    missingId: {
      id = R.id.llIndicator;
      LinearLayoutCompat llIndicator = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.v1;
      RView v1 = (RView) ViewFinder.findChildViewById(id, rootView);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      RView v2 = (RView) ViewFinder.findChildViewById(id, rootView);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      RView v3 = (RView) ViewFinder.findChildViewById(id, rootView);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws a ClassCastException otherwise.
      return new ActivitySplashBinding((ConstraintLayout) rootView, llIndicator, v1, v2, v3, vp2);
    }
    // getResourceName maps the failed id back to its name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
