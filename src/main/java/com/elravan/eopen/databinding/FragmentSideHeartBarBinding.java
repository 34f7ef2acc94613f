/*
 * Wraps the fragment_side_heart_bar layout, whose root is a SmartRefreshLayout holding a list and
 * three included sub-layouts. bind finds each included view by id and immediately passes it to
 * that layout's own binding class. As a result, noContent, noContent1 and noInternet expose nested
 * bindings rather than raw views. The inflate overloads only inflate and delegate to bind. refresh
 * is the root itself, so refresh and getRoot return the same object.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutNoContent1Binding;
import com.elravan.lib_base.databinding.LayoutNoContentBinding;
import com.elravan.lib_base.databinding.LayoutNoInternetBinding;
import com.elravan.lib_base.view.NoAnimRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentSideHeartBarBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Nested binding built from the view found under id noContent. Its getRoot gives back that
   * included view as a whole.
   */
  @NonNull
  public final LayoutNoContentBinding noContent;

  @NonNull
  public final LayoutNoContent1Binding noContent1;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  /**
   * Alias of rootView rather than a separate child, so it cannot be missing from the layout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NoAnimRecyclerView rv;

  private FragmentSideHeartBarBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutNoContentBinding noContent, @NonNull LayoutNoContent1Binding noContent1,
      @NonNull LayoutNoInternetBinding noInternet, @NonNull SmartRefreshLayout refresh,
      @NonNull NoAnimRecyclerView rv) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.noContent1 = noContent1;
    this.noInternet = noInternet;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideHeartBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideHeartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_side_heart_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideHeartBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noContent;
      View noContent = ViewFinder.findChildViewById(id, rootView);
      if (noContent == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup and before the next id is tried, so
      // anything it throws surfaces before the later lookups.
      LayoutNoContentBinding binding_noContent = LayoutNoContentBinding.bind(noContent);

      id = R.id.noContent1;
      View noContent1 = ViewFinder.findChildViewById(id, rootView);
      if (noContent1 == null) {
        break missingId;
      }
      LayoutNoContent1Binding binding_noContent1 = LayoutNoContent1Binding.bind(noContent1);

      id = R.id.noInternet;
      View noInternet = ViewFinder.findChildViewById(id, rootView);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      // The root serves as refresh with no id lookup, so this step cannot trigger the missing-view
      // error.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      NoAnimRecyclerView rv = (NoAnimRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // Casts the root to SmartRefreshLayout. A different root type fails here with a
      // ClassCastException.
      return new FragmentSideHeartBarBinding((SmartRefreshLayout) rootView, binding_noContent,
          binding_noContent1, binding_noInternet, refresh, rv);
    }
    // id still holds the failed lookup, for example R.id.noInternet when that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
