/*
 * Wraps the video_brightness layout and exposes its LinearLayout root twice, as rootView and as
 * appVideoBrightnessBox, plus the RelativeLayout with id content. inflate passes the view to bind,
 * which requires the content child and throws with its resource name when it is absent.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class VideoBrightnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appVideoBrightnessBox;

  @NonNull
  public final RelativeLayout content;

  private VideoBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appVideoBrightnessBox, @NonNull RelativeLayout content) {
    this.rootView = rootView;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView does when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.video_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBrightnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the box, so no lookup can fail here; only the content id below is
      // checked.
      LinearLayout appVideoBrightnessBox = (LinearLayout) rootView;

      id = R.id.content;
      RelativeLayout content = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      return new VideoBrightnessBinding((LinearLayout) rootView, appVideoBrightnessBox, content);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
