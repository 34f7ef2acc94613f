/*
 * Binds the activity_group_manager layout into ten typed fields plus its root: four
 * ConstraintLayouts, two Switch widgets, two TextViews, one untyped View and a nested binding for
 * the title. inflate produces the view tree and forwards its root to bind; bind can also wrap a
 * root inflated elsewhere. bind checks each ID in a fixed order and throws on the first one it
 * cannot resolve. A returned instance therefore has every field set.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final Switch sw1;

  @NonNull
  public final Switch sw2;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvExit;

  /**
   * Typed as plain View: bind stores whatever view carries this ID without a cast, so any element
   * type in the layout is accepted.
   */
  @NonNull
  public final View v1;

  private ActivityGroupManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout clInvite, @NonNull Switch sw1, @NonNull Switch sw2,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tv1, @NonNull TextView tvExit,
      @NonNull View v1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clInvite = clInvite;
    this.sw1 = sw1;
    this.sw2 = sw2;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvExit = tvExit;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root itself is returned; the conditional addView attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block, skipping the return and reaching the throw with
    // id set to the failing lookup's ID.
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

      id = R.id.cl_invite;
      ConstraintLayout clInvite = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.sw1;
      Switch sw1 = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (sw1 == null) {
        break missingId;
      }

      id = R.id.sw2;
      Switch sw2 = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (sw2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // The title binding is created before the remaining three lookups, which may still fail.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewFinder.findChildViewById(id, rootView);
      if (v1 == null) {
        break missingId;
      }

      // Arguments are positional; the three cl fields and clInvite are all ConstraintLayouts and
      // the two Switches share a type, so a swapped order still compiles.
      return new ActivityGroupManagerBinding((ConstraintLayout) rootView, cl1, cl2, cl3, clInvite,
          sw1, sw2, binding_titleView, tv1, tvExit, v1);
    }
    // Example: if only sw2 is absent, id is R.id.sw2 when the break happens and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
