/*
 * Wraps the danmu list layout, whose top element is itself the NoScrollRecyclerView, so bind does
 * no child lookup and just casts the root. getRoot and rvDanMu both return that same object.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.view.NoScrollRecyclerView;

import crkj.eopen.R;

public final class LayoutDanmuRvBinding implements ViewBinding {
  @NonNull
  private final NoScrollRecyclerView rootView;

  @NonNull
  public final NoScrollRecyclerView rvDanMu;

  private LayoutDanmuRvBinding(@NonNull NoScrollRecyclerView rootView,
      @NonNull NoScrollRecyclerView rvDanMu) {
    this.rootView = rootView;
    this.rvDanMu = rvDanMu;
  }

  @Override
  @NonNull
  public NoScrollRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmuRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view. A true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.layout_danmu_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuRvBinding bind(@NonNull View rootView) {
    // Guards the annotated parameter at run time, failing with the message "rootView" instead of a
    // later cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    NoScrollRecyclerView rvDanMu = (NoScrollRecyclerView) rootView;

    return new LayoutDanmuRvBinding((NoScrollRecyclerView) rootView, rvDanMu);
  }
}
