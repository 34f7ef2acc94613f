/*
 * Binds the activity_topic_detail layout. inflate creates the view tree from that layout, and bind
 * resolves five children by id: a search icon and four included layouts (refresh list, no-content,
 * no-internet and title bar), each wrapped in its own binding. The lookups run in field order and
 * stop at the first absent view, which is reported by resource name in a NullPointerException.
 * bind can also be called directly on a view tree inflated from the same layout, as long as its
 * root is a LinearLayoutCompat.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutNoContentBinding;
import com.elravan.lib_base.databinding.LayoutNoInternetBinding;
import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LayoutRefreshListBinding list;

  /**
   * Both placeholder includes are required: a layout that lacks either one makes bind throw, even
   * though nothing in this class sets their visibility.
   */
  @NonNull
  public final LayoutNoContentBinding noContent;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  private ActivityTopicDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSearch, @NonNull LayoutRefreshListBinding list,
      @NonNull LayoutNoContentBinding noContent, @NonNull LayoutNoInternetBinding noInternet,
      @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.list = list;
    this.noContent = noContent;
    this.noInternet = noInternet;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. When
    // attaching is asked for, the root is added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSearch;
      // The cast assumes the view with this id is an AppCompatImageView. Any other widget type
      // gives a ClassCastException instead of the missing-view error.
      AppCompatImageView ivSearch = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewFinder.findChildViewById(id, rootView);
      if (list == null) {
        break missingId;
      }
      // The include's own bind runs at once, so any failure inside it surfaces before noContent is
      // looked up.
      LayoutRefreshListBinding binding_list = LayoutRefreshListBinding.bind(list);

      id = R.id.noContent;
      View noContent = ViewFinder.findChildViewById(id, rootView);
      if (noContent == null) {
        break missingId;
      }
      LayoutNoContentBinding binding_noContent = LayoutNoContentBinding.bind(noContent);

      id = R.id.noInternet;
      View noInternet = ViewFinder.findChildViewById(id, rootView);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      // The root is cast only after every child was found, so a root of the wrong type shows up
      // here as a ClassCastException.
      return new ActivityTopicDetailBinding((LinearLayoutCompat) rootView, ivSearch,
          binding_list, binding_noContent, binding_noInternet, binding_titleView);
    }
    // id still holds the value set just before the failed lookup; for example, if only noInternet
    // is absent, the message names the noInternet id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
