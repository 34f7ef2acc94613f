/*
 * Binds the layout_refresh_list layout, whose root is a SmartRefreshLayout. Both inflate overloads
 * build the view tree and hand it to bind. bind exposes the root twice, as the private root and as
 * the public refresh field, and looks up one RecyclerView child by ID. If that child is missing,
 * bind throws NullPointerException naming the missing resource.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutRefreshListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private LayoutRefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is only added by the explicit addView below. That call
    // runs with whatever parent was given, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the refresh field, so refresh and getRoot() return the same view. This
      // cast runs before any lookup, so a root of another type fails with ClassCastException
      // before an ID is ever checked.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // id is assigned before the lookup so that, if the lookup returns null, the break leaves the
      // failing ID in place for the message.
      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      return new LayoutRefreshListBinding((SmartRefreshLayout) rootView, refresh, rv);
    }
    // The ID is converted to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
