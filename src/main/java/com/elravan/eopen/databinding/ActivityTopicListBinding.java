/*
 * Binds the activity_topic_list layout, which is made of three included layouts: a refresh list, a
 * search bar and a title bar. inflate builds the tree and calls bind, and bind looks each include
 * up by id, wraps it in that layout's binding, and then casts the root to LinearLayoutCompat. A
 * missing include stops the lookups and raises a NullPointerException that names its id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutRefreshListBinding list;

  /**
   * The search bar layout is also included by the topic search screen, so the two screens share
   * the same fields.
   */
  @NonNull
  public final LayoutSearchViewBinding search;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  private ActivityTopicListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutRefreshListBinding list, @NonNull LayoutSearchViewBinding search,
      @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.list = list;
    this.search = search;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the optional
    // addView below is what attaches it.
    View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewFinder.findChildViewById(id, rootView);
      if (list == null) {
        break missingId;
      }
      // Wrapping happens right after each lookup, so the child bindings are built in the order
      // list, search, titleView.
      LayoutRefreshListBinding binding_list = LayoutRefreshListBinding.bind(list);

      id = R.id.search;
      View search = ViewFinder.findChildViewById(id, rootView);
      if (search == null) {
        break missingId;
      }
      LayoutSearchViewBinding binding_search = LayoutSearchViewBinding.bind(search);

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      // Reached only after all three lookups succeeded; each argument is a child binding, not a
      // raw view.
      return new ActivityTopicListBinding((LinearLayoutCompat) rootView, binding_list,
          binding_search, binding_titleView);
    }
    // Only a break out of the labeled block leads here, with id set to the include that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
