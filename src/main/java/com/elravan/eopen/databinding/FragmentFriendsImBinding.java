/*
 * Binds the fragment_friends_im layout to a fragment container and a nested binding for an
 * included search view. inflate builds the tree detached, adds it to the parent only when asked,
 * then calls bind. bind looks up each id in turn and throws naming the first missing one, so a
 * returned binding holds both members.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentFriendsImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LayoutSearchViewBinding searchView;

  private FragmentFriendsImBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull LayoutSearchViewBinding searchView) {
    this.rootView = rootView;
    this.container = container;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_friends_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsImBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Fetched as a plain View because typed access to its children comes from the nested binding
      // built below.
      View searchView = ViewFinder.findChildViewById(id, rootView);
      if (searchView == null) {
        break missingId;
      }
      // Runs only after the null check. The nested bind does its own lookups inside searchView and
      // can throw for ids missing there, which this method lets propagate.
      LayoutSearchViewBinding binding_searchView = LayoutSearchViewBinding.bind(searchView);

      return new FragmentFriendsImBinding((ConstraintLayout) rootView, container,
          binding_searchView);
    }
    // Reached only by a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
