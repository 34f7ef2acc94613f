/*
 * Gives typed access to the views of the activity_feed_back layout, so callers need no lookups of
 * their own. Both inflate overloads build the view tree from that layout resource and pass its
 * root to bind. bind looks up each required child by id and wraps the included title layout in its
 * own binding. It then hands everything to the private constructor. A binding is only created when
 * all eleven children are found; otherwise bind throws, and every field is final once set.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * The inflated layout's root. It is private and exposed only through getRoot, and bind casts it
   * to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivKF;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Holds a nested binding rather than a view, because the title area is an included layout with
   * its own generated binding class.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vTop;

  /**
   * Private so that instances come only from bind, which has already found each of these views and
   * rejected any that were missing.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText et,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivKF,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rv, @NonNull RecyclerView rvImg,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tv1, @NonNull TextView tvCount,
      @NonNull TextView tvSubmit, @NonNull View vTop) {
    this.rootView = rootView;
    this.et = et;
    this.etPhone = etPhone;
    this.ivKF = ivKF;
    this.llTitle = llTitle;
    this.rv = rv;
    this.rvImg = rvImg;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached,
    // and the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout params for the
    // root, and attaching is done separately below so that the value returned is the inflated
    // layout, not the parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a miss, it still holds the id of the view that
    // was not found.
    int id;
    // Any break out of this labeled block skips the constructor and reaches the exception below.
    // Lookups run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (et == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivKF;
      AppCompatImageView ivKF = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivKF == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // The include's root is found by its own id and passed to the nested binding's bind, which
      // resolves the views inside it.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewFinder.findChildViewById(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, et, etPhone, ivKF, llTitle,
          rv, rvImg, binding_titleView, tv1, tvCount, tvSubmit, vTop);
    }
    // Example: if et is found but etPhone is not, id still holds R.id.etPhone, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
