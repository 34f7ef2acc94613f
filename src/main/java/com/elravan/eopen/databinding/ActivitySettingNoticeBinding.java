/*
 * Binds the activity_setting_notice layout: eight row containers, eight Switch views whose names
 * repeat the rows' suffixes, and the shared title layout. inflate creates the tree and delegates
 * to bind, which looks up all seventeen ids, wraps the title in its own binding and builds an
 * immutable holder through the private constructor. Every lookup must succeed, because the first
 * missing one stops binding with an exception that names its id, so a returned holder never
 * carries a null field. The holder only keeps references, and reading or changing switch state and
 * attaching listeners is left to the caller.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivitySettingNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCallNotice;

  @NonNull
  public final LinearLayoutCompat llCheckIn;

  @NonNull
  public final LinearLayoutCompat llCollection;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayoutCompat llNewNotice;

  /**
   * The only row typed as RLinearLayout; its cast in bind must match the class used in the layout,
   * or it fails with a ClassCastException.
   */
  @NonNull
  public final RLinearLayout llRecommend;

  @NonNull
  public final LinearLayoutCompat llReply;

  @NonNull
  public final LinearLayoutCompat llZan;

  /**
   * Plain android.widget.Switch references, and binding neither sets nor reads their checked
   * state.
   */
  @NonNull
  public final Switch swCallNotice;

  @NonNull
  public final Switch swCheckIn;

  @NonNull
  public final Switch swCollection;

  @NonNull
  public final Switch swFollow;

  @NonNull
  public final Switch swNewNotice;

  @NonNull
  public final Switch swRecommend;

  @NonNull
  public final Switch swReply;

  @NonNull
  public final Switch swZan;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * The arguments are positional, and most rows share the LinearLayoutCompat type while all
   * switches share Switch, so a swapped pair would compile silently; keep the order identical to
   * the call at the end of bind.
   */
  private ActivitySettingNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCallNotice, @NonNull LinearLayoutCompat llCheckIn,
      @NonNull LinearLayoutCompat llCollection, @NonNull LinearLayoutCompat llFollow,
      @NonNull LinearLayoutCompat llNewNotice, @NonNull RLinearLayout llRecommend,
      @NonNull LinearLayoutCompat llReply, @NonNull LinearLayoutCompat llZan,
      @NonNull Switch swCallNotice, @NonNull Switch swCheckIn, @NonNull Switch swCollection,
      @NonNull Switch swFollow, @NonNull Switch swNewNotice, @NonNull Switch swRecommend,
      @NonNull Switch swReply, @NonNull Switch swZan, @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.llCallNotice = llCallNotice;
    this.llCheckIn = llCheckIn;
    this.llCollection = llCollection;
    this.llFollow = llFollow;
    this.llNewNotice = llNewNotice;
    this.llRecommend = llRecommend;
    this.llReply = llReply;
    this.llZan = llZan;
    this.swCallNotice = swCallNotice;
    this.swCheckIn = swCheckIn;
    this.swCollection = swCollection;
    this.swFollow = swFollow;
    this.swNewNotice = swNewNotice;
    this.swRecommend = swRecommend;
    this.swReply = swReply;
    this.swZan = swZan;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent, the usual case when the root is later passed to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, and attaching is
    // done by the addView below; attachToParent set to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_setting_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNoticeBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw after it can report which id was being looked
    // up when binding stopped.
    int id;
    // Lookups run row containers first, then switches, then the title, and a break on the first
    // null skips the return; for example, with swFollow missing, binding stops after swCollection
    // and the message names swFollow.
    missingId: {
      id = R.id.llCallNotice;
      LinearLayoutCompat llCallNotice = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llCallNotice == null) {
        break missingId;
      }

      id = R.id.llCheckIn;
      LinearLayoutCompat llCheckIn = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayoutCompat llCollection = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayoutCompat llFollow = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llNewNotice;
      LinearLayoutCompat llNewNotice = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llNewNotice == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      RLinearLayout llRecommend = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayoutCompat llReply = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayoutCompat llZan = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llZan == null) {
        break missingId;
      }

      // From here on the switches are looked up in the same order as their rows above.
      id = R.id.swCallNotice;
      Switch swCallNotice = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (swCallNotice == null) {
        break missingId;
      }

      id = R.id.swCheckIn;
      Switch swCheckIn = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (swCheckIn == null) {
        break missingId;
      }

      id = R.id.swCollection;
      Switch swCollection = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (swCollection == null) {
        break missingId;
      }

      id = R.id.swFollow;
      Switch swFollow = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (swFollow == null) {
        break missingId;
      }

      id = R.id.swNewNotice;
      Switch swNewNotice = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (swNewNotice == null) {
        break missingId;
      }

      id = R.id.swRecommend;
      Switch swRecommend = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (swRecommend == null) {
        break missingId;
      }

      id = R.id.swReply;
      Switch swReply = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (swReply == null) {
        break missingId;
      }

      id = R.id.swZan;
      Switch swZan = (Switch) ViewFinder.findChildViewById(id, rootView);
      if (swZan == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The title is fetched untyped and then converted, so its fields come from
      // LayoutTitleViewBinding instead of this class.
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      // The cast assumes the layout root is a LinearLayoutCompat and fails with a
      // ClassCastException if it is not.
      return new ActivitySettingNoticeBinding((LinearLayoutCompat) rootView, llCallNotice,
          llCheckIn, llCollection, llFollow, llNewNotice, llRecommend, llReply, llZan, swCallNotice,
          swCheckIn, swCollection, swFollow, swNewNotice, swRecommend, swReply, swZan,
          binding_titleView);
    }
    // Reached only through a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
