/*
 * Gives typed access to the views of the activity_call_single_audio layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by id
 * in a fixed order and, once all are found, passes them to the private constructor, which stores
 * them in final fields. A binding exists only when every listed view is present; an absent one
 * makes bind throw instead.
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

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityCallSingleAudioBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot; bind casts the passed view to
   * ConstraintLayout before it lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so a binding keeps
   * pointing at the same views for its whole life.
   */
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final LinearLayoutCompat clBtn;

  @NonNull
  public final ConstraintLayout clLocalVideo;

  @NonNull
  public final LinearLayoutCompat clMT;

  @NonNull
  public final LinearLayoutCompat clMic;

  @NonNull
  public final LinearLayoutCompat clRemoteInfo;

  @NonNull
  public final LinearLayoutCompat clStop;

  @NonNull
  public final AppCompatImageView ivBG;

  @NonNull
  public final AppCompatImageView ivMT;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final RImageView ivRemoteHeader;

  @NonNull
  public final TextView tvMT;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvRemoteName;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCallSingleAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull LinearLayoutCompat clBtn,
      @NonNull ConstraintLayout clLocalVideo, @NonNull LinearLayoutCompat clMT,
      @NonNull LinearLayoutCompat clMic, @NonNull LinearLayoutCompat clRemoteInfo,
      @NonNull LinearLayoutCompat clStop, @NonNull AppCompatImageView ivBG,
      @NonNull AppCompatImageView ivMT, @NonNull AppCompatImageView ivMic,
      @NonNull RImageView ivRemoteHeader, @NonNull TextView tvMT, @NonNull TextView tvMic,
      @NonNull TextView tvRemoteName, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.clBtn = clBtn;
    this.clLocalVideo = clLocalVideo;
    this.clMT = clMT;
    this.clMic = clMic;
    this.clRemoteInfo = clRemoteInfo;
    this.clStop = clStop;
    this.ivBG = ivBG;
    this.ivMT = ivMT;
    this.ivMic = ivMic;
    this.ivRemoteHeader = ivRemoteHeader;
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
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityCallSingleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSingleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater take layout parameters
    // from parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_call_single_audio, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all fifteen child ids, each of the declared type;
   * otherwise a cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCallSingleAudioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A break leaves this labeled block and skips the return, so the code after it runs only when
    // a lookup came back null. The checks run in field order, and only the first null is reported:
    // if clAction is found but clBtn is not, id still holds R.id.clBtn when the block is left.
    missingId: {
      id = R.id.clAction;
      // Casting a null result succeeds, so the null check below decides; a non-null view of
      // another class would throw ClassCastException here instead.
      ConstraintLayout clAction = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clAction, rootView);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.clBtn;
      LinearLayoutCompat clBtn = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.clBtn, rootView);
      if (clBtn == null) {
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

      id = R.id.clStop;
      LinearLayoutCompat clStop = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.clStop, rootView);
      if (clStop == null) {
        break missingId;
      }

      id = R.id.ivBG;
      AppCompatImageView ivBG = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBG, rootView);
      if (ivBG == null) {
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

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityCallSingleAudioBinding((ConstraintLayout) rootView, clAction, clBtn,
          clLocalVideo, clMT, clMic, clRemoteInfo, clStop, ivBG, ivMT, ivMic, ivRemoteHeader, tvMT,
          tvMic, tvRemoteName, tvWaiting);
    }
    // Resolves the numeric id to its resource name so that the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
