/*
 * Binds the activity_user_list layout to fields for a search row, a group selector, an edit text,
 * a search icon, a pull-to-refresh container with its RecyclerView, an included title bar and a
 * plain view. inflate builds the tree, and bind looks each child up by id in field order. Only the
 * title bar is wrapped in a nested binding; the other children are cast to their widget types. The
 * first missing id stops bind with a NullPointerException naming that id, and the root must be a
 * ConstraintLayout.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as RConstraintLayout from the ruffian widget library, so the view with this id must be of
   * that class or a subclass.
   */
  @NonNull
  public final RConstraintLayout clSearchParent;

  @NonNull
  public final ConstraintLayout clSelectGroup;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * SmartRefreshLayout from the scwang library; rv is bound as a separate field rather than
   * reached through it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final View view;

  private ActivityUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clSearchParent, @NonNull ConstraintLayout clSelectGroup,
      @NonNull AppCompatEditText et, @NonNull AppCompatImageView ivSearch,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull LayoutTitleViewBinding titleView, @NonNull View view) {
    this.rootView = rootView;
    this.clSearchParent = clSearchParent;
    this.clSelectGroup = clSelectGroup;
    this.et = et;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rv = rv;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Several ids here are snake_case (cl_search_parent, iv_search, title_view) while the fields
      // are camelCase. Changing the layout ids means changing these constants too, and the error
      // message shows the snake_case name.
      id = R.id.cl_search_parent;
      RConstraintLayout clSearchParent = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clSearchParent == null) {
        break missingId;
      }

      id = R.id.clSelectGroup;
      ConstraintLayout clSelectGroup = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clSelectGroup == null) {
        break missingId;
      }

      id = R.id.et;
      // The cast requires an AppCompatEditText. A plain EditText with this id would fail with a
      // ClassCastException.
      AppCompatEditText et = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      // Found through the root, not through refresh, so the lookup succeeds wherever rv sits in
      // the tree.
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Unlike the other children, the title bar is an include and is wrapped here by its own
      // binding's bind.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.view;
      // Typed as plain View with no cast, so any widget carrying the view id satisfies this
      // lookup.
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, after all eight children were found, so a root of the wrong type
      // fails only here.
      return new ActivityUserListBinding((ConstraintLayout) rootView, clSearchParent, clSelectGroup,
          et, ivSearch, refresh, rv, binding_titleView, view);
    }
    // id names the first of the eight lookups that returned null; earlier lookups have already
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
