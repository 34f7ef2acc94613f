/*
 * Binds activity_new_friend_list. inflate builds the tree, and bind resolves five required
 * children, throwing on the first one absent. They are a ConstraintLayout, a SmartRefreshLayout, a
 * NoAnimRecyclerView and two nested bindings for the search and title areas. The root must be a
 * ConstraintLayout.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.elravan.lib_base.view.NoAnimRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityNewFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NoAnimRecyclerView rv;

  /**
   * Resolved from the id search_view, not searchView; the field holds the wrapping
   * LayoutSearchViewBinding.
   */
  @NonNull
  public final LayoutSearchViewBinding searchView;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  private ActivityNewFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull SmartRefreshLayout refresh,
      @NonNull NoAnimRecyclerView rv, @NonNull LayoutSearchViewBinding searchView,
      @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.refresh = refresh;
    this.rv = rv;
    this.searchView = searchView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent,
    // when non-null, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_new_friend_list, parent, false);
    // Requires a non-null parent when true; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress so the exception names the first missing child. For
      // example, with cl1 and refresh found but rv absent, the message is built from R.id.rv.
      id = R.id.cl1;
      ConstraintLayout cl1 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl1, rootView);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.refresh, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      NoAnimRecyclerView rv = (NoAnimRecyclerView) ViewFinder.findChildViewById(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewFinder.findChildViewById(R.id.search_view, rootView);
      if (searchView == null) {
        break missingId;
      }
      // Wrapping happens as soon as the search view is found, before title_view is looked up.
      LayoutSearchViewBinding binding_searchView = LayoutSearchViewBinding.bind(searchView);

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(R.id.title_view, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      // Only reached when all five lookups succeed; the root cast throws ClassCastException for
      // any other root type.
      return new ActivityNewFriendListBinding((ConstraintLayout) rootView, cl1, refresh, rv,
          binding_searchView, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
