/*
 * Binds the fragment_home layout to fifteen typed members: containers, a scroll view, a refresh
 * layout, a list, text and image views, custom views from lib_base, and two nested bindings for
 * included layouts. inflate builds the tree without attaching it, adds it to the parent only when
 * asked, and always ends in bind. bind walks the ids in field order, wraps included sub-views in
 * their own bindings as it reaches them, and throws naming the first id it cannot find. A returned
 * instance therefore holds every member non-null, and getRoot gives the root cast to
 * ConstraintLayout.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutNoInternetBinding;
import com.elravan.lib_base.view.PublishThemeView;
import com.elravan.lib_base.view.marquee.MarqueeView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Fields are final and set only by the private constructor, so a binding always points at the
 * single tree it was bound from.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FragmentContainerView dmContainer;

  @NonNull
  public final AppCompatImageView ivBG;

  /**
   * A nested binding built from the sub-view under R.id.layoutTop, not the view itself.
   */
  @NonNull
  public final LayoutHomeScanBinding layoutTop;

  @NonNull
  public final LinearLayoutCompat llH;

  @NonNull
  public final RLinearLayout llScan1;

  @NonNull
  public final MarqueeView mv;

  /**
   * Built from the sub-view under R.id.noInternet.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final PublishThemeView pbv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvV;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final RTextView tvScan1;

  @NonNull
  public final View v1;

  /**
   * Sixteen positional parameters; rootView and clTop share a type, so swapping them would still
   * compile but point getRoot at the wrong view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FragmentContainerView dmContainer,
      @NonNull AppCompatImageView ivBG, @NonNull LayoutHomeScanBinding layoutTop,
      @NonNull LinearLayoutCompat llH, @NonNull RLinearLayout llScan1, @NonNull MarqueeView mv,
      @NonNull LayoutNoInternetBinding noInternet, @NonNull NestedScrollView nsv,
      @NonNull PublishThemeView pbv, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvV, @NonNull TextView tvLocation, @NonNull RTextView tvScan1,
      @NonNull View v1) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.dmContainer = dmContainer;
    this.ivBG = ivBG;
    this.layoutTop = layoutTop;
    this.llH = llH;
    this.llScan1 = llScan1;
    this.mv = mv;
    this.noInternet = noInternet;
    this.nsv = nsv;
    this.pbv = pbv;
    this.refresh = refresh;
    this.rvV = rvV;
    this.tvLocation = tvLocation;
    this.tvScan1 = tvScan1;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when requested,
    // happens after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and breaks out on null, so the throw below always reports the
    // current id. The order matters: if both nsv and v1 are missing, only nsv is named.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.dmContainer;
      FragmentContainerView dmContainer = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (dmContainer == null) {
        break missingId;
      }

      id = R.id.ivBG;
      AppCompatImageView ivBG = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Fetched as a plain View and wrapped right after the null check; the nested bind can throw
      // for ids missing inside the included layout.
      View layoutTop = ViewFinder.findChildViewById(id, rootView);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutHomeScanBinding binding_layoutTop = LayoutHomeScanBinding.bind(layoutTop);

      id = R.id.llH;
      LinearLayoutCompat llH = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llH == null) {
        break missingId;
      }

      id = R.id.llScan1;
      RLinearLayout llScan1 = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llScan1 == null) {
        break missingId;
      }

      id = R.id.mv;
      MarqueeView mv = (MarqueeView) ViewFinder.findChildViewById(id, rootView);
      if (mv == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = ViewFinder.findChildViewById(id, rootView);
      if (noInternet == null) {
        break missingId;
      }
      // The binding type comes from com.elravan.lib_base and is shared with
      // FragmentFriendsNoticeBinding, while the id that locates it comes from this module's R.
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pbv;
      // The cast fails with ClassCastException if the view under pbv is not this custom type,
      // separately from the missing-view error.
      PublishThemeView pbv = (PublishThemeView) ViewFinder.findChildViewById(id, rootView);
      if (pbv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvV;
      RecyclerView rvV = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvV == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvScan1;
      RTextView tvScan1 = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvScan1 == null) {
        break missingId;
      }

      id = R.id.v1;
      // Not cast, so v1 accepts any view type.
      View v1 = ViewFinder.findChildViewById(id, rootView);
      if (v1 == null) {
        break missingId;
      }

      // Nested bindings take the place of their raw views in the argument list, matching the
      // constructor's parameter order.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clTop, dmContainer, ivBG,
          binding_layoutTop, llH, llScan1, mv, binding_noInternet, nsv, pbv, refresh, rvV,
          tvLocation, tvScan1, v1);
    }
    // getResourceName gives package:id/name, so if only tvScan1 is missing the message ends in
    // id/tvScan1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
