/*
 * Binds the layout_search_view layout, whose root is a ConstraintLayout. Both inflate overloads
 * build the tree and delegate to bind. bind resolves six required children by ID in a fixed order:
 * clClear, clSearchParent, the AppCompatEditText, ivClear, ivSearch and the TextView. Unlike the
 * root-aliasing bindings, none of these fields is the root itself. The first missing child makes
 * bind throw NullPointerException with that ID's resource name.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final RLinearLayout clSearchParent;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final TextView tv;

  private LayoutSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClear, @NonNull RLinearLayout clSearchParent,
      @NonNull AppCompatEditText et, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivSearch, @NonNull TextView tv) {
    this.rootView = rootView;
    this.clClear = clClear;
    this.clSearchParent = clSearchParent;
    this.et = et;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The view is
    // attached afterwards by addView, and only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the break below carries the ID of the
    // first view that was not found.
    missingId: {
      id = R.id.clClear;
      ConstraintLayout clClear = ViewFinder.findChildViewById(id, rootView);
      if (clClear == null) {
        break missingId;
      }

      // Although the name starts with cl, this child is typed as an RLinearLayout, so the view
      // with this ID must be that type.
      id = R.id.clSearchParent;
      RLinearLayout clSearchParent = ViewFinder.findChildViewById(id, rootView);
      if (clSearchParent == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = ViewFinder.findChildViewById(id, rootView);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewFinder.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      // This field is resolved from the snake_case ID iv_search, so renaming that ID in the layout
      // changes this lookup, not the field name.
      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewFinder.findChildViewById(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewFinder.findChildViewById(id, rootView);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups. A wrong root type
      // therefore surfaces as ClassCastException only once every child has been found.
      return new LayoutSearchViewBinding((ConstraintLayout) rootView, clClear, clSearchParent, et,
          ivClear, ivSearch, tv);
    }
    // The break leaves the failing numeric ID in id, and this line converts it to a resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
