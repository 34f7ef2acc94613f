/*
 * Binds the activity_wallet layout, which has a LinearLayoutCompat root, to seven typed fields.
 * inflate builds the tree and passes its root to bind, which finds each child by id in field order
 * and throws a NullPointerException naming the first id it cannot find. The view with id titleView
 * is not stored directly: bind wraps it in a LayoutTitleViewBinding, so its inner views are
 * reached through that nested binding.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RLinearLayout cl1;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding built by LayoutTitleViewBinding.bind from the view found under
   * R.id.titleView, rather than that view itself.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final RTextView tvGetCash;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RLinearLayout cl1, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tv2,
      @NonNull RTextView tvGetCash, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.refresh = refresh;
    this.rv = rv;
    this.titleView = titleView;
    this.tv2 = tv2;
    this.tvGetCash = tvGetCash;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, which is what bind
    // expects; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl1;
      RLinearLayout cl1 = (RLinearLayout) ViewFinder.findChildViewById(R.id.cl1, rootView);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.refresh, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Fetched as a plain View because it is handed on to LayoutTitleViewBinding.bind and not
      // stored itself.
      View titleView = ViewFinder.findChildViewById(R.id.titleView, rootView);
      if (titleView == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before tv2 and the later views
      // are checked; if a later lookup fails, it is discarded along with the rest.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewFinder.findChildViewById(R.id.tv2, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvGetCash;
      RTextView tvGetCash = (RTextView) ViewFinder.findChildViewById(R.id.tvGetCash, rootView);
      if (tvGetCash == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = (TextView) ViewFinder.findChildViewById(R.id.tvTotalMoney, rootView);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs only after every child was found.
      return new ActivityWalletBinding((LinearLayoutCompat) rootView, cl1, refresh, rv,
          binding_titleView, tv2, tvGetCash, tvTotalMoney);
    }
    // Example: if only tvGetCash is missing, id still holds R.id.tvGetCash when the block is left,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
