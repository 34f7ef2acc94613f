/*
 * Binds the activity_group_notice layout, which holds an editable field, a text view, a row
 * container, a scroll view and the shared title include. Each inflate overload inflates the layout
 * and hands the root to bind. bind resolves the five children in a fixed order and then either
 * builds the binding or throws with the resource name of the first one missing.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etGroupNotice;

  @NonNull
  public final LinearLayoutCompat llGroupBottomTip;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvGroupNotice;

  private ActivityGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etGroupNotice, @NonNull LinearLayoutCompat llGroupBottomTip,
      @NonNull NestedScrollView nsv, @NonNull LayoutTitleViewBinding titleView,
      @NonNull TextView tvGroupNotice) {
    this.rootView = rootView;
    this.etGroupNotice = etGroupNotice;
    this.llGroupBottomTip = llGroupBottomTip;
    this.nsv = nsv;
    this.titleView = titleView;
    this.tvGroupNotice = tvGroupNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent afterwards only on request, so the
    // returned view is the layout root. A null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_group_notice;
      // The cast happens before the null check, so a view that has this id but a different class
      // fails with ClassCastException instead of the missing-view message. A null result casts
      // without error and is handled below.
      AppCompatEditText etGroupNotice = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (etGroupNotice == null) {
        break missingId;
      }

      id = R.id.ll_group_bottom_tip;
      LinearLayoutCompat llGroupBottomTip = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llGroupBottomTip == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv_group_notice;
      TextView tvGroupNotice = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGroupNotice == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout likewise throws if the layout's top element is some
      // other class.
      return new ActivityGroupNoticeBinding((ConstraintLayout) rootView, etGroupNotice,
          llGroupBottomTip, nsv, binding_titleView, tvGroupNotice);
    }
    // Here id still holds the last id assigned before the break. With both nsv and tv_group_notice
    // absent, the message names nsv, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
