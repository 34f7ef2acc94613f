/*
 * Binds the views of the activity_test layout to typed fields, so callers reach each widget
 * without doing their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, and callers with a root that is already inflated can call bind directly. bind resolves
 * every required child in a fixed order and wraps the included title layout in its own binding. It
 * then passes everything to the private constructor, and the first id that resolves to null stops
 * the process with an exception that names that id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Each field is final and is set once in the constructor, so a binding holds the views exactly as
 * bind found them and does no lookups afterwards.
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The same object is also exposed as clParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ai;

  @NonNull
  public final LottieAnimationView av;

  @NonNull
  public final Button btnChangeHost;

  @NonNull
  public final Button btnDownloadRes;

  @NonNull
  public final Button btnOtherCenter;

  @NonNull
  public final Button btnPlayRes;

  @NonNull
  public final Button btnPlayStop;

  @NonNull
  public final Button btnTestCrash;

  @NonNull
  public final Button btnTestLocation;

  /**
   * Not looked up by id: bind casts the root view to ConstraintLayout and stores it here, so
   * clParent and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Button dkWall;

  @NonNull
  public final Button reward;

  @NonNull
  public final Button share1;

  @NonNull
  public final Button streamAPI;

  @NonNull
  public final Button take3D;

  /**
   * A nested binding rather than a View, so its root is reached through titleView.getRoot().
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * Despite the shared prefix, most tv fields are Buttons. Only tvHost, tvHostWs, tvPlayLocalTime,
   * tvPlayOssTime and tvType are TextViews.
   */
  @NonNull
  public final Button tvCheckAudio;

  @NonNull
  public final Button tvDismissTopDialog;

  @NonNull
  public final Button tvGoToAliPay;

  @NonNull
  public final Button tvGoToLookPic;

  @NonNull
  public final Button tvGoToPlayAudio;

  @NonNull
  public final Button tvGoToPlayAudio1;

  @NonNull
  public final Button tvGoToPlayLock;

  @NonNull
  public final Button tvGoToPublish;

  @NonNull
  public final Button tvGoToRecordVideo2;

  @NonNull
  public final Button tvGoToUser;

  @NonNull
  public final Button tvGoToUser1;

  @NonNull
  public final Button tvGoToUser2;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvHostWs;

  @NonNull
  public final TextView tvPlayLocalTime;

  @NonNull
  public final TextView tvPlayOssTime;

  @NonNull
  public final Button tvRecord;

  @NonNull
  public final Button tvSearch;

  @NonNull
  public final Button tvShowTopDialog;

  @NonNull
  public final Button tvShowTopToast;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final Button tvWebView;

  @NonNull
  public final Button vip;

  @NonNull
  public final Button wallet;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchecked
   * because bind only reaches this call once every lookup is non-null.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button ai,
      @NonNull LottieAnimationView av, @NonNull Button btnChangeHost,
      @NonNull Button btnDownloadRes, @NonNull Button btnOtherCenter, @NonNull Button btnPlayRes,
      @NonNull Button btnPlayStop, @NonNull Button btnTestCrash, @NonNull Button btnTestLocation,
      @NonNull ConstraintLayout clParent, @NonNull Button dkWall, @NonNull Button reward,
      @NonNull Button share1, @NonNull Button streamAPI, @NonNull Button take3D,
      @NonNull LayoutTitleViewBinding titleView, @NonNull Button tvCheckAudio,
      @NonNull Button tvDismissTopDialog, @NonNull Button tvGoToAliPay,
      @NonNull Button tvGoToLookPic, @NonNull Button tvGoToPlayAudio, @NonNull Button tvGoToPlayAudio1,
      @NonNull Button tvGoToPlayLock, @NonNull Button tvGoToPublish,
      @NonNull Button tvGoToRecordVideo2, @NonNull Button tvGoToUser, @NonNull Button tvGoToUser1,
      @NonNull Button tvGoToUser2, @NonNull TextView tvHost, @NonNull TextView tvHostWs,
      @NonNull TextView tvPlayLocalTime, @NonNull TextView tvPlayOssTime, @NonNull Button tvRecord,
      @NonNull Button tvSearch, @NonNull Button tvShowTopDialog, @NonNull Button tvShowTopToast,
      @NonNull TextView tvType, @NonNull Button tvWebView, @NonNull Button vip,
      @NonNull Button wallet) {
    this.rootView = rootView;
    this.ai = ai;
    this.av = av;
    this.btnChangeHost = btnChangeHost;
    this.btnDownloadRes = btnDownloadRes;
    this.btnOtherCenter = btnOtherCenter;
    this.btnPlayRes = btnPlayRes;
    this.btnPlayStop = btnPlayStop;
    this.btnTestCrash = btnTestCrash;
    this.btnTestLocation = btnTestLocation;
    this.clParent = clParent;
    this.dkWall = dkWall;
    this.reward = reward;
    this.share1 = share1;
    this.streamAPI = streamAPI;
    this.take3D = take3D;
    this.titleView = titleView;
    this.tvCheckAudio = tvCheckAudio;
    this.tvDismissTopDialog = tvDismissTopDialog;
    this.tvGoToAliPay = tvGoToAliPay;
    this.tvGoToLookPic = tvGoToLookPic;
    this.tvGoToPlayAudio = tvGoToPlayAudio;
    this.tvGoToPlayAudio1 = tvGoToPlayAudio1;
    this.tvGoToPlayLock = tvGoToPlayLock;
    this.tvGoToPublish = tvGoToPublish;
    this.tvGoToRecordVideo2 = tvGoToRecordVideo2;
    this.tvGoToUser = tvGoToUser;
    this.tvGoToUser1 = tvGoToUser1;
    this.tvGoToUser2 = tvGoToUser2;
    this.tvHost = tvHost;
    this.tvHostWs = tvHostWs;
    this.tvPlayLocalTime = tvPlayLocalTime;
    this.tvPlayOssTime = tvPlayOssTime;
    this.tvRecord = tvRecord;
    this.tvSearch = tvSearch;
    this.tvShowTopDialog = tvShowTopDialog;
    this.tvShowTopToast = tvShowTopToast;
    this.tvType = tvType;
    this.tvWebView = tvWebView;
    this.vip = vip;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout attributes are not resolved against any
   * container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params for that container, always
   * with attachToRoot false, and adds the root by hand afterwards. A true attachToParent therefore
   * needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Casts each found view to its field type, so a view with the right id but another class fails
   * with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id whose lookup returned null.
    int id;
    // Any null lookup breaks out of this block and skips the return at its end, so reaching the
    // code after the block always means a view is missing. Lookups run in field order, so only the
    // first missing view is reported: if tvHost and wallet are both absent, the message names
    // tvHost.
    missingId: {
      id = R.id.ai;
      Button ai = (Button) ViewFinder.findChildViewById(id, rootView);
      if (ai == null) {
        break missingId;
      }

      id = R.id.av;
      LottieAnimationView av = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (av == null) {
        break missingId;
      }

      id = R.id.btnChangeHost;
      Button btnChangeHost = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnChangeHost == null) {
        break missingId;
      }

      id = R.id.btnDownloadRes;
      Button btnDownloadRes = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnDownloadRes == null) {
        break missingId;
      }

      id = R.id.btnOtherCenter;
      Button btnOtherCenter = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnOtherCenter == null) {
        break missingId;
      }

      id = R.id.btnPlayRes;
      Button btnPlayRes = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnPlayRes == null) {
        break missingId;
      }

      id = R.id.btnPlayStop;
      Button btnPlayStop = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnPlayStop == null) {
        break missingId;
      }

      id = R.id.btnTestCrash;
      Button btnTestCrash = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnTestCrash == null) {
        break missingId;
      }

      id = R.id.btnTestLocation;
      Button btnTestLocation = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnTestLocation == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup or null check, so this step never leads to the
      // missing-id branch.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.dkWall;
      Button dkWall = (Button) ViewFinder.findChildViewById(id, rootView);
      if (dkWall == null) {
        break missingId;
      }

      id = R.id.reward;
      Button reward = (Button) ViewFinder.findChildViewById(id, rootView);
      if (reward == null) {
        break missingId;
      }

      id = R.id.share1;
      Button share1 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.streamAPI;
      Button streamAPI = (Button) ViewFinder.findChildViewById(id, rootView);
      if (streamAPI == null) {
        break missingId;
      }

      id = R.id.take3D;
      Button take3D = (Button) ViewFinder.findChildViewById(id, rootView);
      if (take3D == null) {
        break missingId;
      }

      // This layout's include is looked up as title_view, while the other bindings here use
      // titleView, so the include in activity_test must keep this id.
      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, before the remaining lookups run.
      LayoutTitleViewBinding bindingTitleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvCheckAudio;
      Button tvCheckAudio = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckAudio == null) {
        break missingId;
      }

      id = R.id.tvDismissTopDialog;
      Button tvDismissTopDialog = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvDismissTopDialog == null) {
        break missingId;
      }

      id = R.id.tvGoToAliPay;
      Button tvGoToAliPay = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvGoToAliPay == null) {
        break missingId;
      }

      id = R.id.tvGoToLookPic;
      Button tvGoToLookPic = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvGoToLookPic == null) {
        break missingId;
      }

      id = R.id.tvGoToPlayAudio;
      Button tvGoToPlayAudio = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvGoToPlayAudio == null) {
        break missingId;
      }

      id = R.id.tvGoToPlayAudio1;
      Button tvGoToPlayAudio1 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvGoToPlayAudio1 == null) {
        break missingId;
      }

      id = R.id.tvGoToPlayLock;
      Button tvGoToPlayLock = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvGoToPlayLock == null) {
        break missingId;
      }

      id = R.id.tvGoToPublish;
      Button tvGoToPublish = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvGoToPublish == null) {
        break missingId;
      }

      // The id is in snake case, unlike the field name, so the layout must use
      // tv_go_to_record_video2 for this button.
      id = R.id.tv_go_to_record_video2;
      Button tvGoToRecordVideo2 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvGoToRecordVideo2 == null) {
        break missingId;
      }

      id = R.id.tvGoToUser;
      Button tvGoToUser = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvGoToUser == null) {
        break missingId;
      }

      id = R.id.tvGoToUser1;
      Button tvGoToUser1 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvGoToUser1 == null) {
        break missingId;
      }

      id = R.id.tvGoToUser2;
      Button tvGoToUser2 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvGoToUser2 == null) {
        break missingId;
      }

      id = R.id.tvHost;
      TextView tvHost = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvHostWs;
      TextView tvHostWs = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHostWs == null) {
        break missingId;
      }

      id = R.id.tvPlayLocalTime;
      TextView tvPlayLocalTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlayLocalTime == null) {
        break missingId;
      }

      id = R.id.tvPlayOssTime;
      TextView tvPlayOssTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlayOssTime == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      Button tvRecord = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      Button tvSearch = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvShowTopDialog;
      Button tvShowTopDialog = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvShowTopDialog == null) {
        break missingId;
      }

      id = R.id.tvShowTopToast;
      Button tvShowTopToast = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvShowTopToast == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWebView;
      Button tvWebView = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tvWebView == null) {
        break missingId;
      }

      id = R.id.vip;
      Button vip = (Button) ViewFinder.findChildViewById(id, rootView);
      if (vip == null) {
        break missingId;
      }

      id = R.id.wallet;
      Button wallet = (Button) ViewFinder.findChildViewById(id, rootView);
      if (wallet == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Most parameters are
      // Buttons, so swapping two of them would still compile.
      return new ActivityTestBinding((ConstraintLayout) rootView, ai, av, btnChangeHost,
          btnDownloadRes, btnOtherCenter, btnPlayRes, btnPlayStop, btnTestCrash, btnTestLocation,
          clParent, dkWall, reward, share1, streamAPI, take3D, bindingTitleView, tvCheckAudio,
          tvDismissTopDialog, tvGoToAliPay, tvGoToLookPic, tvGoToPlayAudio, tvGoToPlayAudio1,
          tvGoToPlayLock, tvGoToPublish, tvGoToRecordVideo2, tvGoToUser, tvGoToUser1, tvGoToUser2,
          tvHost, tvHostWs, tvPlayLocalTime, tvPlayOssTime, tvRecord, tvSearch, tvShowTopDialog,
          tvShowTopToast, tvType, tvWebView, vip, wallet);
    }
    // Converts the numeric id into its package:type/entry resource name. A missing wallet, for
    // example, gives a message ending in id/wallet.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it propagates out of bind, or out of whichever inflate overload
    // called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
