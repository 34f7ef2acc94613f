/*
 * Binds the views of the fragment_mine_action_tab layout to typed fields, so callers can reach
 * them without repeated lookups. An instance comes either from one of the inflate overloads, which
 * inflate the layout and pass the root to bind, or from calling bind on a view that is already
 * inflated. bind looks up six children in a fixed order and wraps three of them (no-content,
 * no-internet and search view) in their own binding classes. It throws if any child is absent. The
 * finished object holds only final references, so it does not change after construction.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutNoContentBinding;
import com.elravan.lib_base.databinding.LayoutNoInternetBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentMineActionTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoContentBinding noContent;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutSearchViewBinding searchView;

  private FragmentMineActionTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoContentBinding noContent, @NonNull LayoutNoInternetBinding noInternet,
      @NonNull NestedScrollView nsv, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull LayoutSearchViewBinding searchView) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.noInternet = noInternet;
    this.nsv = nsv;
    this.refresh = refresh;
    this.rv = rv;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineActionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineActionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view; the attach is done below only when asked for.
    View root = inflater.inflate(R.layout.fragment_mine_action_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineActionTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the message after the block names the view that
      // was absent: if noContent and noInternet are found but nsv is not, id still holds R.id.nsv
      // when the break runs.
      id = R.id.noContent;
      View noContent = ViewFinder.findChildViewById(id, rootView);
      if (noContent == null) {
        break missingId;
      }
      LayoutNoContentBinding binding_noContent = LayoutNoContentBinding.bind(noContent);

      id = R.id.noInternet;
      View noInternet = ViewFinder.findChildViewById(id, rootView);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.nsv;
      // The cast assumes the element with this id is a NestedScrollView; an element of any other
      // type throws ClassCastException here instead of the missing-view error.
      NestedScrollView nsv = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewFinder.findChildViewById(id, rootView);
      if (searchView == null) {
        break missingId;
      }
      LayoutSearchViewBinding binding_searchView = LayoutSearchViewBinding.bind(searchView);

      return new FragmentMineActionTabBinding((ConstraintLayout) rootView, binding_noContent,
          binding_noInternet, nsv, refresh, rv, binding_searchView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
