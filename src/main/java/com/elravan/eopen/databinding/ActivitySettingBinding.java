/*
 * Holds typed references to the views of the activity_setting layout, so callers look each one up
 * only once. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child id in a fixed order, wraps the nested title layout in its own binding and hands
 * everything to the private constructor. All fields are final and set once, so each binding
 * belongs to exactly one inflated tree. If any required child is absent, bind throws rather than
 * return a partly filled binding.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayoutCompat because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RTextView btnOut;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final RLinearLayout llAccount;

  @NonNull
  public final LinearLayoutCompat llBlackList;

  @NonNull
  public final RLinearLayout llClear;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final RLinearLayout llMsg;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final LinearLayoutCompat llService;

  /**
   * This is the nested binding produced by LayoutTitleViewBinding.bind, not a View, so the title's
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The arguments are positional and several share a type, so two swapped LinearLayoutCompat
   * arguments would still compile; keep their order in step with the field list.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull RTextView btnOut,
      @NonNull LinearLayoutCompat llAbout, @NonNull RLinearLayout llAccount,
      @NonNull LinearLayoutCompat llBlackList, @NonNull RLinearLayout llClear,
      @NonNull LinearLayoutCompat llFeedback, @NonNull RLinearLayout llMsg,
      @NonNull LinearLayoutCompat llPrivacy, @NonNull LinearLayoutCompat llService,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tvCache,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llBlackList = llBlackList;
    this.llClear = llClear;
    this.llFeedback = llFeedback;
    this.llMsg = llMsg;
    this.llPrivacy = llPrivacy;
    this.llService = llService;
    this.titleView = titleView;
    this.tvCache = tvCache;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and attaching the
    // root, for example through setContentView, is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachToRoot is false, so the parent supplies
    // layout params while the returned view stays the layout root; the parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // A null lookup breaks out of this block, which skips the return and falls through to the
    // throw; lookups stop at the first miss, so if llClear is absent the error names llClear even
    // when later ids are also missing.
    missingId: {
      id = R.id.btn_out;
      RTextView btnOut = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayoutCompat llAbout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAccount;
      RLinearLayout llAccount = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llBlackList;
      LinearLayoutCompat llBlackList = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llBlackList == null) {
        break missingId;
      }

      id = R.id.llClear;
      RLinearLayout llClear = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayoutCompat llFeedback = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llMsg;
      RLinearLayout llMsg = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayoutCompat llPrivacy = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayoutCompat llService = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llService == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Fetched as a plain View because its typed children are reached through the nested binding
      // built just below.
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvCache;
      TextView tvCache = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVersionName == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayoutCompat; any other root class
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, btnOut, llAbout, llAccount,
          llBlackList, llClear, llFeedback, llMsg, llPrivacy, llService, binding_titleView, tvCache,
          tvVersionName);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
