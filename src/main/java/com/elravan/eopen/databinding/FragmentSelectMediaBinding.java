/*
 * Wraps the fragment_select_media layout in a holder for its root and its single looked-up child,
 * rv. The inflate overloads inflate the layout and delegate to bind. bind finds rv by id and
 * throws if it is absent; otherwise it pairs rv with the ConstraintLayout root.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.view.NoAnimRecyclerView;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentSelectMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A NoAnimRecyclerView from the shared base library. This class only holds the reference and
   * sets no adapter.
   */
  @NonNull
  public final NoAnimRecyclerView rv;

  private FragmentSelectMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoAnimRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the failure path can only ever name R.id.rv.
      id = R.id.rv;
      NoAnimRecyclerView rv = (NoAnimRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentSelectMediaBinding((ConstraintLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
