/*
 * Binds the activity_edit_user_info layout: four ConstraintLayout rows, two image views, two text
 * views and an included title layout. inflate builds the tree and passes it to bind. bind looks up
 * the nine required ids in order, wraps the include in a LayoutTitleViewBinding and calls the
 * private constructor. When any lookup returns null, bind throws a NullPointerException whose
 * message contains that id's resource name.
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

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clQRCode;

  /**
   * Filled from R.id.iv_header, while the other lookups in this layout use camel-case ids. Field
   * names therefore do not always match the XML ids, and a renamed id must be changed in bind as
   * well.
   */
  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivSelectPic;

  /**
   * Looked up under R.id.titleView, not the title_view id used by the other layouts that include
   * the same title binding.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clQRCode,
      @NonNull RImageView ivHeader, @NonNull AppCompatImageView ivSelectPic,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tvAccount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clHeader = clHeader;
    this.clName = clName;
    this.clQRCode = clQRCode;
    this.ivHeader = ivHeader;
    this.ivSelectPic = ivSelectPic;
    this.titleView = titleView;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the view is added manually, so bind sees the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.clAccount;
      ConstraintLayout clAccount = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clQRCode;
      ConstraintLayout clQRCode = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clQRCode == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSelectPic;
      AppCompatImageView ivSelectPic = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutTitleViewBinding.bind always receives an
      // existing view.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, clAccount, clHeader,
          clName, clQRCode, ivHeader, ivSelectPic, binding_titleView, tvAccount, tvName);
    }
    // Example: if clQRCode is missing, clAccount, clHeader and clName are found first, id is
    // R.id.clQRCode, and the remaining five ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
