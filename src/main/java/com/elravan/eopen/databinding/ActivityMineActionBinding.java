/*
 * Binds the activity_mine_action layout. inflate builds the tree from that resource, and bind
 * resolves twelve required children by id, in field order, into one holder, throwing on the first
 * that is absent. Three parallel groups, Fans, Follow and Friend, each have a ConstraintLayout, a
 * TextView and an RView. Alongside them sit a ViewPager2, a FragmentContainerView and a title area
 * exposed as its own LayoutTitleViewBinding. The root must be a ConstraintLayout, since bind casts
 * it.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Every public field is final and assigned only in the private constructor, which only bind calls
 * after its null checks.
 */
public final class ActivityMineActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ConstraintLayout llFans;

  @NonNull
  public final ConstraintLayout llFollow;

  @NonNull
  public final ConstraintLayout llFriend;

  /**
   * Holds a nested binding rather than a View, so callers go through that binding object for the
   * title area.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final RView vFans;

  @NonNull
  public final RView vFollow;

  @NonNull
  public final RView vFriend;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityMineActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ConstraintLayout llFans,
      @NonNull ConstraintLayout llFollow, @NonNull ConstraintLayout llFriend,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvFriend, @NonNull RView vFans,
      @NonNull RView vFollow, @NonNull RView vFriend, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.container = container;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFriend = llFriend;
    this.titleView = titleView;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriend = tvFriend;
    this.vFans = vFans;
    this.vFollow = vFollow;
    this.vFriend = vFriend;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no container layout params and stays detached
    // until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs; passing parent still lets its layout params be used.
    View root = inflater.inflate(R.layout.activity_mine_action, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so that, on break, id still names the missing
      // view. For example, if container and llFans resolve but llFollow does not, the thrown
      // message is built from R.id.llFollow.
      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) ViewFinder.findChildViewById(R.id.container, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.llFans;
      ConstraintLayout llFans = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llFans, rootView);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      ConstraintLayout llFollow = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llFollow, rootView);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llFriend;
      ConstraintLayout llFriend = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llFriend, rootView);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Fetched as a plain View and checked for null before it is wrapped, so a missing title area
      // is reported here under R.id.titleView.
      View titleView = ViewFinder.findChildViewById(R.id.titleView, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. This runs before the remaining lookups, so it
      // happens even if a later view turns out to be missing.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvFans;
      TextView tvFans = (TextView) ViewFinder.findChildViewById(R.id.tvFans, rootView);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) ViewFinder.findChildViewById(R.id.tvFollow, rootView);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      TextView tvFriend = (TextView) ViewFinder.findChildViewById(R.id.tvFriend, rootView);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.vFans;
      RView vFans = (RView) ViewFinder.findChildViewById(R.id.vFans, rootView);
      if (vFans == null) {
        break missingId;
      }

      id = R.id.vFollow;
      RView vFollow = (RView) ViewFinder.findChildViewById(R.id.vFollow, rootView);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.vFriend;
      RView vFriend = (RView) ViewFinder.findChildViewById(R.id.vFriend, rootView);
      if (vFriend == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) ViewFinder.findChildViewById(R.id.vp2, rootView);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityMineActionBinding((ConstraintLayout) rootView, container, llFans, llFollow,
          llFriend, binding_titleView, tvFans, tvFollow, tvFriend, vFans, vFollow, vFriend, vp2);
    }
    // getResourceName converts the int id to its package:type/entry form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
