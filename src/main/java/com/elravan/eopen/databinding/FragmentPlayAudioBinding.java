/*
 * Binds the fragment_play_audio layout, exposing a background RImageView, a play
 * AppCompatImageView, a SeekBar and two TextViews under a ConstraintLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the five children in
 * declaration order and throws a NullPointerException naming the first id it cannot find. The
 * object only holds final references; it sets no listeners or values on the views.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentPlayAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivBg;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  private FragmentPlayAudioBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView ivBg,
      @NonNull AppCompatImageView ivPlay, @NonNull SeekBar sb, @NonNull TextView tvDuration,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPlay = ivPlay;
    this.sb = sb;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the view when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids use the underscore form of the layout names while the fields use camel case, so
      // R.id.iv_bg fills ivBg.
      id = R.id.iv_bg;
      RImageView ivBg = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sb;
      // Each cast assumes the matching element type; a view with this id that is not a SeekBar
      // throws ClassCastException instead of the missing-view error.
      SeekBar sb = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentPlayAudioBinding((ConstraintLayout) rootView, ivBg, ivPlay, sb,
          tvDuration, tvTime);
    }
    // For a missing tv_time, for instance, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
