/*
 * Binds the activity_scan_result layout, rooted in a ConstraintLayout, to nineteen required child
 * views held in final public fields. Both inflate overloads inflate the layout and then call bind.
 * bind resolves each id in field order, casting each result to its declared type. A single
 * NullPointerException naming the first missing id stops the process, so callers either get a
 * binding where every field is set or no binding at all. Its children include a
 * FragmentContainerView, a NestedScrollView, a SmartRefreshLayout and a RecyclerView; unlike the
 * other layouts it has no included title binding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityScanResultBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind assigns it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClose;

  /**
   * Despite the cl prefix this is a LinearLayoutCompat; the declared type, not the name, decides
   * the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat clEmpty;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Holds the container view only; which fragment, if any, lives in it is managed elsewhere.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCloseArrow;

  @NonNull
  public final AppCompatImageView ivResultTip;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat llCheckIn;

  @NonNull
  public final LinearLayoutCompat llGoToMark;

  /**
   * Declared as a ConstraintLayout even though the name starts with ll, and bind casts to
   * ConstraintLayout accordingly.
   */
  @NonNull
  public final ConstraintLayout llTopParent;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Typed as SmartRefreshLayout, so the layout must use that class or a subclass for the cast in
   * bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvResultTipTop;

  /**
   * A plain View, so bind stores the lookup result without any cast.
   */
  @NonNull
  public final View vTop1;

  private ActivityScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClose, @NonNull LinearLayoutCompat clEmpty,
      @NonNull ConstraintLayout clTop, @NonNull FragmentContainerView container,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivCloseArrow,
      @NonNull AppCompatImageView ivResultTip, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat llCheckIn, @NonNull LinearLayoutCompat llGoToMark,
      @NonNull ConstraintLayout llTopParent, @NonNull NestedScrollView nsv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tv1,
      @NonNull TextView tvChance, @NonNull TextView tvResultTip, @NonNull TextView tvResultTipTop,
      @NonNull View vTop1) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.clEmpty = clEmpty;
    this.clTop = clTop;
    this.container = container;
    this.ivBg = ivBg;
    this.ivCloseArrow = ivCloseArrow;
    this.ivResultTip = ivResultTip;
    this.ll1 = ll1;
    this.llCheckIn = llCheckIn;
    this.llGoToMark = llGoToMark;
    this.llTopParent = llTopParent;
    this.nsv = nsv;
    this.refresh = refresh;
    this.rv = rv;
    this.tv1 = tv1;
    this.tvChance = tvChance;
    this.tvResultTip = tvResultTip;
    this.tvResultTipTop = tvResultTipTop;
    this.vTop1 = vTop1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment is decided by
    // attachToParent on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Ids mix snake_case and camelCase names as the layout defines them (cl_close, clEmpty,
      // tv_result_tipTop); each must match its layout id exactly for the lookup to succeed.
      id = R.id.cl_close;
      ConstraintLayout clClose = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      LinearLayoutCompat clEmpty = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.container;
      // The lookup result is cast straight to FragmentContainerView; a view of another type at
      // this id fails with ClassCastException rather than the missing-view exception.
      FragmentContainerView container = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close_arrow;
      AppCompatImageView ivCloseArrow = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCloseArrow == null) {
        break missingId;
      }

      id = R.id.iv_result_tip;
      AppCompatImageView ivResultTip = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivResultTip == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llCheckIn;
      LinearLayoutCompat llCheckIn = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.llGoToMark;
      LinearLayoutCompat llGoToMark = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llGoToMark == null) {
        break missingId;
      }

      id = R.id.llTopParent;
      ConstraintLayout llTopParent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTopParent == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (nsv == null) {
        break missingId;
      }

      // The refresh layout is looked up from rootView like every other view, not through its own
      // parent, so a nested id is found wherever it sits under the root.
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

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvChance;
      TextView tvChance = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChance == null) {
        break missingId;
      }

      id = R.id.tv_result_tip;
      TextView tvResultTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvResultTip == null) {
        break missingId;
      }

      id = R.id.tv_result_tipTop;
      TextView tvResultTipTop = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvResultTipTop == null) {
        break missingId;
      }

      id = R.id.vTop1;
      // The last of the nineteen lookups; a failure here still reports vTop1 by name even though
      // all the earlier views were found.
      View vTop1 = ViewFinder.findChildViewById(id, rootView);
      if (vTop1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the constructor argument order must follow
      // the parameter list, since several neighbouring parameters share a type and a swap would
      // still compile.
      return new ActivityScanResultBinding((ConstraintLayout) rootView, clClose, clEmpty, clTop,
          container, ivBg, ivCloseArrow, ivResultTip, ll1, llCheckIn, llGoToMark, llTopParent, nsv,
          refresh, rv, tv1, tvChance, tvResultTip, tvResultTipTop, vTop1);
    }
    // For example, if cl_close, clEmpty and clTop are found but container is absent, id is
    // R.id.container and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
