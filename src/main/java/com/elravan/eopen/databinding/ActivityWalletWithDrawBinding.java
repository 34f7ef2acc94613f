/*
 * Binds the views of the activity_wallet_with_draw layout to typed public fields so callers can
 * reach them without their own lookups. Both inflate overloads inflate the layout, add it to a
 * parent if asked, and pass the root to bind. bind looks up each required child by id in a fixed
 * order and builds the object through the private constructor. If a lookup returns null, bind
 * throws a NullPointerException naming that id's resource, so a returned binding has every
 * looked-up view set. The included title layout is wrapped in its own LayoutTitleViewBinding.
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
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityWalletWithDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInputMoney;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivWX;

  @NonNull
  public final RLinearLayout llWX;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final RTextView tvGetCash;

  @NonNull
  public final TextView tvInputTotal;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWX;

  /**
   * Private, so bind is the only way to build an instance; it just stores the references it is
   * given.
   */
  private ActivityWalletWithDrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etInputMoney, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivWX, @NonNull RLinearLayout llWX,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tv1, @NonNull TextView tvBind,
      @NonNull RTextView tvGetCash, @NonNull TextView tvInputTotal, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvWX) {
    this.rootView = rootView;
    this.etInputMoney = etInputMoney;
    this.ivClear = ivClear;
    this.ivWX = ivWX;
    this.llWX = llWX;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvBind = tvBind;
    this.tvGetCash = tvGetCash;
    this.tvInputTotal = tvInputTotal;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWX = tvWX;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view object that bind received, cast to the layout's top element type.
    return rootView;
  }

  @NonNull
  public static ActivityWalletWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false still lets the parent supply layout params, and the add
    // is done separately below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_wallet_with_draw, parent, false);
    // With attachToParent true the caller must pass a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletWithDrawBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // shared error path below.
    missingId: {
      id = R.id.etInputMoney;
      AppCompatEditText etInputMoney = (AppCompatEditText) ViewFinder.findChildViewById(R.id.etInputMoney, rootView);
      if (etInputMoney == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClear, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivWX;
      AppCompatImageView ivWX = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivWX, rootView);
      if (ivWX == null) {
        break missingId;
      }

      id = R.id.llWX;
      RLinearLayout llWX = (RLinearLayout) ViewFinder.findChildViewById(R.id.llWX, rootView);
      if (llWX == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Kept as a plain View because the next step wraps it in its own binding type.
      View titleView = ViewFinder.findChildViewById(R.id.titleView, rootView);
      if (titleView == null) {
        break missingId;
      }
      // The included title layout gets its own binding built from the found view, so its children
      // are reached through titleView.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(R.id.tv1, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = (TextView) ViewFinder.findChildViewById(R.id.tvBind, rootView);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvGetCash;
      RTextView tvGetCash = (RTextView) ViewFinder.findChildViewById(R.id.tvGetCash, rootView);
      if (tvGetCash == null) {
        break missingId;
      }

      id = R.id.tvInputTotal;
      TextView tvInputTotal = (TextView) ViewFinder.findChildViewById(R.id.tvInputTotal, rootView);
      if (tvInputTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = (TextView) ViewFinder.findChildViewById(R.id.tvTotalMoney, rootView);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvWX;
      TextView tvWX = (TextView) ViewFinder.findChildViewById(R.id.tvWX, rootView);
      if (tvWX == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast expects the layout's top
      // element to be a LinearLayoutCompat.
      return new ActivityWalletWithDrawBinding((LinearLayoutCompat) rootView, etInputMoney, ivClear,
          ivWX, llWX, binding_titleView, tv1, tvBind, tvGetCash, tvInputTotal, tvTotalMoney, tvWX);
    }
    // Example: if tvBind is absent, id still holds R.id.tvBind, and getResourceName gives its full
    // package:id/tvBind name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
