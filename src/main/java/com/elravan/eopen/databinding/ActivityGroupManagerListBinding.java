/*
 * Attaches typed fields to the eleven required children of the activity_group_manager_list layout,
 * including a RecyclerView, three RView widgets, two plain Views and a nested binding for the
 * title. inflate creates the view tree and delegates to bind; bind may also be given a root
 * inflated elsewhere. bind resolves each ID in order and returns an instance only when all are
 * found. Otherwise it throws, naming the first missing ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityGroupManagerListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RView v1;

  @NonNull
  public final RView v2;

  @NonNull
  public final RView v3;

  /**
   * Plain View, unlike the three RView fields above; bind stores it without a cast, so any element
   * type is accepted for this ID.
   */
  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  private ActivityGroupManagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull RecyclerView rv, @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tv1,
      @NonNull RView v1, @NonNull RView v2, @NonNull RView v3, @NonNull View v4,
      @NonNull View v5) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.rv = rv;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerListBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out here, skipping the return; id then still holds the ID being
    // looked up.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v1;
      // Cast to RView, so the layout element with this ID must be an RView or a subclass, else
      // ClassCastException.
      RView v1 = (RView) ViewFinder.findChildViewById(id, rootView);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      RView v2 = (RView) ViewFinder.findChildViewById(id, rootView);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      RView v3 = (RView) ViewFinder.findChildViewById(id, rootView);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewFinder.findChildViewById(id, rootView);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewFinder.findChildViewById(id, rootView);
      if (v5 == null) {
        break missingId;
      }

      // Arguments are positional, and cl1 to cl3, v1 to v3, and v4 and v5 share types, so
      // reordering any of them compiles silently.
      return new ActivityGroupManagerListBinding((ConstraintLayout) rootView, cl1, cl2, cl3, rv,
          binding_titleView, tv1, v1, v2, v3, v4, v5);
    }
    // Example: with v3 missing and everything before it present, id is R.id.v3 and the
    // NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
