/*
 * Binds the activity_play_lock_theme layout: two fragment containers and their parent, two image
 * views, a linear container, a RecyclerView and an included title bar. inflate inflates the layout
 * detached, optionally attaches it, and passes the root to bind. bind looks up each child by id in
 * order and throws on the first one missing. The root view doubles as the parent field, so it is
 * the one reference that needs no lookup.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityPlayLockThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FragmentContainerView container2;

  @NonNull
  public final ConstraintLayout containerParent;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatImageView ivResultLockAdd;

  /**
   * Refers to the same object as rootView; bind fills both from the view it receives.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayoutCompat parent1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  private ActivityPlayLockThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull FragmentContainerView container2,
      @NonNull ConstraintLayout containerParent, @NonNull AppCompatImageView ivOpen,
      @NonNull AppCompatImageView ivResultLockAdd, @NonNull ConstraintLayout parent,
      @NonNull LinearLayoutCompat parent1, @NonNull RecyclerView rv,
      @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.container = container;
    this.container2 = container2;
    this.containerParent = containerParent;
    this.ivOpen = ivOpen;
    this.ivResultLockAdd = ivResultLockAdd;
    this.parent = parent;
    this.parent1 = parent1;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayLockThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayLockThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own ConstraintLayout rather than the parent;
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_play_lock_theme, parent, false);
    // Passing true with a null parent throws NullPointerException on addView, even though parent
    // is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayLockThemeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked so the exception after the block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) ViewFinder.findChildViewById(id,rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      FragmentContainerView container2 = (FragmentContainerView) ViewFinder.findChildViewById(id,rootView);
      if (container2 == null) {
        break missingId;
      }

      // Resource ids here are snake_case (container_parent, iv_open, iv_result_lock_add,
      // title_view) while fields are camelCase, and the error message reports the snake_case id.
      id = R.id.container_parent;
      ConstraintLayout containerParent = (ConstraintLayout) ViewFinder.findChildViewById(id,rootView);
      if (containerParent == null) {
        break missingId;
      }

      id = R.id.iv_open;
      AppCompatImageView ivOpen = (AppCompatImageView) ViewFinder.findChildViewById(id,rootView);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_result_lock_add;
      AppCompatImageView ivResultLockAdd = (AppCompatImageView) ViewFinder.findChildViewById(id,rootView);
      if (ivResultLockAdd == null) {
        break missingId;
      }

      // Taken from the root view itself rather than looked up, so there is no null check; a root
      // that is not a ConstraintLayout throws ClassCastException here, before parent1, rv and
      // title_view are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.parent1;
      LinearLayoutCompat parent1 = (LinearLayoutCompat) ViewFinder.findChildViewById(id,rootView);
      if (parent1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id,rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id,rootView);
      if (titleView == null) {
        break missingId;
      }
      // The included title bar's top view is wrapped in its own binding, which resolves the
      // children of that layout.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      return new ActivityPlayLockThemeBinding((ConstraintLayout) rootView, container, container2,
          containerParent, ivOpen, ivResultLockAdd, parent, parent1, rv, binding_titleView);
    }
    // Reached only when a lookup broke out of the block; id then holds that view's resource id,
    // and getResourceName turns it into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
