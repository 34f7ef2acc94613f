/*
 * Holds typed references to the seven children of the dialog_bottom_play_audio layout, among them
 * two image views, a LinearLayoutCompat, a ProgressBar, a SeekBar and two text views, under an
 * RConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks the
 * children up in field order and builds the binding only when all are present; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogBottomPlayAudioBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final ProgressBar pbRound;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after every view was checked non-null.
   */
  private DialogBottomPlayAudioBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView ivPic, @NonNull AppCompatImageView ivPlay,
      @NonNull LinearLayoutCompat llContent, @NonNull ProgressBar pbRound, @NonNull SeekBar sb,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.llContent = llContent;
    this.pbRound = pbRound;
    this.sb = sb;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container LayoutParams and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root rather than the parent;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPlayAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null stores its ID and breaks out of this block, skipping the
    // constructor; with pbRound and sb both absent only pbRound is reported.
    missingId: {
      RImageView ivPic = (RImageView) ViewFinder.findChildViewById(R.id.ivPic, rootView);
      if (ivPic == null) {
        id = R.id.ivPic;
        break missingId;
      }

      AppCompatImageView ivPlay = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPlay, rootView);
      if (ivPlay == null) {
        id = R.id.ivPlay;
        break missingId;
      }

      LinearLayoutCompat llContent = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llContent, rootView);
      if (llContent == null) {
        id = R.id.llContent;
        break missingId;
      }

      ProgressBar pbRound = (ProgressBar) ViewFinder.findChildViewById(R.id.pbRound, rootView);
      if (pbRound == null) {
        id = R.id.pbRound;
        break missingId;
      }

      SeekBar sb = (SeekBar) ViewFinder.findChildViewById(R.id.sb, rootView);
      if (sb == null) {
        id = R.id.sb;
        break missingId;
      }

      TextView tvContent = (TextView) ViewFinder.findChildViewById(R.id.tvContent, rootView);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, rootView);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      // The root cast comes last, so a root that isn't an RConstraintLayout fails with
      // ClassCastException only after all seven children were found.
      return new DialogBottomPlayAudioBinding((RConstraintLayout) rootView, ivPic, ivPlay,
          llContent, pbRound, sb, tvContent, tvName);
    }
    // getResourceName gives package:type/entry, e.g. a missing sb ends the message with id/sb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
