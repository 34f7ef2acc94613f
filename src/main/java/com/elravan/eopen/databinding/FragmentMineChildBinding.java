/*
 * Connects one inflated layout to typed, non-null view fields so screen code can reach each widget
 * without its own lookups. The two inflate methods inflate the fragment_mine_child layout and hand
 * the resulting tree to bind. bind looks up every required id in a fixed order, casts each view to
 * its declared type, and wraps three included sub-layouts in their own binding classes. It then
 * builds the instance through the private constructor. If any id is absent, bind stops at that id
 * and throws a NullPointerException naming its resource, so no partly filled binding ever exists.
 * All fields are final and set once, so an instance is a fixed snapshot of the tree it was bound
 * to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elravan.lib_base.databinding.LayoutNoContentBinding;
import com.elravan.lib_base.databinding.LayoutNoInternetBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Instances come only from bind, through either inflate overload or a direct call. Every reference
 * an instance holds was checked non-null before construction.
 */
public final class FragmentMineChildBinding implements ViewBinding {
  /**
   * Holds the same view object passed to bind, cast to ConstraintLayout. getRoot returns it, and
   * it is kept private so callers reach the tree through that interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is guaranteed non-null after construction, because bind reaches
   * the constructor only when all lookups succeed.
   */
  @NonNull
  public final AppBarLayout ab;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included view by id and passes
   * it to LayoutUserInBlackBinding.bind, so the included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutUserInBlackBinding black;

  @NonNull
  public final RConstraintLayout clChatBlack;

  @NonNull
  public final RConstraintLayout clChatFollowed;

  @NonNull
  public final RConstraintLayout clChatUnFollow;

  @NonNull
  public final ConstraintLayout clDT;

  @NonNull
  public final ConstraintLayout clSC;

  @NonNull
  public final ConstraintLayout clTopBG;

  @NonNull
  public final ConstraintLayout clXB;

  @NonNull
  public final AppCompatImageView iv3Line;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivDT;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final RImageView ivHeaderSmall;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivSC;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivTopBG;

  @NonNull
  public final RView ivTopBG1;

  @NonNull
  public final AppCompatImageView ivXB;

  @NonNull
  public final ConstraintLayout llAction;

  @NonNull
  public final LinearLayoutCompat llActionOtherBlack;

  @NonNull
  public final LinearLayoutCompat llActionOtherFollowed;

  @NonNull
  public final LinearLayoutCompat llActionOtherUnFollow;

  @NonNull
  public final RConstraintLayout llCheckIn;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llFans;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayoutCompat llFriend;

  @NonNull
  public final RConstraintLayout llLD;

  @NonNull
  public final LinearLayoutCompat llMineData;

  @NonNull
  public final RLinearLayout llTabParent;

  @NonNull
  public final LinearLayoutCompat llTopMine;

  @NonNull
  public final LinearLayoutCompat llTopOther;

  @NonNull
  public final LinearLayoutCompat llVIP;

  @NonNull
  public final RConstraintLayout llWallet;

  @NonNull
  public final LinearLayoutCompat llZan;

  @NonNull
  public final LinearLayoutCompat lllCheckIn;

  @NonNull
  public final LinearLayoutCompat lllLD;

  @NonNull
  public final LinearLayoutCompat lllWallet;

  /**
   * Like black, this is the binding of an included layout, built from the view found under
   * R.id.noContent.
   */
  @NonNull
  public final LayoutNoContentBinding noContent;

