/*
 * Binds the fragment_mine_child_tab layout: a ConstraintLayout root holding a no-content
 * placeholder, a SmartRefreshLayout and a RecyclerView. Both inflate overloads end in bind. bind
 * looks up the three children in order, wraps the placeholder in LayoutNoContent1Binding, and
 * stops at the first absent child with a NullPointerException naming its id.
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

import com.elravan.lib_base.databinding.LayoutNoContent1Binding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentMineChildTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoContent1Binding noContent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentMineChildTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoContent1Binding noContent, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineChildTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineChildTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps parent's layout params for the root; the
    // attach happens below only on request.
    View root = inflater.inflate(R.layout.fragment_mine_child_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineChildTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting the current id before each lookup is what lets the exception after the block name
      // the right view; for example, if refresh is absent, id equals R.id.refresh when the break
      // runs.
      id = R.id.noContent;
      View noContent = ViewFinder.findChildViewById(id, rootView);
      if (noContent == null) {
        break missingId;
      }
      LayoutNoContent1Binding binding_noContent = LayoutNoContent1Binding.bind(noContent);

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

      // The ConstraintLayout cast fails with ClassCastException if the layout root is another
      // type; no binding object is created until every lookup has succeeded.
      return new FragmentMineChildTabBinding((ConstraintLayout) rootView, binding_noContent,
          refresh, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
