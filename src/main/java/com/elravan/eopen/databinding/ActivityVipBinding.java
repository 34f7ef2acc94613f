/*
 * Wraps the views of the activity_vip layout in one object, so callers reach each child through a
 * typed final field instead of looking it up by id. The two inflate methods build the view tree
 * from R.layout.activity_vip and hand its root to bind. bind fetches thirty-one child views in a
 * fixed order, casts each to its field's type and passes them all to the private constructor. If
 * any lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource id, so a binding either holds every view or is never made.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The layout root, kept as a ConstraintLayout because bind casts the view it receives to that
   * type; it is private and read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup in bind that
   * was already checked for null, so callers can use it without their own null check.
   */
  @NonNull
  public final RConstraintLayout cl1;

  @NonNull
  public final RConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clOldMoney;

  @NonNull
  public final RConstraintLayout clPayTypeWX;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final AppCompatImageView ivCloseArrow;

  /**
   * Typed as RImageView because bind casts the found view to that class; a view with this id but
   * another class fails in bind, not here.
   */
  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatImageView ivWX;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final ConstraintLayout llTopParent;

  /**
   * Cast to NestedScrollView in bind, so scroll-specific methods are available on this field
   * without a further cast.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RTextView tv1Price;

  @NonNull
  public final RTextView tv1Tip;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final RTextView tv2Price;

  @NonNull
  public final RTextView tv2Tip;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvResultTipTop;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvVipLastTime;

  /**
   * Held as a plain View because bind does not cast it, so only View methods are available unless
   * the caller casts.
   */
  @NonNull
  public final View vt;

  @NonNull
  public final View vtb;

  /**
   * Private, so instances come only from bind or the inflate methods that call it; it stores
   * exactly the references bind passes, in the same order as the field list.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull RConstraintLayout cl1,
      @NonNull RConstraintLayout cl2, @NonNull ConstraintLayout clClose,
      @NonNull ConstraintLayout clOldMoney, @NonNull RConstraintLayout clPayTypeWX,
      @NonNull ConstraintLayout clType, @NonNull AppCompatImageView ivCloseArrow,
      @NonNull RImageView ivHeader, @NonNull AppCompatImageView ivTip,
      @NonNull AppCompatImageView ivWX, @NonNull ConstraintLayout llTitle,
      @NonNull ConstraintLayout llTopParent, @NonNull NestedScrollView nsv, @NonNull TextView tv1,
      @NonNull RTextView tv1Price, @NonNull RTextView tv1Tip, @NonNull TextView tv2,
      @NonNull RTextView tv2Price, @NonNull RTextView tv2Tip, @NonNull TextView tvAgreement,
      @NonNull RTextView tvConfirm, @NonNull TextView tvName, @NonNull TextView tvOldMoney,
      @NonNull TextView tvPayType, @NonNull TextView tvResultTipTop, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvVipLastTime,
      @NonNull View vt, @NonNull View vtb) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clClose = clClose;
    this.clOldMoney = clOldMoney;
    this.clPayTypeWX = clPayTypeWX;
    this.clType = clType;
    this.ivCloseArrow = ivCloseArrow;
    this.ivHeader = ivHeader;
    this.ivTip = ivTip;
    this.ivWX = ivWX;
    this.llTitle = llTitle;
    this.llTopParent = llTopParent;
    this.nsv = nsv;
    this.tv1 = tv1;
    this.tv1Price = tv1Price;
    this.tv1Tip = tv1Tip;
    this.tv2 = tv2;
    this.tv2Price = tv2Price;
    this.tv2Tip = tv2Tip;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvOldMoney = tvOldMoney;
    this.tvPayType = tvPayType;
    this.tvResultTipTop = tvResultTipTop;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvVipLastTime = tvVipLastTime;
    this.vt = vt;
    this.vtb = vtb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The parent, when given, only supplies layout parameters, and the explicit
    // addView below does the attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The label lets each failed check jump straight past the constructor call, so later lookups
    // are skipped once one view is missing.
    missingId: {
      id = R.id.cl1;
      RConstraintLayout cl1 = (RConstraintLayout) ViewFinder.findChildViewById(R.id.cl1, rootView);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      RConstraintLayout cl2 = (RConstraintLayout) ViewFinder.findChildViewById(R.id.cl2, rootView);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.clClose;
      ConstraintLayout clClose = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clClose, rootView);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.clOldMoney;
      ConstraintLayout clOldMoney = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clOldMoney, rootView);
      if (clOldMoney == null) {
        break missingId;
      }

      id = R.id.clPayTypeWX;
      RConstraintLayout clPayTypeWX = (RConstraintLayout) ViewFinder.findChildViewById(R.id.clPayTypeWX, rootView);
      if (clPayTypeWX == null) {
        break missingId;
      }

      id = R.id.clType;
      ConstraintLayout clType = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clType, rootView);
      if (clType == null) {
        break missingId;
      }

      id = R.id.ivCloseArrow;
      AppCompatImageView ivCloseArrow = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivCloseArrow, rootView);
      if (ivCloseArrow == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(R.id.ivHeader, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivTip;
      AppCompatImageView ivTip = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTip, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ivWX;
      AppCompatImageView ivWX = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivWX, rootView);
      if (ivWX == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llTitle, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTopParent;
      ConstraintLayout llTopParent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llTopParent, rootView);
      if (llTopParent == null) {
        break missingId;
      }

      id = R.id.nsv;
      // Each cast assumes the layout declares this id on a view of the matching class; changing a
      // view's type in the layout needs the matching field type changed here.
      NestedScrollView nsv = (NestedScrollView) ViewFinder.findChildViewById(R.id.nsv, rootView);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(R.id.tv1, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1Price;
      RTextView tv1Price = (RTextView) ViewFinder.findChildViewById(R.id.tv1Price, rootView);
      if (tv1Price == null) {
        break missingId;
      }

      id = R.id.tv1Tip;
      RTextView tv1Tip = (RTextView) ViewFinder.findChildViewById(R.id.tv1Tip, rootView);
      if (tv1Tip == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewFinder.findChildViewById(R.id.tv2, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2Price;
      RTextView tv2Price = (RTextView) ViewFinder.findChildViewById(R.id.tv2Price, rootView);
      if (tv2Price == null) {
        break missingId;
      }

      id = R.id.tv2Tip;
      RTextView tv2Tip = (RTextView) ViewFinder.findChildViewById(R.id.tv2Tip, rootView);
      if (tv2Tip == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = (TextView) ViewFinder.findChildViewById(R.id.tvAgreement, rootView);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = (RTextView) ViewFinder.findChildViewById(R.id.tvConfirm, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldMoney;
      TextView tvOldMoney = (TextView) ViewFinder.findChildViewById(R.id.tvOldMoney, rootView);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = (TextView) ViewFinder.findChildViewById(R.id.tvPayType, rootView);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvResultTipTop;
      TextView tvResultTipTop = (TextView) ViewFinder.findChildViewById(R.id.tvResultTipTop, rootView);
      if (tvResultTipTop == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = (TextView) ViewFinder.findChildViewById(R.id.tvTip1, rootView);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = (TextView) ViewFinder.findChildViewById(R.id.tvTip2, rootView);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = (TextView) ViewFinder.findChildViewById(R.id.tvTip3, rootView);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvVipLastTime;
      TextView tvVipLastTime = (TextView) ViewFinder.findChildViewById(R.id.tvVipLastTime, rootView);
      if (tvVipLastTime == null) {
        break missingId;
      }

      id = R.id.vt;
      // vt and vtb are fetched without a cast and passed on as plain View values.
      View vt = ViewFinder.findChildViewById(R.id.vt, rootView);
      if (vt == null) {
        break missingId;
      }

      id = R.id.vtb;
      View vtb = ViewFinder.findChildViewById(R.id.vtb, rootView);
      if (vtb == null) {
        break missingId;
      }

      // rootView is cast only after all thirty-one lookups succeed, so a root of another type
      // fails with ClassCastException, never with the missing-view message.
      return new ActivityVipBinding((ConstraintLayout) rootView, cl1, cl2, clClose, clOldMoney,
          clPayTypeWX, clType, ivCloseArrow, ivHeader, ivTip, ivWX, llTitle, llTopParent, nsv, tv1,
          tv1Price, tv1Tip, tv2, tv2Price, tv2Tip, tvAgreement, tvConfirm, tvName, tvOldMoney,
          tvPayType, tvResultTipTop, tvTip1, tvTip2, tvTip3, tvVipLastTime, vt, vtb);
    }
    // Example: if tvName is absent but every earlier view was found, id equals R.id.tvName, and
    // getResourceName returns its full package:id/tvName form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the break stops the remaining lookups; fixing
    // it may reveal another missing view on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
