/*
 * Binds the activity_theme_action_list layout, whose root is a LinearLayoutCompat, to typed
 * fields: a container, a refresh layout, a list, and three included layouts that are each wrapped
 * in their own binding. inflate delegates to bind, which checks the children in field order and
 * throws a NullPointerException naming the first id not found.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutNoContentBinding;
import com.elravan.lib_base.databinding.LayoutNoInternetBinding;
import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityThemeActionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike in ActivityTestBinding, clParent here is a child found by R.id.clParent, not the root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * noContent and noInternet are both required: bind fails if either include is missing from the
   * layout.
   */
  @NonNull
  public final LayoutNoContentBinding noContent;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  private ActivityThemeActionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clParent, @NonNull LayoutNoContentBinding noContent,
      @NonNull LayoutNoInternetBinding noInternet, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.noContent = noContent;
    this.noInternet = noInternet;
    this.refresh = refresh;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * before bind runs.
   */
  @NonNull
  public static ActivityThemeActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theme_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeActionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clParent;
      // Checked first, so if clParent and rv are both missing, the message names clParent.
      ConstraintLayout clParent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.noContent;
      // Includes are fetched as plain Views and then wrapped, so only their root ids are checked
      // here.
      View noContent = ViewFinder.findChildViewById(id, rootView);
      if (noContent == null) {
        break missingId;
      }
      LayoutNoContentBinding bindingNoContent = LayoutNoContentBinding.bind(noContent);

      id = R.id.noInternet;
      View noInternet = ViewFinder.findChildViewById(id, rootView);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding bindingNoInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding bindingTitleView = LayoutTitleViewBinding.bind(titleView);

      // The root is cast only at this point, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException after all the lookups have succeeded.
      return new ActivityThemeActionListBinding((LinearLayoutCompat) rootView, clParent,
          bindingNoContent, bindingNoInternet, refresh, rv, bindingTitleView);
    }
    // Uses the id left by the failed lookup. A missing refresh layout, for example, yields a
    // message ending in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
