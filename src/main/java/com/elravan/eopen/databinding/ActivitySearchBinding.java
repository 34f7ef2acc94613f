/*
 * Binds the search screen's layout to typed fields, so callers reach its views without looking
 * each one up again. Both inflate overloads build the layout and pass it to bind. Callers that
 * already hold an inflated view can call bind directly. bind looks up every required child by id
 * in a fixed order and throws on the first one it cannot find. The root must be a
 * ConstraintLayout, and the included search-view layout is kept as its own binding rather than as
 * a bare view.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.view.NoAnimRecyclerView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clTop;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final NoAnimRecyclerView rv;

  /**
   * A binding for the included search layout, not a view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutSearchViewBinding searchView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchContent;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned
   * non-null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clTop, @NonNull LinearLayoutCompat llEmpty,
      @NonNull NoAnimRecyclerView rv, @NonNull LayoutSearchViewBinding searchView,
      @NonNull TextView tvCancel, @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clTop;
      LinearLayoutCompat clTop = ViewFinder.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayoutCompat llEmpty = ViewFinder.findChildViewById(id, rootView);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      NoAnimRecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchView;
      // Fetched as a plain View because only the binding built from it on the following line is
      // kept.
      View searchView = ViewFinder.findChildViewById(id, rootView);
      if (searchView == null) {
        break missingId;
      }
      LayoutSearchViewBinding binding_searchView = LayoutSearchViewBinding.bind(searchView);

      id = R.id.tvCancel;
      TextView tvCancel = ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = ViewFinder.findChildViewById(id, rootView);
      if (tvSearchContent == null) {
        break missingId;
      }

      // Even when all children were found, this cast throws ClassCastException if bind was given a
      // root that is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clTop, llEmpty, rv,
          binding_searchView, tvCancel, tvSearchContent);
    }
    // id still holds the lookup that failed. For a missing tvCancel, the message ends with that
    // entry's resource name, e.g. "...:id/tvCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Attaching happens only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
