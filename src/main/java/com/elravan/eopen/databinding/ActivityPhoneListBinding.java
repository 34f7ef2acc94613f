/*
 * Binds activity_phone_list. inflate builds the tree, and bind resolves five required children
 * into one holder or throws, naming the first one absent. They are a SmartRefreshLayout, a
 * RecyclerView, a plain View and nested bindings for the search and title areas. The root must be
 * a ConstraintLayout.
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

public final class ActivityPhoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutSearchViewBinding searchView;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * Kept as a plain View; its lookup has no cast, so only a missing id can fail it.
   */
  @NonNull
  public final View view;

  private ActivityPhoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull LayoutSearchViewBinding searchView, @NonNull LayoutTitleViewBinding titleView,
      @NonNull View view) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.searchView = searchView;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root that bind needs, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_phone_list, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set ahead of each lookup so a break reports the view that failed. For example,
      // refresh present but rv missing gives a message built from R.id.rv.
      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.refresh, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewFinder.findChildViewById(R.id.search_view, rootView);
      if (searchView == null) {
        break missingId;
      }
      // Wrapped at once, before title_view and view are looked up.
      LayoutSearchViewBinding binding_searchView = LayoutSearchViewBinding.bind(searchView);

      // The ids title_view and search_view differ from the field names titleView and searchView.
      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(R.id.title_view, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.view;
      View view = ViewFinder.findChildViewById(R.id.view, rootView);
      if (view == null) {
        break missingId;
      }

      return new ActivityPhoneListBinding((ConstraintLayout) rootView, refresh, rv,
          binding_searchView, binding_titleView, view);
    }
    // getResourceName gives the package:type/entry name for the failing id, for example ending in
    // id/view if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
