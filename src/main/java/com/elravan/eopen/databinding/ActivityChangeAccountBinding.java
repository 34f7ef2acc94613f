/*
 * Binds the activity_change_account layout to typed fields. inflate creates the tree and bind
 * resolves a button, a text view and an included title layout by id. The title layout is wrapped
 * in its own LayoutTitleViewBinding. A missing view stops bind with a NullPointerException that
 * names it.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityChangeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnChange;

  /**
   * Holds a nested binding, not a View, so the title's inner views are reached through titleView's
   * own fields.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvAccount;

  private ActivityChangeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnChange, @NonNull LayoutTitleViewBinding titleView,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.titleView = titleView;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; adding the view to it is left to the attachToParent
    // check.
    View root = inflater.inflate(R.layout.activity_change_account, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A break jumps past the return to the exception code, with id naming the lookup that failed;
    // for example, a missing tvAccount leaves id at R.id.tvAccount.
    missingId: {
      id = R.id.btnChange;
      RTextView btnChange = (RTextView) ViewFinder.findChildViewById(R.id.btnChange, rootView);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Looked up as a plain View because it is the root of the included layout, with no cast
      // needed.
      View titleView = ViewFinder.findChildViewById(R.id.titleView, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind always receives a found view; anything it
      // requires of the inner views is decided by LayoutTitleViewBinding.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) ViewFinder.findChildViewById(R.id.tvAccount, rootView);
      if (tvAccount == null) {
        break missingId;
      }

      return new ActivityChangeAccountBinding((ConstraintLayout) rootView, btnChange,
          binding_titleView, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
