/*
 * Binds the activity_wallet_with_draw_success layout, which has an included title bar and a
 * tvComplete view, to typed fields. inflate inflates the layout and passes its root to bind. bind
 * finds both views by id, wraps the title in LayoutTitleViewBinding, and throws a
 * NullPointerException naming the missing id when either lookup returns null.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityWalletWithDrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RTextView tvComplete;

  private ActivityWalletWithDrawSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleViewBinding titleView, @NonNull RTextView tvComplete) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so that the optional addView below is the only place the root
    // gets added, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_with_draw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletWithDrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path can name this id if nothing is found.
      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(R.id.titleView, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding always receives a found view.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvComplete;
      RTextView tvComplete = (RTextView) ViewFinder.findChildViewById(R.id.tvComplete, rootView);
      if (tvComplete == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast expects a LinearLayoutCompat root.
      return new ActivityWalletWithDrawSuccessBinding((LinearLayoutCompat) rootView,
          binding_titleView, tvComplete);
    }
    // Example: without tvComplete, id holds R.id.tvComplete and the message ends with its
    // package:id/tvComplete resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
