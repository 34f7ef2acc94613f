/*
 * Binds the activity_topic_search layout: a refresh list, a no-content placeholder and a search
 * bar, all included layouts, plus a cancel text and a top view. The lookups in bind run in that
 * order, and each include is wrapped in its own binding as soon as it is found. The first view
 * that is missing ends the lookups, and its resource name goes into a NullPointerException. The
 * root is cast to LinearLayoutCompat only when every child exists.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutNoContent1Binding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityTopicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutRefreshListBinding list;

  @NonNull
  public final LayoutNoContent1Binding noContent;

  @NonNull
  public final LayoutSearchViewBinding search;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as plain View because bind does not cast it, so any widget with the vTop id is accepted.
   */
  @NonNull
  public final View vTop;

  private ActivityTopicSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutRefreshListBinding list, @NonNull LayoutNoContent1Binding noContent,
      @NonNull LayoutSearchViewBinding search, @NonNull TextView tvCancel, @NonNull View vTop) {
    this.rootView = rootView;
    this.list = list;
    this.noContent = noContent;
    this.search = search;
    this.tvCancel = tvCancel;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not passed to the inflater, so bind always gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewFinder.findChildViewById(id, rootView);
      if (list == null) {
        break missingId;
      }
      LayoutRefreshListBinding binding_list = LayoutRefreshListBinding.bind(list);

      id = R.id.noContent;
      View noContent = ViewFinder.findChildViewById(id, rootView);
      if (noContent == null) {
        break missingId;
      }
      // This include uses LayoutNoContent1Binding, so its fields follow that layout and not
      // LayoutNoContentBinding.
      LayoutNoContent1Binding binding_noContent = LayoutNoContent1Binding.bind(noContent);

      id = R.id.search;
      View search = ViewFinder.findChildViewById(id, rootView);
      if (search == null) {
        break missingId;
      }
      LayoutSearchViewBinding binding_search = LayoutSearchViewBinding.bind(search);

      id = R.id.tvCancel;
      // A view with this id that is not a TextView causes a ClassCastException here, not the
      // missing-view exception.
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewFinder.findChildViewById(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      // Both raw views and wrapped includes are stored, matching the constructor's parameter
      // order.
      return new ActivityTopicSearchBinding((LinearLayoutCompat) rootView, binding_list,
          binding_noContent, binding_search, tvCancel, vTop);
    }
    // If, say, only tvCancel is absent, the first three lookups succeed and the message names the
    // tvCancel id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
