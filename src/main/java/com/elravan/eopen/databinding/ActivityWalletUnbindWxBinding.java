/*
 * Binds the activity_wallet_unbind_wx layout: inflate creates the tree, and bind fetches four
 * children by id in field order before handing them to the private constructor. The first id not
 * found ends bind with a NullPointerException naming it. The view with id titleView is wrapped in
 * a nested LayoutTitleViewBinding instead of being stored as a view.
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

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityWalletUnbindWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RLinearLayout cl1;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvUnBind;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has passed its null
   * check.
   */
  private ActivityWalletUnbindWxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RLinearLayout cl1, @NonNull LayoutTitleViewBinding titleView,
      @NonNull TextView tvAccount, @NonNull TextView tvUnBind) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.titleView = titleView;
    this.tvAccount = tvAccount;
    this.tvUnBind = tvUnBind;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletUnbindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletUnbindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching happens
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_unbind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletUnbindWxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl1;
      RLinearLayout cl1 = (RLinearLayout) ViewFinder.findChildViewById(R.id.cl1, rootView);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(R.id.titleView, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Built before tvAccount and tvUnBind are checked, and discarded if either of them is
      // missing.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) ViewFinder.findChildViewById(R.id.tvAccount, rootView);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvUnBind;
      TextView tvUnBind = (TextView) ViewFinder.findChildViewById(R.id.tvUnBind, rootView);
      if (tvUnBind == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, after every child lookup has succeeded.
      return new ActivityWalletUnbindWxBinding((LinearLayoutCompat) rootView, cl1,
          binding_titleView, tvAccount, tvUnBind);
    }
    // getResourceName turns the last recorded id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
