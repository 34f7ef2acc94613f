/*
 * Binds the account settings layout, rooted in a LinearLayoutCompat, to typed fields for its rows,
 * switch, texts and included title bar. inflate creates the view tree. bind then resolves each
 * required child by id in turn, throwing a NullPointerException that names the first absent id.
 * The title bar is held as a LayoutTitleViewBinding built from the found view, the same way the
 * location picker binding holds its title; every other child is kept as the widget itself.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivitySettingAccountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, already typed as the LinearLayoutCompat that bind casts to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RLinearLayout llPhone;

  @NonNull
  public final RLinearLayout llWX;

  @NonNull
  public final Switch sw;

  /**
   * A binding for the included title layout, not a view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RTextView tvDestroyAccount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWX;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ActivitySettingAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fl, @NonNull RLinearLayout llPhone, @NonNull RLinearLayout llWX,
      @NonNull Switch sw, @NonNull LayoutTitleViewBinding titleView,
      @NonNull RTextView tvDestroyAccount, @NonNull TextView tvPhone, @NonNull TextView tvWX) {
    this.rootView = rootView;
    this.fl = fl;
    this.llPhone = llPhone;
    this.llWX = llWX;
    this.sw = sw;
    this.titleView = titleView;
    this.tvDestroyAccount = tvDestroyAccount;
    this.tvPhone = tvPhone;
    this.tvWX = tvWX;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewFinder.findChildViewById(id, rootView);
      if (fl == null) {
        break missingId;
      }

      id = R.id.llPhone;
      RLinearLayout llPhone = ViewFinder.findChildViewById(id, rootView);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llWX;
      RLinearLayout llWX = ViewFinder.findChildViewById(id, rootView);
      if (llWX == null) {
        break missingId;
      }

      id = R.id.sw;
      Switch sw = ViewFinder.findChildViewById(id, rootView);
      if (sw == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Only the include's root is checked for null here. The nested binding is built on the next
      // line, before tvDestroyAccount is looked up.
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvDestroyAccount;
      RTextView tvDestroyAccount = ViewFinder.findChildViewById(id, rootView);
      if (tvDestroyAccount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewFinder.findChildViewById(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      // tvWX is checked last, so it is named in the error only when every view before it was
      // found.
      id = R.id.tvWX;
      TextView tvWX = ViewFinder.findChildViewById(id, rootView);
      if (tvWX == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, and the arguments must follow the
      // constructor's order because tvPhone and tvWX share a type.
      return new ActivitySettingAccountBinding((LinearLayoutCompat) rootView, fl, llPhone, llWX, sw,
          binding_titleView, tvDestroyAccount, tvPhone, tvWX);
    }
    // Example: if tvPhone is absent, id holds R.id.tvPhone here, and the message ends with its
    // resource name, such as "...:id/tvPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has none to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent is used only for layout
    // params, and attaching happens below when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