  /**
   * Binding of the included layout found under R.id.noInternet, created the same way as noContent.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout tabBG;

  @NonNull
  public final TextView tvActivateNow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RTextView tvBack;

  @NonNull
  public final TextView tvCheckInCount;

  @NonNull
  public final TextView tvDT;

  @NonNull
  public final RTextView tvEditInfo;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final RTextView tvFollowSmall;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvLDCount;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSmall;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final RTextView tvSendMsg;

  @NonNull
  public final RTextView tvUnBlack;

  @NonNull
  public final TextView tvWalletCount;

  @NonNull
  public final TextView tvXB;

  @NonNull
  public final TextView tvZanCount;

  @NonNull
  public final ConstraintLayout viewTop;

  @NonNull
  public final ConstraintLayout viewTop2;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so the only caller is bind. Parameter order must match the argument list at the end
   * of bind exactly. Many neighbouring parameters share a type, such as ConstraintLayout,
   * LinearLayoutCompat or TextView, so swapping two of them would still compile and silently wire
   * a field to the wrong widget.
   */
  private FragmentMineChildBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ab,
      @NonNull LayoutUserInBlackBinding black, @NonNull RConstraintLayout clChatBlack,
      @NonNull RConstraintLayout clChatFollowed, @NonNull RConstraintLayout clChatUnFollow,
      @NonNull ConstraintLayout clDT, @NonNull ConstraintLayout clSC,
      @NonNull ConstraintLayout clTopBG, @NonNull ConstraintLayout clXB,
      @NonNull AppCompatImageView iv3Line, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivDT,
      @NonNull RImageView ivHeader, @NonNull RImageView ivHeaderSmall,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatImageView ivSC, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatImageView ivTopBG, @NonNull RView ivTopBG1, @NonNull AppCompatImageView ivXB,
      @NonNull ConstraintLayout llAction, @NonNull LinearLayoutCompat llActionOtherBlack,
      @NonNull LinearLayoutCompat llActionOtherFollowed,
      @NonNull LinearLayoutCompat llActionOtherUnFollow, @NonNull RConstraintLayout llCheckIn,
      @NonNull LinearLayoutCompat llEmpty, @NonNull LinearLayoutCompat llFans,
      @NonNull LinearLayoutCompat llFollow, @NonNull LinearLayoutCompat llFriend,
      @NonNull RConstraintLayout llLD, @NonNull LinearLayoutCompat llMineData,
      @NonNull RLinearLayout llTabParent, @NonNull LinearLayoutCompat llTopMine,
      @NonNull LinearLayoutCompat llTopOther, @NonNull LinearLayoutCompat llVIP,
      @NonNull RConstraintLayout llWallet, @NonNull LinearLayoutCompat llZan,
      @NonNull LinearLayoutCompat lllCheckIn, @NonNull LinearLayoutCompat lllLD,
      @NonNull LinearLayoutCompat lllWallet, @NonNull LayoutNoContentBinding noContent,
      @NonNull LayoutNoInternetBinding noInternet, @NonNull SmartRefreshLayout refresh,
      @NonNull ConstraintLayout tabBG, @NonNull TextView tvActivateNow, @NonNull TextView tvAddress,
      @NonNull RTextView tvBack, @NonNull TextView tvCheckInCount, @NonNull TextView tvDT,
      @NonNull RTextView tvEditInfo, @NonNull TextView tvFansCount, @NonNull RTextView tvFollow,
      @NonNull TextView tvFollowCount, @NonNull RTextView tvFollowSmall,
      @NonNull TextView tvFriendCount, @NonNull TextView tvID, @NonNull TextView tvLDCount,
      @NonNull TextView tvLastTime, @NonNull TextView tvName, @NonNull TextView tvNameSmall,
      @NonNull TextView tvSC, @NonNull RTextView tvSendMsg, @NonNull RTextView tvUnBlack,
      @NonNull TextView tvWalletCount, @NonNull TextView tvXB, @NonNull TextView tvZanCount,
      @NonNull ConstraintLayout viewTop, @NonNull ConstraintLayout viewTop2,
      @NonNull ViewPager2 vp2) {
    // Stores each reference as given. No views are created or copied here, so the fields point
    // into the same tree that bind searched.
    this.rootView = rootView;
    this.ab = ab;
    this.black = black;
    this.clChatBlack = clChatBlack;
    this.clChatFollowed = clChatFollowed;
    this.clChatUnFollow = clChatUnFollow;
    this.clDT = clDT;
    this.clSC = clSC;
    this.clTopBG = clTopBG;
    this.clXB = clXB;
    this.iv3Line = iv3Line;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivDT = ivDT;
    this.ivHeader = ivHeader;
    this.ivHeaderSmall = ivHeaderSmall;
    this.ivMore = ivMore;
    this.ivQrCode = ivQrCode;
    this.ivSC = ivSC;
    this.ivScan = ivScan;
    this.ivTopBG = ivTopBG;
    this.ivTopBG1 = ivTopBG1;
    this.ivXB = ivXB;
    this.llAction = llAction;
    this.llActionOtherBlack = llActionOtherBlack;
    this.llActionOtherFollowed = llActionOtherFollowed;
    this.llActionOtherUnFollow = llActionOtherUnFollow;
    this.llCheckIn = llCheckIn;
    this.llEmpty = llEmpty;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFriend = llFriend;
    this.llLD = llLD;
    this.llMineData = llMineData;
    this.llTabParent = llTabParent;
    this.llTopMine = llTopMine;
    this.llTopOther = llTopOther;
    this.llVIP = llVIP;
    this.llWallet = llWallet;
    this.llZan = llZan;
    this.lllCheckIn = lllCheckIn;
    this.lllLD = lllLD;
    this.lllWallet = lllWallet;
    this.noContent = noContent;
    this.noInternet = noInternet;
    this.refresh = refresh;
    this.tabBG = tabBG;
    this.tvActivateNow = tvActivateNow;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvCheckInCount = tvCheckInCount;
    this.tvDT = tvDT;
    this.tvEditInfo = tvEditInfo;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowSmall = tvFollowSmall;
    this.tvFriendCount = tvFriendCount;
    this.tvID = tvID;
    this.tvLDCount = tvLDCount;
    this.tvLastTime = tvLastTime;
    this.tvName = tvName;
    this.tvNameSmall = tvNameSmall;
    this.tvSC = tvSC;
    this.tvSendMsg = tvSendMsg;
    this.tvUnBlack = tvUnBlack;
    this.tvWalletCount = tvWalletCount;
    this.tvXB = tvXB;
    this.tvZanCount = tvZanCount;
    this.viewTop = viewTop;
    this.viewTop2 = viewTop2;
    this.vp2 = vp2;
  }

  /**
   * Satisfies the ViewBinding contract by returning the top of the bound tree. This is the view
   * that inflate created, or the one the caller passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. Because the parent is null,
   * LayoutInflater has no container to build layout params for the root, so the layout's own root
   * layout attributes are not turned into params.
   */
  @NonNull
  public static FragmentMineChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentMineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. Passing
    // parent still lets LayoutInflater create layout params suited to that container. Attaching
    // here would make inflate return the parent instead of the new root, and bind would then
    // search the wrong tree and cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_mine_child, parent, false);
    // Attaching happens only after inflation has produced the layout's own root. That root, not
    // the parent, is what gets added and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds whether or not the root was attached. Any missing required id therefore surfaces here
    // as an exception, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView in the order written, casting each match to its
   * field's type. A view found under the right id but of another type fails its cast with a
   * ClassCastException instead of the missing-id message. rootView itself must be a
   * ConstraintLayout, or the final cast before construction throws.
   */
  @NonNull
  public static FragmentMineChildBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. When a lookup fails and control leaves the
    // labeled block, this is the id reported in the exception message.
    int id;
    // Labeled block used as a single exit for failure. Each null check breaks out of it and skips
    // the return at the end, so control falls through to the code that builds and throws the
    // error. Only a fully successful pass reaches the constructor.
    missingId: {
      // Lookups run in sorted order of id names, and the first absent id ends the method. For
      // example, if both clDT and tvName were missing, id would be R.id.clDT when the break
      // happens, the message would name clDT, and tvName would never be checked.
      id = R.id.ab;
      AppBarLayout ab = (AppBarLayout) ViewFinder.findChildViewById(R.id.ab, rootView);
      if (ab == null) {
        break missingId;
      }

      id = R.id.black;
      // An included layout is fetched as a plain View, not cast, because its type only matters to
      // the nested binding built from it next.
      View black = ViewFinder.findChildViewById(R.id.black, rootView);
      if (black == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, before the remaining lookups. Anything
      // it checks inside the included layout is therefore checked before clChatBlack and the ids
      // that follow.
      LayoutUserInBlackBinding blackBinding = LayoutUserInBlackBinding.bind(black);

      id = R.id.clChatBlack;
      // Here and in the lookups below, the cast is applied before the null check. A null result
      // casts without error, so the check still works and only a wrong-typed view fails early.
      RConstraintLayout clChatBlack = (RConstraintLayout) ViewFinder.findChildViewById(R.id.clChatBlack, rootView);
      if (clChatBlack == null) {
        break missingId;
      }

      id = R.id.clChatFollowed;
      RConstraintLayout clChatFollowed = (RConstraintLayout) ViewFinder.findChildViewById(R.id.clChatFollowed, rootView);
      if (clChatFollowed == null) {
        break missingId;
      }

      id = R.id.clChatUnFollow;
      RConstraintLayout clChatUnFollow = (RConstraintLayout) ViewFinder.findChildViewById(R.id.clChatUnFollow, rootView);
      if (clChatUnFollow == null) {
        break missingId;
      }

      id = R.id.clDT;
      ConstraintLayout clDT = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clDT, rootView);
      if (clDT == null) {
        break missingId;
      }

      id = R.id.clSC;
      ConstraintLayout clSC = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clSC, rootView);
      if (clSC == null) {
        break missingId;
      }

      id = R.id.clTopBG;
      ConstraintLayout clTopBG = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clTopBG, rootView);
      if (clTopBG == null) {
        break missingId;
      }

      id = R.id.clXB;
      ConstraintLayout clXB = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clXB, rootView);
      if (clXB == null) {
        break missingId;
      }

      id = R.id.iv3Line;
      AppCompatImageView iv3Line = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv3Line, rootView);
      if (iv3Line == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBack, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivCopy, rootView);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDT;
      AppCompatImageView ivDT = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivDT, rootView);
      if (ivDT == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(R.id.ivHeader, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderSmall;
      RImageView ivHeaderSmall = (RImageView) ViewFinder.findChildViewById(R.id.ivHeaderSmall, rootView);
      if (ivHeaderSmall == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivMore, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivQrCode, rootView);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSC;
      AppCompatImageView ivSC = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSC, rootView);
      if (ivSC == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView ivScan = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivScan, rootView);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivTopBG;
      AppCompatImageView ivTopBG = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTopBG, rootView);
      if (ivTopBG == null) {
        break missingId;
      }

      id = R.id.ivTopBG1;
      // This id is cast to RView rather than an image view, unlike its neighbour ivTopBG. Code
      // using the field gets only the RView API.
      RView ivTopBG1 = (RView) ViewFinder.findChildViewById(R.id.ivTopBG1, rootView);
      if (ivTopBG1 == null) {
        break missingId;
      }

      id = R.id.ivXB;
      AppCompatImageView ivXB = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivXB, rootView);
      if (ivXB == null) {
        break missingId;
      }

      id = R.id.llAction;
      ConstraintLayout llAction = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llAction, rootView);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llActionOtherBlack;
      LinearLayoutCompat llActionOtherBlack = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llActionOtherBlack, rootView);
      if (llActionOtherBlack == null) {
        break missingId;
      }

      id = R.id.llActionOtherFollowed;
      LinearLayoutCompat llActionOtherFollowed = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llActionOtherFollowed, rootView);
      if (llActionOtherFollowed == null) {
        break missingId;
      }

      id = R.id.llActionOtherUnFollow;
      LinearLayoutCompat llActionOtherUnFollow = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llActionOtherUnFollow, rootView);
      if (llActionOtherUnFollow == null) {
        break missingId;
      }

      id = R.id.llCheckIn;
      RConstraintLayout llCheckIn = (RConstraintLayout) ViewFinder.findChildViewById(R.id.llCheckIn, rootView);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayoutCompat llEmpty = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llEmpty, rootView);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayoutCompat llFans = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llFans, rootView);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayoutCompat llFollow = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llFollow, rootView);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llFriend;
      LinearLayoutCompat llFriend = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llFriend, rootView);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.llLD;
      RConstraintLayout llLD = (RConstraintLayout) ViewFinder.findChildViewById(R.id.llLD, rootView);
      if (llLD == null) {
        break missingId;
      }

      id = R.id.llMineData;
      LinearLayoutCompat llMineData = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llMineData, rootView);
      if (llMineData == null) {
        break missingId;
      }

      id = R.id.llTabParent;
      RLinearLayout llTabParent = (RLinearLayout) ViewFinder.findChildViewById(R.id.llTabParent, rootView);
      if (llTabParent == null) {
        break missingId;
      }

      id = R.id.llTopMine;
      LinearLayoutCompat llTopMine = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llTopMine, rootView);
      if (llTopMine == null) {
        break missingId;
      }

      id = R.id.llTopOther;
      LinearLayoutCompat llTopOther = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llTopOther, rootView);
      if (llTopOther == null) {
        break missingId;
      }

      id = R.id.llVIP;
      LinearLayoutCompat llVIP = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llVIP, rootView);
      if (llVIP == null) {
        break missingId;
      }

      id = R.id.llWallet;
      RConstraintLayout llWallet = (RConstraintLayout) ViewFinder.findChildViewById(R.id.llWallet, rootView);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayoutCompat llZan = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llZan, rootView);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.lllCheckIn;
      LinearLayoutCompat lllCheckIn = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.lllCheckIn, rootView);
      if (lllCheckIn == null) {
        break missingId;
      }

      id = R.id.lllLD;
      LinearLayoutCompat lllLD = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.lllLD, rootView);
      if (lllLD == null) {
        break missingId;
      }

      id = R.id.lllWallet;
      LinearLayoutCompat lllWallet = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.lllWallet, rootView);
      if (lllWallet == null) {
        break missingId;
      }

      // Second included layout. Like black, it must exist as a view under this id before its
      // binding is built, and a null result reports noContent as the missing id.
      id = R.id.noContent;
      View noContent = ViewFinder.findChildViewById(R.id.noContent, rootView);
      if (noContent == null) {
        break missingId;
      }
      // Built before noInternet is looked up, so this nested bind runs first when both included
      // layouts are present.
      LayoutNoContentBinding noContentBinding = LayoutNoContentBinding.bind(noContent);

      id = R.id.noInternet;
      View noInternet = ViewFinder.findChildViewById(R.id.noInternet, rootView);
      if (noInternet == null) {
        break missingId;
      }
      // Last nested binding. Once this returns, only plain view lookups remain before
      // construction.
      LayoutNoInternetBinding noInternetBinding = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.refresh;
      // The refresh container is also required. Its absence aborts binding like any other id, even
      // though it is a container rather than a leaf widget.
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.refresh, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tabBG;
      ConstraintLayout tabBG = (ConstraintLayout) ViewFinder.findChildViewById(R.id.tabBG, rootView);
      if (tabBG == null) {
        break missingId;
      }

      id = R.id.tvActivateNow;
      TextView tvActivateNow = (TextView) ViewFinder.findChildViewById(R.id.tvActivateNow, rootView);
      if (tvActivateNow == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewFinder.findChildViewById(R.id.tvAddress, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBack;
      RTextView tvBack = (RTextView) ViewFinder.findChildViewById(R.id.tvBack, rootView);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCheckInCount;
      TextView tvCheckInCount = (TextView) ViewFinder.findChildViewById(R.id.tvCheckInCount, rootView);
      if (tvCheckInCount == null) {
        break missingId;
      }

      id = R.id.tvDT;
      TextView tvDT = (TextView) ViewFinder.findChildViewById(R.id.tvDT, rootView);
      if (tvDT == null) {
        break missingId;
      }

      id = R.id.tvEditInfo;
      RTextView tvEditInfo = (RTextView) ViewFinder.findChildViewById(R.id.tvEditInfo, rootView);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = (TextView) ViewFinder.findChildViewById(R.id.tvFansCount, rootView);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RTextView tvFollow = (RTextView) ViewFinder.findChildViewById(R.id.tvFollow, rootView);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = (TextView) ViewFinder.findChildViewById(R.id.tvFollowCount, rootView);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvFollowSmall;
      RTextView tvFollowSmall = (RTextView) ViewFinder.findChildViewById(R.id.tvFollowSmall, rootView);
      if (tvFollowSmall == null) {
        break missingId;
      }

      id = R.id.tvFriendCount;
      TextView tvFriendCount = (TextView) ViewFinder.findChildViewById(R.id.tvFriendCount, rootView);
      if (tvFriendCount == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = (TextView) ViewFinder.findChildViewById(R.id.tvID, rootView);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvLDCount;
      TextView tvLDCount = (TextView) ViewFinder.findChildViewById(R.id.tvLDCount, rootView);
      if (tvLDCount == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = (TextView) ViewFinder.findChildViewById(R.id.tvLastTime, rootView);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameSmall;
      TextView tvNameSmall = (TextView) ViewFinder.findChildViewById(R.id.tvNameSmall, rootView);
      if (tvNameSmall == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = (TextView) ViewFinder.findChildViewById(R.id.tvSC, rootView);
      if (tvSC == null) {
        break missingId;
      }

      id = R.id.tvSendMsg;
      RTextView tvSendMsg = (RTextView) ViewFinder.findChildViewById(R.id.tvSendMsg, rootView);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tvUnBlack;
      RTextView tvUnBlack = (RTextView) ViewFinder.findChildViewById(R.id.tvUnBlack, rootView);
      if (tvUnBlack == null) {
        break missingId;
      }

      id = R.id.tvWalletCount;
      TextView tvWalletCount = (TextView) ViewFinder.findChildViewById(R.id.tvWalletCount, rootView);
      if (tvWalletCount == null) {
        break missingId;
      }

      id = R.id.tvXB;
      TextView tvXB = (TextView) ViewFinder.findChildViewById(R.id.tvXB, rootView);
      if (tvXB == null) {
        break missingId;
      }

      id = R.id.tvZanCount;
      TextView tvZanCount = (TextView) ViewFinder.findChildViewById(R.id.tvZanCount, rootView);
      if (tvZanCount == null) {
        break missingId;
      }

      id = R.id.viewTop;
      ConstraintLayout viewTop = (ConstraintLayout) ViewFinder.findChildViewById(R.id.viewTop, rootView);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewTop2;
      ConstraintLayout viewTop2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.viewTop2, rootView);
      if (viewTop2 == null) {
        break missingId;
      }

      id = R.id.vp2;
      // Final required lookup. Passing this check is the only way to reach the constructor call
      // below.
      ViewPager2 vp2 = (ViewPager2) ViewFinder.findChildViewById(R.id.vp2, rootView);
      if (vp2 == null) {
        break missingId;
      }

      // Casts the root only now, after every child was found. A root of the wrong type therefore
      // raises a ClassCastException after all lookups, never the missing-id message. The argument
      // order mirrors the constructor's parameter list one for one, and the three included layouts
      // are passed as their binding objects, not as the raw views found.
      return new FragmentMineChildBinding((ConstraintLayout) rootView, ab, blackBinding, clChatBlack,
          clChatFollowed, clChatUnFollow, clDT, clSC, clTopBG, clXB, iv3Line, ivBack, ivCopy, ivDT,
          ivHeader, ivHeaderSmall, ivMore, ivQrCode, ivSC, ivScan, ivTopBG, ivTopBG1, ivXB,
          llAction, llActionOtherBlack, llActionOtherFollowed, llActionOtherUnFollow, llCheckIn,
          llEmpty, llFans, llFollow, llFriend, llLD, llMineData, llTabParent, llTopMine, llTopOther,
          llVIP, llWallet, llZan, lllCheckIn, lllLD, lllWallet, noContentBinding, noInternetBinding,
          refresh, tabBG, tvActivateNow, tvAddress, tvBack, tvCheckInCount, tvDT, tvEditInfo,
          tvFansCount, tvFollow, tvFollowCount, tvFollowSmall, tvFriendCount, tvID, tvLDCount,
          tvLastTime, tvName, tvNameSmall, tvSC, tvSendMsg, tvUnBlack, tvWalletCount, tvXB,
          tvZanCount, viewTop, viewTop2, vp2);
    }
    // Reached only by a break from the labeled block. getResourceName turns the numeric id into
    // its full resource name in package:type/entry form, for example something ending in
    // :id/tvName, so the message identifies the view by name rather than by integer. If the id has
    // no resource entry, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that wants to recover from a
    // layout missing a required view must catch that type. The message is the fixed prefix joined
    // with the resource name, for example "Missing required view with ID: " followed by the
    // package-qualified id/tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
