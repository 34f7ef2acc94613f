/*
 * Holds typed references to the views of the activity_qr_code layout. Both inflate overloads end
 * in bind, which looks up each required view by its snake_case id and wraps the included title
 * view in a LayoutTitleViewBinding. It then hands everything to the private constructor. If a view
 * is absent, bind throws a NullPointerException naming the first one it could not find. The root
 * must be a ConstraintLayout.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout. Only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewGroupParent;

  @NonNull
  public final ConstraintLayout clViewSingleParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final RImageView ivHeaderGroup;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivQrCodeGroup;

  /**
   * The field is typed as TextView, as is ivScan, so bind casts the views with ids iv_save and
   * iv_scan to TextView.
   */
  @NonNull
  public final TextView ivSave;

  @NonNull
  public final TextView ivScan;

  /**
   * This is a nested binding. bind wraps the view with id title_view in it, so the title's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameGroup;

  @NonNull
  public final TextView tvTimeGroup;

  /**
   * This is called only from bind, after every lookup has succeeded. Most arguments share a type
   * with a neighbour, such as TextView, RImageView or AppCompatImageView, so the order in bind
   * must match these parameters exactly.
   */
  private ActivityQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewGroupParent, @NonNull ConstraintLayout clViewSingleParent,
      @NonNull RImageView ivHeader, @NonNull RImageView ivHeaderGroup,
      @NonNull AppCompatImageView ivQrCode, @NonNull AppCompatImageView ivQrCodeGroup,
      @NonNull TextView ivSave, @NonNull TextView ivScan, @NonNull LayoutTitleViewBinding titleView,
      @NonNull TextView tvError, @NonNull TextView tvName, @NonNull TextView tvNameGroup,
      @NonNull TextView tvTimeGroup) {
    this.rootView = rootView;
    this.clViewGroupParent = clViewGroupParent;
    this.clViewSingleParent = clViewSingleParent;
    this.ivHeader = ivHeader;
    this.ivHeaderGroup = ivHeaderGroup;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeGroup = ivQrCodeGroup;
    this.ivSave = ivSave;
    this.ivScan = ivScan;
    this.titleView = titleView;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvNameGroup = tvNameGroup;
    this.tvTimeGroup = tvTimeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. When attachToParent is true the root is added here,
   * and parent must then be non-null.
   */
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the addView below is the only
    // attach.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field except the root comes from a lookup by id. The root is checked only by the cast in
   * the return, so a root that is not a ConstraintLayout fails with a ClassCastException after all
   * lookups pass.
   */
  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found. For example, without tv_error the exception names R.id.tv_error's resource, not that
    // of any later view.
    missingId: {
      id = R.id.cl_view_group_parent;
      ConstraintLayout clViewGroupParent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clViewGroupParent == null) {
        break missingId;
      }

      id = R.id.cl_view_single_parent;
      ConstraintLayout clViewSingleParent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clViewSingleParent == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_group;
      RImageView ivHeaderGroup = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeaderGroup == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_group;
      AppCompatImageView ivQrCodeGroup = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivQrCodeGroup == null) {
        break missingId;
      }

      id = R.id.iv_save;
      TextView ivSave = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      TextView ivScan = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // This runs only after the null check, so LayoutTitleViewBinding.bind always receives the
      // included view.
      LayoutTitleViewBinding bindingTitleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_group;
      TextView tvNameGroup = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNameGroup == null) {
        break missingId;
      }

      id = R.id.tv_time_group;
      TextView tvTimeGroup = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTimeGroup == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded, and the title is passed as its binding,
      // not as the raw view.
      return new ActivityQrCodeBinding((ConstraintLayout) rootView, clViewGroupParent,
          clViewSingleParent, ivHeader, ivHeaderGroup, ivQrCode, ivQrCodeGroup, ivSave, ivScan,
          bindingTitleView, tvError, tvName, tvNameGroup, tvTimeGroup);
    }
    // This converts the int id to its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
