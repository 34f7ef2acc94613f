/*
 * Wraps the fragment_theme_list layout: a ConstraintLayout root, two included sub-layouts held as
 * nested bindings, a SmartRefreshLayout and a list. bind resolves noContent, noInternet, refresh
 * and rv in that order. It builds each nested binding as soon as its view is found, and throws
 * naming the first missing id. Here the refresh layout is a child found by id, not the root.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutNoContentBinding;
import com.elravan.lib_base.databinding.LayoutNoInternetBinding;
import com.elravan.lib_base.view.NoAnimRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentThemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoContentBinding noContent;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  /**
   * Found by id as a descendant of the root, so unlike a root-level refresh layout it can be
   * absent and make bind fail.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NoAnimRecyclerView rv;

  private FragmentThemeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoContentBinding noContent, @NonNull LayoutNoInternetBinding noInternet,
      @NonNull SmartRefreshLayout refresh, @NonNull NoAnimRecyclerView rv) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.noInternet = noInternet;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noContent;
      View noContent = ViewFinder.findChildViewById(id, rootView);
      if (noContent == null) {
        break missingId;
      }
      // The found view goes to the nested class's bind before the next lookup starts.
      LayoutNoContentBinding binding_noContent = LayoutNoContentBinding.bind(noContent);

      id = R.id.noInternet;
      View noInternet = ViewFinder.findChildViewById(id, rootView);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      NoAnimRecyclerView rv = (NoAnimRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // Passes nested bindings, not raw views, for the two included layouts, and casts the root to
      // ConstraintLayout.
      return new FragmentThemeListBinding((ConstraintLayout) rootView, binding_noContent,
          binding_noInternet, refresh, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
