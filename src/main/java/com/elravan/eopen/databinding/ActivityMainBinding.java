/*
 * Binds activity_main to typed fields: twenty-one children are looked up by id, namely layouts,
 * icons, labels and count texts named for home, friend, side and mine, plus a fragment container
 * and a button. Both inflate overloads end in bind, which checks these children in field order and
 * throws with the resource name of the first missing one. The twenty-second public field, main, is
 * the root itself. Callers then reach every view through the final fields.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ConstraintLayout clFriend;

  /**
   * clFriendCount and clNewMsgCount use the library's RConstraintLayout, so bind casts to that
   * class, and a plain ConstraintLayout with these ids would fail the cast.
   */
  @NonNull
  public final RConstraintLayout clFriendCount;

  @NonNull
  public final RConstraintLayout clNewMsgCount;

  @NonNull
  public final ConstraintLayout clSide;

  @NonNull
  public final FragmentContainerView container;

  /**
   * The four icons are typed RView, so a view with one of these ids that is not an RView fails the
   * cast in bind.
   */
  @NonNull
  public final RView ivFriend;

  @NonNull
  public final RView ivHome;

  @NonNull
  public final RView ivMine;

  @NonNull
  public final RView ivSide;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llFriend;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llMine;

  @NonNull
  public final LinearLayoutCompat llSide;

  /**
   * Refers to the same object as rootView. bind fills it from the root instead of by a lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNewFriendCount;

  @NonNull
  public final TextView tvNewMsgCount;

  @NonNull
  public final TextView tvSide;

  /**
   * Private, so every instance comes from bind after all lookups succeed. The argument order must
   * match the call at the end of bind, since many parameters share a type and a swap would compile
   * silently.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTest,
      @NonNull ConstraintLayout clFriend, @NonNull RConstraintLayout clFriendCount,
      @NonNull RConstraintLayout clNewMsgCount, @NonNull ConstraintLayout clSide,
      @NonNull FragmentContainerView container, @NonNull RView ivFriend, @NonNull RView ivHome,
      @NonNull RView ivMine, @NonNull RView ivSide, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llFriend, @NonNull LinearLayoutCompat llHome,
      @NonNull LinearLayoutCompat llMine, @NonNull LinearLayoutCompat llSide,
      @NonNull ConstraintLayout main, @NonNull TextView tvFriend, @NonNull TextView tvHome,
      @NonNull TextView tvMine, @NonNull TextView tvNewFriendCount, @NonNull TextView tvNewMsgCount,
      @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.clFriend = clFriend;
    this.clFriendCount = clFriendCount;
    this.clNewMsgCount = clNewMsgCount;
    this.clSide = clSide;
    this.container = container;
    this.ivFriend = ivFriend;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivSide = ivSide;
    this.llBottom = llBottom;
    this.llFriend = llFriend;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llSide = llSide;
    this.main = main;
    this.tvFriend = tvFriend;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvNewFriendCount = tvNewFriendCount;
    this.tvNewMsgCount = tvNewMsgCount;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received, the same object that is also exposed
    // as main.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below on request, so bind
    // always gets the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first null, so only one missing id is ever reported even when
    // several are absent, and the earliest in this order wins.
    missingId: {
      id = R.id.btnTest;
      // The cast runs before the null check, so a view with this id that is not a Button throws
      // ClassCastException rather than the missing-view message.
      Button btnTest = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.clFriend;
      ConstraintLayout clFriend = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clFriend == null) {
        break missingId;
      }

      id = R.id.clFriendCount;
      RConstraintLayout clFriendCount = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clFriendCount == null) {
        break missingId;
      }

      id = R.id.clNewMsgCount;
      RConstraintLayout clNewMsgCount = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clNewMsgCount == null) {
        break missingId;
      }

      id = R.id.clSide;
      ConstraintLayout clSide = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clSide == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivFriend;
      RView ivFriend = (RView) ViewFinder.findChildViewById(id, rootView);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.ivHome;
      RView ivHome = (RView) ViewFinder.findChildViewById(id, rootView);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMine;
      RView ivMine = (RView) ViewFinder.findChildViewById(id, rootView);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivSide;
      RView ivSide = (RView) ViewFinder.findChildViewById(id, rootView);
      if (ivSide == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFriend;
      LinearLayoutCompat llFriend = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayoutCompat llHome = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayoutCompat llMine = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llSide;
      LinearLayoutCompat llSide = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llSide == null) {
        break missingId;
      }

      // No id is assigned here, so id still holds R.id.llSide. That does no harm, because the next
      // step sets id again before any lookup can fail.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvFriend;
      TextView tvFriend = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvNewFriendCount;
      TextView tvNewFriendCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNewFriendCount == null) {
        break missingId;
      }

      id = R.id.tvNewMsgCount;
      TextView tvNewMsgCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNewMsgCount == null) {
        break missingId;
      }

      id = R.id.tvSide;
      TextView tvSide = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSide == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as main, both after a
      // ConstraintLayout cast, so a root of another class throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnTest, clFriend, clFriendCount,
          clNewMsgCount, clSide, container, ivFriend, ivHome, ivMine, ivSide, llBottom, llFriend,
          llHome, llMine, llSide, main, tvFriend, tvHome, tvMine, tvNewFriendCount, tvNewMsgCount,
          tvSide);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
