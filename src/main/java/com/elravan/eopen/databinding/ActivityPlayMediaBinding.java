/*
 * Binds the activity_play_media layout: a SmartRefreshLayout, a RecyclerView and an included title
 * bar under a ConstraintLayout root. inflate inflates the layout detached, optionally attaches it,
 * and calls bind. bind checks refresh, rv and titleView in that order and throws on the first one
 * absent, naming its id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityPlayMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  private ActivityPlayMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view; with attachToParent true
    // and a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_play_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayMediaBinding bind(@NonNull View rootView) {
    // Holds the id being checked so that, after a break, the message names the missing view.
    int id;
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id,rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id,rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id,rootView);
      if (titleView == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding, which gives access to that layout's
      // children.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      return new ActivityPlayMediaBinding((ConstraintLayout) rootView, refresh, rv,
          binding_titleView);
    }
    // Reached only through a break; for example, a layout without rv fails at the second check and
    // is reported with an id/rv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
