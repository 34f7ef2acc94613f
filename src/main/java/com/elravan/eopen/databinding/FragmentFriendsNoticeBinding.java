/*
 * Binds the fragment_friends_notice layout to a RecyclerView plus two nested bindings for included
 * placeholder layouts whose binding classes live in the lib_base module. inflate creates the tree
 * without attaching it, adds it to the parent only when asked, and hands it to bind. bind checks
 * each id in order, builds the nested bindings from the found sub-views, and throws naming the
 * first missing id, so every field of a returned instance is set.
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

import com.elravan.lib_base.databinding.LayoutNoContentBinding;
import com.elravan.lib_base.databinding.LayoutNoInternetBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentFriendsNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than a view; it is created from the sub-view found under
   * R.id.noContent.
   */
  @NonNull
  public final LayoutNoContentBinding noContent;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rv;

  private FragmentFriendsNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoContentBinding noContent, @NonNull LayoutNoInternetBinding noInternet,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.noInternet = noInternet;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, even when a parent
    // is given for layout params.
    View root = inflater.inflate(R.layout.fragment_friends_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.noContent;
      View noContent = ViewFinder.findChildViewById(id, rootView);
      if (noContent == null) {
        break missingId;
      }
      // Built before the next lookup, so an error from inside the nested bind surfaces before
      // noInternet or rv are checked.
      LayoutNoContentBinding binding_noContent = LayoutNoContentBinding.bind(noContent);

      id = R.id.noInternet;
      View noInternet = ViewFinder.findChildViewById(id, rootView);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.rv;
      // The RecyclerView is looked up last; if both noContent and rv are missing, only noContent
      // is reported.
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // Arguments are passed positionally and must match the constructor order: nested bindings
      // first, then rv.
      return new FragmentFriendsNoticeBinding((ConstraintLayout) rootView, binding_noContent,
          binding_noInternet, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
