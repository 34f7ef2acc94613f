/*
 * Binds the easy_include_controls layout: a RelativeLayout root holding two text views and a
 * SeekBar. The inflate overloads create the tree and pass it to bind. bind looks up duration,
 * position and seeker in that order and returns a binding only when all three are found.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

import util.ViewFinder;

public final class EasyIncludeControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView position;

  @NonNull
  public final SeekBar seeker;

  /**
   * Private, so each instance comes from bind with all three views already checked for null.
   */
  private EasyIncludeControlsBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull TextView position, @NonNull SeekBar seeker) {
    this.rootView = rootView;
    this.duration = duration;
    this.position = position;
    this.seeker = seeker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyIncludeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyIncludeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.easy_include_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyIncludeControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup that returned null. With position and seeker both
    // absent, position is reported, since it is checked first.
    missingId: {
      id = R.id.duration;
      TextView duration = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (position == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (seeker == null) {
        break missingId;
      }

      // The root is cast here, after the three lookups, so a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new EasyIncludeControlsBinding((RelativeLayout) rootView, duration, position, seeker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
