/*
 * Binds the fragment_mine_model layout, whose root is a SmartRefreshLayout holding three
 * placeholder layouts and a NoAnimRecyclerView. inflate inflates the layout, attaches it if asked,
 * and then calls bind. bind finds the placeholders and the list by id, wraps each placeholder in
 * its own binding class, and builds the object. Unlike the other fields, refresh is not looked up
 * by id: it is the same object as the root, so getRoot and refresh return one view.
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

public final class FragmentMineModelBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LayoutNoContentBinding noContent;

  @NonNull
  public final LayoutNoContent1Binding noContent1;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NoAnimRecyclerView rv;

  private FragmentMineModelBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentMineModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_model, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order (noContent, noContent1, noInternet, rv) and the first null
      // ends the block; with noContent1 absent, the message names noContent1 even if rv is also
      // absent.
      id = R.id.noContent;
      View noContent = ViewFinder.findChildViewById(id, rootView);
      if (noContent == null) {
        break missingId;
      }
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

      // The root view itself is the refresh layout.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      // The cast requires the rv element to be a NoAnimRecyclerView, not just any RecyclerView.
      NoAnimRecyclerView rv = (NoAnimRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      return new FragmentMineModelBinding((SmartRefreshLayout) rootView, binding_noContent,
          binding_noContent1, binding_noInternet, refresh, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
