/*
 * Binds the activity_input_new_account layout: edit fields and row containers for account, phone
 * and code, a get-code text, an OK text, two tip texts, four plain views and the title include.
 * The inflate overloads produce a root, and bind looks up all fifteen children by id in order
 * before building the binding. If a child is missing, bind throws with the resource name of the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityInputNewAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInputAccount;

  @NonNull
  public final AppCompatEditText etInputCode;

  @NonNull
  public final AppCompatEditText etInputPhone;

  @NonNull
  public final LinearLayoutCompat llInputAccount;

  @NonNull
  public final LinearLayoutCompat llInputCode;

  @NonNull
  public final LinearLayoutCompat llInputPhone;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Typed as the library's RTextView, so bind casts to that class, and a plain TextView with this
   * id would fail the cast.
   */
  @NonNull
  public final RTextView tvOK;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  /**
   * view1 to view4 are kept as plain View, so bind does not cast them and a view of any class with
   * these ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * each one has been found, matching the NonNull markings.
   */
  private ActivityInputNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInputAccount, @NonNull AppCompatEditText etInputCode,
      @NonNull AppCompatEditText etInputPhone, @NonNull LinearLayoutCompat llInputAccount,
      @NonNull LinearLayoutCompat llInputCode, @NonNull LinearLayoutCompat llInputPhone,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tvGetCode,
      @NonNull RTextView tvOK, @NonNull TextView tvTip, @NonNull TextView tvTip1,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.etInputAccount = etInputAccount;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.llInputAccount = llInputAccount;
    this.llInputCode = llInputCode;
    this.llInputPhone = llInputPhone;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvOK = tvOK;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, then added to the
    // parent only when asked. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputNewAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first null, so later views are not searched and only one missing id
    // is reported even if several are absent.
    missingId: {
      id = R.id.etInputAccount;
      // A view with this id that is not an AppCompatEditText fails the cast with
      // ClassCastException before the null check is reached.
      AppCompatEditText etInputAccount = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (etInputAccount == null) {
        break missingId;
      }

      id = R.id.etInputCode;
      AppCompatEditText etInputCode = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      AppCompatEditText etInputPhone = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.llInputAccount;
      LinearLayoutCompat llInputAccount = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llInputAccount == null) {
        break missingId;
      }

      id = R.id.llInputCode;
      LinearLayoutCompat llInputCode = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llInputCode == null) {
        break missingId;
      }

      id = R.id.llInputPhone;
      LinearLayoutCompat llInputPhone = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llInputPhone == null) {
        break missingId;
      }

      // This layout uses the id titleView, unlike the title_view id looked up by the other
      // bindings here, so the include in this layout must carry exactly that id.
      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Exposed as its own binding type rather than as the plain View found above.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvGetCode;
      TextView tvGetCode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvOK;
      RTextView tvOK = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewFinder.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewFinder.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewFinder.findChildViewById(id, rootView);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewFinder.findChildViewById(id, rootView);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException if the layout's
      // top element has another class.
      return new ActivityInputNewAccountBinding((ConstraintLayout) rootView, etInputAccount,
          etInputCode, etInputPhone, llInputAccount, llInputCode, llInputPhone, binding_titleView,
          tvGetCode, tvOK, tvTip, tvTip1, view1, view2, view3, view4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
