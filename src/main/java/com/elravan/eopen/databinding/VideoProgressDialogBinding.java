/*
 * Wraps the video_progress_dialog layout and exposes only its root RelativeLayout. inflate creates
 * the view without attaching it and passes it to bind, which checks for null and then casts.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

public final class VideoProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VideoProgressDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added with addView, so a null parent would fail
    // there.
    View root = inflater.inflate(R.layout.video_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProgressDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new VideoProgressDialogBinding((RelativeLayout) rootView);
  }
}
