/*
 * Holds typed references to the views of the activity_play_image layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout detached, optionally adds
 * it to a parent, and hands the root to bind. bind resolves each required child by id in a fixed
 * order and wraps two included sub-layouts in their own bindings. The first child that cannot be
 * found aborts binding with an exception naming its resource id, so an instance is only built once
 * all twenty-one child references are non-null. Every field is final and set once in the private
 * constructor, so one binding describes one inflated tree for its whole life.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.view.CommentView;
import com.elravan.eopen.view.InteractionView;
import com.elravan.eopen.view.ThemeDetailContentView;
import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.stx.xhb.androidx.XBanner;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityPlayImageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ThemeDetailContentView contentView;

  @NonNull
  public final CommentView cv;

  /**
   * A binding of an included layout rather than a plain view, so that layout's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final FrameLayout flContentParent;

  @NonNull
  public final InteractionView interAction;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final RImageView ivHeaderMine;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Also a binding of an included layout, whose class lives in the lib_base module; its children
   * are reached through it.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvPageNum;

  @NonNull
  public final TextView tvReplyTotalCount;

  @NonNull
  public final View v1;

  @NonNull
  public final RView vInput;

  private ActivityPlayImageBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull ConstraintLayout bannerParent, @NonNull ConstraintLayout cl2,
      @NonNull FragmentContainerView container, @NonNull ThemeDetailContentView contentView,
      @NonNull CommentView cv, @NonNull LayoutEmptyBinding emptyView,
      @NonNull FrameLayout flContentParent, @NonNull InteractionView interAction,
      @NonNull RImageView ivHeader, @NonNull RImageView ivHeaderMine,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivReward,
      @NonNull NestedScrollView nsv, @NonNull LayoutTitleViewBinding titleView,
      @NonNull RTextView tvFollow, @NonNull TextView tvName, @NonNull RTextView tvPageNum,
      @NonNull TextView tvReplyTotalCount, @NonNull View v1, @NonNull RView vInput) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.cl2 = cl2;
    this.container = container;
    this.contentView = contentView;
    this.cv = cv;
    this.emptyView = emptyView;
    this.flContentParent = flContentParent;
    this.interAction = interAction;
    this.ivHeader = ivHeader;
    this.ivHeaderMine = ivHeaderMine;
    this.ivMore = ivMore;
    this.ivReward = ivReward;
    this.nsv = nsv;
    this.titleView = titleView;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvPageNum = tvPageNum;
    this.tvReplyTotalCount = tvReplyTotalCount;
    this.v1 = v1;
    this.vInput = vInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place the returned root itself, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout's own top view, and bind needs that top view to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_play_image, parent, false);
    // parent is marked Nullable, but passing true with a null parent throws NullPointerException
    // on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that failed, which the error message reads.
    int id;
    // Every lookup below leaves this block on null; only falling through all twenty-one checks
    // reaches the constructor call.
    missingId: {
      id = R.id.banner;
      XBanner banner = (XBanner) ViewFinder.findChildViewById(id,rootView);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerParent;
      ConstraintLayout bannerParent = (ConstraintLayout) ViewFinder.findChildViewById(id,rootView);
      if (bannerParent == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = (ConstraintLayout) ViewFinder.findChildViewById(id,rootView);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) ViewFinder.findChildViewById(id,rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentView;
      ThemeDetailContentView contentView = (ThemeDetailContentView) ViewFinder.findChildViewById(id,rootView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cv;
      CommentView cv = (CommentView) ViewFinder.findChildViewById(id,rootView);
      if (cv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Found as a plain View because it is the top view of an included layout;
      // LayoutEmptyBinding.bind then resolves that layout's children from it.
      View emptyView = ViewFinder.findChildViewById(id,rootView);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.flContentParent;
      FrameLayout flContentParent = (FrameLayout) ViewFinder.findChildViewById(id,rootView);
      if (flContentParent == null) {
        break missingId;
      }

      id = R.id.interAction;
      InteractionView interAction = (InteractionView) ViewFinder.findChildViewById(id,rootView);
      if (interAction == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id,rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderMine;
      RImageView ivHeaderMine = (RImageView) ViewFinder.findChildViewById(id,rootView);
      if (ivHeaderMine == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = (AppCompatImageView) ViewFinder.findChildViewById(id,rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivReward;
      AppCompatImageView ivReward = (AppCompatImageView) ViewFinder.findChildViewById(id,rootView);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) ViewFinder.findChildViewById(id,rootView);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id,rootView);
      if (titleView == null) {
        break missingId;
      }
      // The included title bar gets the same treatment as emptyView: its top view is found here
      // and then wrapped in its own binding.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvFollow;
      RTextView tvFollow = (RTextView) ViewFinder.findChildViewById(id,rootView);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id,rootView);
      if (tvName == null) {
        break missingId;
      }

      // The layout id is tv_page_num while the field is tvPageNum, so if this view is absent the
      // error message shows tv_page_num.
      id = R.id.tv_page_num;
      RTextView tvPageNum = (RTextView) ViewFinder.findChildViewById(id,rootView);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tvReplyTotalCount;
      TextView tvReplyTotalCount = (TextView) ViewFinder.findChildViewById(id,rootView);
      if (tvReplyTotalCount == null) {
        break missingId;
      }

      id = R.id.v1;
      // No cast is needed because the field type is plain View.
      View v1 = ViewFinder.findChildViewById(id,rootView);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vInput;
      RView vInput = (RView) ViewFinder.findChildViewById(id,rootView);
      if (vInput == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout whose top view has another
      // type throws ClassCastException even after every child was found.
      return new ActivityPlayImageBinding((ConstraintLayout) rootView, banner, bannerParent, cl2,
          container, contentView, cv, binding_emptyView, flContentParent, interAction, ivHeader,
          ivHeaderMine, ivMore, ivReward, nsv, binding_titleView, tvFollow, tvName, tvPageNum,
          tvReplyTotalCount, v1, vInput);
    }
    // Reached only through a break; getResourceName gives the full name in package:id/entry form,
    // so a missing cv is reported with an id/cv entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
