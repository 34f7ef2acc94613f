/*
 * Binds the activity_chat layout into typed fields: a FragmentContainerView, two image views, an
 * RLinearLayout, two text views and an included title layout. The inflate overloads create the
 * tree and hand it to bind. bind checks the seven required ids in order and passes the found views
 * to the private constructor. Any absent id aborts with a NullPointerException whose message
 * carries that id's resource name, so no partly filled binding is ever returned.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.container must really be a FragmentContainerView, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final AppCompatImageView ivFollowClose;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final RLinearLayout llFollow;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull AppCompatImageView ivFollowClose,
      @NonNull RImageView ivHeader, @NonNull RLinearLayout llFollow,
      @NonNull LayoutTitleViewBinding titleView, @NonNull RTextView tvFollow,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivFollowClose = ivFollowClose;
    this.ivHeader = ivHeader;
    this.llFollow = llFollow;
    this.titleView = titleView;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so the returned root is
    // the layout's ConstraintLayout and not the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path. id still
    // holds the id just looked up.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivFollowClose;
      AppCompatImageView ivFollowClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFollowClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llFollow;
      RLinearLayout llFollow = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped at once, so only the nested binding is
      // stored.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvFollow;
      RTextView tvFollow = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, container, ivFollowClose,
          ivHeader, llFollow, binding_titleView, tvFollow, tvName);
    }
    // Example: if tvFollow is missing, the first five lookups succeed and id is R.id.tvFollow.
    // getResourceName turns it into a name ending in id/tvFollow, and tvName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
