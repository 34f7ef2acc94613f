/*
 * Maps the activity_group_info layout onto seventeen typed fields: six ConstraintLayouts, a
 * LinearLayoutCompat, two image views, a RecyclerView, a Switch, five TextViews and a nested
 * binding for the title. Callers get an instance from inflate, which inflates the layout,
 * optionally adds it to a parent and delegates to bind, or from bind on an existing root. bind
 * resolves the IDs one by one in a fixed order and returns only when every one was found. The
 * first missing ID ends the lookups and is reported in a NullPointerException.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityGroupInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout; bind performs the cast, so the layout's
   * root element must be of that class.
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
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  /**
   * Typed LinearLayoutCompat, unlike the cl1 to cl6 fields; bind casts the found view to this
   * class, so the layout element must match or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clShowMore;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivRight1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Switch sw;

  /**
   * Nested binding for the included title layout rather than a View.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvNotice1;

  /**
   * All arguments are positional and many share a type, so swapping two ConstraintLayouts or two
   * TextViews here or in bind still compiles but binds fields to the wrong views.
   */
  private ActivityGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl6,
      @NonNull LinearLayoutCompat clShowMore, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView ivRight1, @NonNull RecyclerView rv, @NonNull Switch sw,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tvExit,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNotice, @NonNull TextView tvMyName,
      @NonNull TextView tvNotice1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.clShowMore = clShowMore;
    this.iv1 = iv1;
    this.ivRight1 = ivRight1;
    this.rv = rv;
    this.sw = sw;
    this.titleView = titleView;
    this.tvExit = tvExit;
    this.tvGroupName = tvGroupName;
    this.tvGroupNotice = tvGroupNotice;
    this.tvMyName = tvMyName;
    this.tvNotice1 = tvNotice1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent, when given, only supplies layout params; the explicit
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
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

      id = R.id.cl4;
      ConstraintLayout cl4 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.cl6;
      ConstraintLayout cl6 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cl6 == null) {
        break missingId;
      }

      // Several resource IDs, starting here, are snake_case while their fields are camelCase; each
      // R.id name must follow the layout, not the field name.
      id = R.id.cl_show_more;
      LinearLayoutCompat clShowMore = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (clShowMore == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      AppCompatImageView ivRight1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sw;
      Switch sw = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (sw == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Built as soon as the title root is found; if a later lookup fails, this binding is dropped
      // along with the exception.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv_exit;
      TextView tvExit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      TextView tvGroupNotice = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGroupNotice == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNotice1 == null) {
        break missingId;
      }

      // Reached only when none of the seventeen lookups broke out.
      return new ActivityGroupInfoBinding((ConstraintLayout) rootView, cl1, cl2, cl3, cl4, cl5, cl6,
          clShowMore, iv1, ivRight1, rv, sw, binding_titleView, tvExit, tvGroupName, tvGroupNotice,
          tvMyName, tvNotice1);
    }
    // Example: if every view up to tv_exit exists but tv_group_name does not, id is
    // R.id.tv_group_name and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
