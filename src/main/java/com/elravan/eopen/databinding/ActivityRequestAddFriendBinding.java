/*
 * Binds the activity_request_add_friend layout, whose root is a ConstraintLayout, to seven
 * required child views held in final fields. One of those fields, titleView, is a nested
 * LayoutTitleViewBinding rather than a view. Both inflate overloads inflate the layout and then
 * call bind, which resolves each id in order. bind either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityRequestAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clInputParent1;

  @NonNull
  public final AppCompatEditText et1;

  @NonNull
  public final AppCompatEditText et2;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RTextView tvSend;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private ActivityRequestAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clInputParent1, @NonNull AppCompatEditText et1,
      @NonNull AppCompatEditText et2, @NonNull LayoutTitleViewBinding titleView,
      @NonNull RTextView tvSend, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.clInputParent1 = clInputParent1;
    this.et1 = et1;
    this.et2 = et2;
    this.titleView = titleView;
    this.tvSend = tvSend;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can derive layout params; adding the view happens
    // separately below, and only when attachToParent is true. In that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_request_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestAddFriendBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name the
    // view that was missing.
    int id;
    missingId: {
      // Ids keep the layout's snake_case names (cl_input_parent1 maps to field clInputParent1);
      // renaming an id in the layout means changing the lookup here.
      id = R.id.cl_input_parent1;
      RConstraintLayout clInputParent1 = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clInputParent1 == null) {
        break missingId;
      }

      id = R.id.et1;
      AppCompatEditText et1 = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      AppCompatEditText et2 = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Passes the found include root to the title layout's own bind, so that layout's children
      // are checked as well.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv_send;
      RTextView tvSend = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast happens last, after
      // every child check.
      return new ActivityRequestAddFriendBinding((ConstraintLayout) rootView, clInputParent1, et1,
          et2, binding_titleView, tvSend, tvTip1, tvTip2);
    }
    // For example, if et1 and et2 are found but title_view is absent, id is R.id.title_view and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
