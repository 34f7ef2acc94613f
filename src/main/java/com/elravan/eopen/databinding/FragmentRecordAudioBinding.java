/*
 * Collects the 17 required child views of the fragment_record_audio layout into public final
 * fields, so callers reach each one typed and without casting. inflate creates the layout from a
 * LayoutInflater, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * child by its R.id through ViewFinder in a fixed order, casts it and passes all of them to the
 * private constructor. A null lookup stops construction with a NullPointerException that names the
 * missing id, so instances come only from inflate or bind, with every field set once.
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

import com.elravan.lib_base.view.CircleSeekBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.zlw.main.recorderlib.view.WaveSurfaceView;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentRecordAudioBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it receives to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clCsb;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final LinearLayoutCompat clNoPermission;

  @NonNull
  public final LinearLayoutCompat clRecordParent;

  @NonNull
  public final ConstraintLayout clWaveParent;

  @NonNull
  public final CircleSeekBar csb;

  @NonNull
  public final RImageView ivComplete;

  @NonNull
  public final AppCompatImageView ivListen;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final RLinearLayout llBGM;

  @NonNull
  public final LinearLayoutCompat llDeleteBGM;

  @NonNull
  public final RLinearLayout llOpenMic;

  @NonNull
  public final TextView tvBGMName;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WaveSurfaceView wsv;

  private FragmentRecordAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clCsb, @NonNull ConstraintLayout clLoading,
      @NonNull LinearLayoutCompat clNoPermission, @NonNull LinearLayoutCompat clRecordParent,
      @NonNull ConstraintLayout clWaveParent, @NonNull CircleSeekBar csb,
      @NonNull RImageView ivComplete, @NonNull AppCompatImageView ivListen,
      @NonNull AppCompatImageView ivRecord, @NonNull RLinearLayout llBGM,
      @NonNull LinearLayoutCompat llDeleteBGM, @NonNull RLinearLayout llOpenMic,
      @NonNull TextView tvBGMName, @NonNull TextView tvComplete, @NonNull TextView tvListen,
      @NonNull TextView tvTime, @NonNull WaveSurfaceView wsv) {
    this.rootView = rootView;
    this.clCsb = clCsb;
    this.clLoading = clLoading;
    this.clNoPermission = clNoPermission;
    this.clRecordParent = clRecordParent;
    this.clWaveParent = clWaveParent;
    this.csb = csb;
    this.ivComplete = ivComplete;
    this.ivListen = ivListen;
    this.ivRecord = ivRecord;
    this.llBGM = llBGM;
    this.llDeleteBGM = llDeleteBGM;
    this.llOpenMic = llOpenMic;
    this.tvBGMName = tvBGMName;
    this.tvComplete = tvComplete;
    this.tvListen = tvListen;
    this.tvTime = tvTime;
    this.wsv = wsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind received, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params from the layout are not
    // applied and the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and the view
    // is added separately below so that bind receives the layout's own root, not the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_record_audio, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordAudioBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw, so one error path serves all 17 views.
    missingId: {
      // id is set before each lookup so it still holds the failing id at a break; for example, if
      // clCsb is found but clLoading is not, the message names clLoading and the views after it
      // are never looked up.
      id = R.id.clCsb;
      RConstraintLayout clCsb = (RConstraintLayout) ViewFinder.findChildViewById(R.id.clCsb, rootView);
      if (clCsb == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clLoading, rootView);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clNoPermission;
      LinearLayoutCompat clNoPermission = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.clNoPermission, rootView);
      if (clNoPermission == null) {
        break missingId;
      }

      id = R.id.clRecordParent;
      LinearLayoutCompat clRecordParent = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.clRecordParent, rootView);
      if (clRecordParent == null) {
        break missingId;
      }

      id = R.id.clWaveParent;
      ConstraintLayout clWaveParent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clWaveParent, rootView);
      if (clWaveParent == null) {
        break missingId;
      }

      id = R.id.csb;
      CircleSeekBar csb = (CircleSeekBar) ViewFinder.findChildViewById(R.id.csb, rootView);
      if (csb == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      RImageView ivComplete = (RImageView) ViewFinder.findChildViewById(R.id.ivComplete, rootView);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.ivListen;
      AppCompatImageView ivListen = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivListen, rootView);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      AppCompatImageView ivRecord = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivRecord, rootView);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.llBGM;
      RLinearLayout llBGM = (RLinearLayout) ViewFinder.findChildViewById(R.id.llBGM, rootView);
      if (llBGM == null) {
        break missingId;
      }

      id = R.id.llDeleteBGM;
      LinearLayoutCompat llDeleteBGM = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llDeleteBGM, rootView);
      if (llDeleteBGM == null) {
        break missingId;
      }

      id = R.id.llOpenMic;
      RLinearLayout llOpenMic = (RLinearLayout) ViewFinder.findChildViewById(R.id.llOpenMic, rootView);
      if (llOpenMic == null) {
        break missingId;
      }

      id = R.id.tvBGMName;
      TextView tvBGMName = (TextView) ViewFinder.findChildViewById(R.id.tvBGMName, rootView);
      if (tvBGMName == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = (TextView) ViewFinder.findChildViewById(R.id.tvComplete, rootView);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvListen;
      TextView tvListen = (TextView) ViewFinder.findChildViewById(R.id.tvListen, rootView);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(R.id.tvTime, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wsv;
      WaveSurfaceView wsv = (WaveSurfaceView) ViewFinder.findChildViewById(R.id.wsv, rootView);
      if (wsv == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; a view of the wrong class would already have
      // failed with a ClassCastException at its own cast.
      return new FragmentRecordAudioBinding((ConstraintLayout) rootView, clCsb, clLoading,
          clNoPermission, clRecordParent, clWaveParent, csb, ivComplete, ivListen, ivRecord, llBGM,
          llDeleteBGM, llOpenMic, tvBGMName, tvComplete, tvListen, tvTime, wsv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvTime
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
