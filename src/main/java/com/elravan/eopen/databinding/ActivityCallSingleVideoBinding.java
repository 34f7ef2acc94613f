/*
 * Gives typed access to the views of the activity_call_single_video layout. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind resolves twenty-two required
 * children by id, one after another, and only when every one is found does it call the private
 * constructor, which keeps them in final fields. getRoot returns the root view. If any child is
 * absent, bind throws a NullPointerException that names the first missing id, so no instance is
 * ever created with a null field.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityCallSingleVideoBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; it holds whatever view was passed to bind,
   * after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type of every public field must match the class of the view that carries that id
   * in the layout, because bind casts each lookup result to exactly this type.
   */
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final LinearLayoutCompat clCamera;

  @NonNull
  public final ConstraintLayout clLocalVideo;

  @NonNull
  public final LinearLayoutCompat clMT;

  @NonNull
  public final LinearLayoutCompat clMic;

  @NonNull
  public final LinearLayoutCompat clRemoteInfo;

  /**
   * Declared as RConstraintLayout, so the view with this id must be of that class or a subclass; a
   * plain ConstraintLayout there would fail the cast in bind.
   */
  @NonNull
  public final RConstraintLayout clRemoteVideo;

  /**
   * Although the name starts with cl, the view is bound as an AppCompatImageView, and the layout
   * must supply one under this id.
   */
  @NonNull
  public final AppCompatImageView clStop;

  @NonNull
  public final AppCompatImageView ivBG;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivMT;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final RImageView ivRemoteHeader;

  @NonNull
  public final AppCompatImageView ivSwitch0;

  @NonNull
  public final AppCompatImageView ivSwitch1;

  @NonNull
  public final LinearLayoutCompat llSwitch0;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvMT;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvRemoteName;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Only bind calls this constructor, after confirming that none of the twenty-two children is
   * null.
   */
  private ActivityCallSingleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull ConstraintLayout clBtn,
      @NonNull LinearLayoutCompat clCamera, @NonNull ConstraintLayout clLocalVideo,
      @NonNull LinearLayoutCompat clMT, @NonNull LinearLayoutCompat clMic,
      @NonNull LinearLayoutCompat clRemoteInfo, @NonNull RConstraintLayout clRemoteVideo,
      @NonNull AppCompatImageView clStop, @NonNull AppCompatImageView ivBG,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivMT,
      @NonNull AppCompatImageView ivMic, @NonNull RImageView ivRemoteHeader,
      @NonNull AppCompatImageView ivSwitch0, @NonNull AppCompatImageView ivSwitch1,
      @NonNull LinearLayoutCompat llSwitch0, @NonNull TextView tvCamera, @NonNull TextView tvMT,
      @NonNull TextView tvMic, @NonNull TextView tvRemoteName, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.clBtn = clBtn;
    this.clCamera = clCamera;
    this.clLocalVideo = clLocalVideo;
    this.clMT = clMT;
    this.clMic = clMic;
    this.clRemoteInfo = clRemoteInfo;
    this.clRemoteVideo = clRemoteVideo;
    this.clStop = clStop;
    this.ivBG = ivBG;
    this.ivCamera = ivCamera;
    this.ivMT = ivMT;
    this.ivMic = ivMic;
    this.ivRemoteHeader = ivRemoteHeader;
    this.ivSwitch0 = ivSwitch0;
    this.ivSwitch1 = ivSwitch1;
    this.llSwitch0 = llSwitch0;
    this.tvCamera = tvCamera;
    this.tvMT = tvMT;
    this.tvMic = tvMic;
    this.tvRemoteName = tvRemoteName;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityCallSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for building layout parameters; attachToRoot is false so
    // the view is not added here, and the flag below decides attaching on its own.
    View root = inflater.inflate(R.layout.activity_call_single_video, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so when bind throws, the root has already been added to
    // parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout; a root of another class passes every lookup but
   * fails the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityCallSingleVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block and skips the return below. Because id is set
    // before each lookup, it always names the view that failed. For example, with the first
    // sixteen views present and llSwitch0 absent, id equals R.id.llSwitch0 at the break, and that
    // name appears in the exception.
    missingId: {
      id = R.id.clAction;
      // A null lookup result casts without error, and the following check catches it; a found view
      // of the wrong class throws ClassCastException at this cast instead.
      ConstraintLayout clAction = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clAction, rootView);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.clBtn;
      ConstraintLayout clBtn = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clBtn, rootView);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.clCamera;
      LinearLayoutCompat clCamera = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.clCamera, rootView);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.clLocalVideo;
      ConstraintLayout clLocalVideo = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clLocalVideo, rootView);
      if (clLocalVideo == null) {
        break missingId;
      }

      id = R.id.clMT;
      LinearLayoutCompat clMT = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.clMT, rootView);
      if (clMT == null) {
        break missingId;
      }

      id = R.id.clMic;
      LinearLayoutCompat clMic = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.clMic, rootView);
      if (clMic == null) {
        break missingId;
      }

      id = R.id.clRemoteInfo;
      LinearLayoutCompat clRemoteInfo = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.clRemoteInfo, rootView);
      if (clRemoteInfo == null) {
        break missingId;
      }

      id = R.id.clRemoteVideo;
      RConstraintLayout clRemoteVideo = (RConstraintLayout) ViewFinder.findChildViewById(R.id.clRemoteVideo, rootView);
      if (clRemoteVideo == null) {
        break missingId;
      }

      id = R.id.clStop;
      AppCompatImageView clStop = (AppCompatImageView) ViewFinder.findChildViewById(R.id.clStop, rootView);
      if (clStop == null) {
        break missingId;
      }

      id = R.id.ivBG;
      AppCompatImageView ivBG = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBG, rootView);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivCamera, rootView);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivMT;
      AppCompatImageView ivMT = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivMT, rootView);
      if (ivMT == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AppCompatImageView ivMic = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivMic, rootView);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivRemoteHeader;
      RImageView ivRemoteHeader = (RImageView) ViewFinder.findChildViewById(R.id.ivRemoteHeader, rootView);
      if (ivRemoteHeader == null) {
        break missingId;
      }

      id = R.id.ivSwitch0;
      AppCompatImageView ivSwitch0 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSwitch0, rootView);
      if (ivSwitch0 == null) {
        break missingId;
      }

      id = R.id.ivSwitch1;
      AppCompatImageView ivSwitch1 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSwitch1, rootView);
      if (ivSwitch1 == null) {
        break missingId;
      }

      id = R.id.llSwitch0;
      LinearLayoutCompat llSwitch0 = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llSwitch0, rootView);
      if (llSwitch0 == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = (TextView) ViewFinder.findChildViewById(R.id.tvCamera, rootView);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvMT;
      TextView tvMT = (TextView) ViewFinder.findChildViewById(R.id.tvMT, rootView);
      if (tvMT == null) {
        break missingId;
      }

      id = R.id.tvMic;
      TextView tvMic = (TextView) ViewFinder.findChildViewById(R.id.tvMic, rootView);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tvRemoteName;
      TextView tvRemoteName = (TextView) ViewFinder.findChildViewById(R.id.tvRemoteName, rootView);
      if (tvRemoteName == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = (TextView) ViewFinder.findChildViewById(R.id.tvWaiting, rootView);
      if (tvWaiting == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ActivityCallSingleVideoBinding((ConstraintLayout) rootView, clAction, clBtn,
          clCamera, clLocalVideo, clMT, clMic, clRemoteInfo, clRemoteVideo, clStop, ivBG, ivCamera,
          ivMT, ivMic, ivRemoteHeader, ivSwitch0, ivSwitch1, llSwitch0, tvCamera, tvMT, tvMic,
          tvRemoteName, tvWaiting);
    }
    // Converts the id into its resource name so that the message says which view is missing, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
