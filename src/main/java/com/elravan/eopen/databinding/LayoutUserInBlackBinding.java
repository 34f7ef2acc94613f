/*
 * Binds the single-view layout_user_in_black layout. Its root LinearLayoutCompat is also exposed
 * as llBlack, so bind does no child lookups and never fails over a missing ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

public final class LayoutUserInBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llBlack;

  private LayoutUserInBlackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBlack) {
    this.rootView = rootView;
    this.llBlack = llBlack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_in_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInBlackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llBlack and rootView are the same object, so no child search is needed.
    LinearLayoutCompat llBlack = (LinearLayoutCompat) rootView;

    return new LayoutUserInBlackBinding((LinearLayoutCompat) rootView, llBlack);
  }
}
