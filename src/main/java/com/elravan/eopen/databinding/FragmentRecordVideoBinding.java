/*
 * Holds typed references to twenty-two views of the fragment_record_video layout, plus its root,
 * so callers reach them without repeated lookups. Instances come from bind. Callers either call
 * bind directly on an inflated root or use an inflate overload, which inflates the layout and
 * passes the root to bind. bind looks up each child by id in a fixed order and builds the object
 * only when every lookup succeeds. On the first miss it throws instead. The instance keeps no
 * other state, and all fields are final, so they stay tied to the view tree they were bound from.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.view.CircleSeekBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentRecordVideoBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clCsb;

  @NonNull
  public final LinearLayoutCompat clNoPermission;

  @NonNull
  public final RConstraintLayout clRecord;

  @NonNull
  public final CircleSeekBar csb;

  /**
   * groupAlbum, groupCsb and groupOverTurn are ConstraintLayout Group helpers: setting a Group's
   * visibility applies it to every view it references, so one call can toggle several controls.
   */
  @NonNull
  public final Group groupAlbum;

  @NonNull
  public final Group groupCsb;

  @NonNull
  public final Group groupOverTurn;

  @NonNull
  public final RImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivOverTurn;

  @NonNull
  public final RLinearLayout llBGM;

  @NonNull
  public final LinearLayoutCompat llDeleteBGM;

  @NonNull
  public final LinearLayoutCompat llNest;

  @NonNull
  public final RLinearLayout llOpenCamera;

  @NonNull
  public final RLinearLayout llOpenMic;

  /**
   * pv is a CameraX PreviewView and vv an Android VideoView. This class only holds them and starts
   * neither a camera nor playback.
   */
  @NonNull
  public final PreviewView pv;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvBGMName;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvOverTurn;

  @NonNull
  public final RTextView tvPublish;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView vv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references.
   */
  private FragmentRecordVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clCsb, @NonNull LinearLayoutCompat clNoPermission,
      @NonNull RConstraintLayout clRecord, @NonNull CircleSeekBar csb, @NonNull Group groupAlbum,
      @NonNull Group groupCsb, @NonNull Group groupOverTurn, @NonNull RImageView ivAlbum,
      @NonNull AppCompatImageView ivOverTurn, @NonNull RLinearLayout llBGM,
      @NonNull LinearLayoutCompat llDeleteBGM, @NonNull LinearLayoutCompat llNest,
      @NonNull RLinearLayout llOpenCamera, @NonNull RLinearLayout llOpenMic, @NonNull PreviewView pv,
      @NonNull TextView tvAlbum, @NonNull TextView tvBGMName, @NonNull RTextView tvNext,
      @NonNull TextView tvOverTurn, @NonNull RTextView tvPublish, @NonNull TextView tvTime,
      @NonNull VideoView vv) {
    this.rootView = rootView;
    this.clCsb = clCsb;
    this.clNoPermission = clNoPermission;
    this.clRecord = clRecord;
    this.csb = csb;
    this.groupAlbum = groupAlbum;
    this.groupCsb = groupCsb;
    this.groupOverTurn = groupOverTurn;
    this.ivAlbum = ivAlbum;
    this.ivOverTurn = ivOverTurn;
    this.llBGM = llBGM;
    this.llDeleteBGM = llDeleteBGM;
    this.llNest = llNest;
    this.llOpenCamera = llOpenCamera;
    this.llOpenMic = llOpenMic;
    this.pv = pv;
    this.tvAlbum = tvAlbum;
    this.tvBGMName = tvBGMName;
    this.tvNext = tvNext;
    this.tvOverTurn = tvOverTurn;
    this.tvPublish = tvPublish;
    this.tvTime = tvTime;
    this.vv = vv;
  }

  /**
   * Satisfies the ViewBinding contract by returning the exact root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and nothing is attached.
   * The caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it can supply layout params
    // while attaching happens only through the explicit addView below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so any id absent from the layout surfaces right here as an
    // exception.
    return bind(root);
  }

  @NonNull
  public static FragmentRecordVideoBinding bind(@NonNull View rootView) {
    // id always holds the identifier of the lookup in progress. When a lookup returns null, the
    // break leaves it naming the first missing view, which the message after the block reports.
    int id;
    // Each break leaves this labeled block and skips the constructor call, falling through to the
    // throw after it. The block ends only by return or by break.
    missingId: {
      id = R.id.clCsb;
      // Lookups run in this order and stop at the first miss. A view that exists but has another
      // class than the cast fails with a ClassCastException, not the missing-view error.
      RConstraintLayout clCsb = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clCsb == null) {
        break missingId;
      }

      id = R.id.clNoPermission;
      LinearLayoutCompat clNoPermission = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (clNoPermission == null) {
        break missingId;
      }

      id = R.id.clRecord;
      RConstraintLayout clRecord = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.csb;
      CircleSeekBar csb = (CircleSeekBar) ViewFinder.findChildViewById(id, rootView);
      if (csb == null) {
        break missingId;
      }

      id = R.id.groupAlbum;
      Group groupAlbum = (Group) ViewFinder.findChildViewById(id, rootView);
      if (groupAlbum == null) {
        break missingId;
      }

      id = R.id.groupCsb;
      Group groupCsb = (Group) ViewFinder.findChildViewById(id, rootView);
      if (groupCsb == null) {
        break missingId;
      }

      id = R.id.groupOverTurn;
      Group groupOverTurn = (Group) ViewFinder.findChildViewById(id, rootView);
      if (groupOverTurn == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      RImageView ivAlbum = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivOverTurn;
      AppCompatImageView ivOverTurn = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivOverTurn == null) {
        break missingId;
      }

      id = R.id.llBGM;
      RLinearLayout llBGM = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBGM == null) {
        break missingId;
      }

      id = R.id.llDeleteBGM;
      LinearLayoutCompat llDeleteBGM = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llDeleteBGM == null) {
        break missingId;
      }

      id = R.id.llNest;
      LinearLayoutCompat llNest = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llNest == null) {
        break missingId;
      }

      id = R.id.llOpenCamera;
      RLinearLayout llOpenCamera = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.llOpenMic;
      RLinearLayout llOpenMic = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llOpenMic == null) {
        break missingId;
      }

      id = R.id.pv;
      PreviewView pv = (PreviewView) ViewFinder.findChildViewById(id, rootView);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvBGMName;
      TextView tvBGMName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBGMName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RTextView tvNext = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOverTurn;
      TextView tvOverTurn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOverTurn == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      RTextView tvPublish = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vv;
      VideoView vv = (VideoView) ViewFinder.findChildViewById(id, rootView);
      if (vv == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. A layout whose root is not a
      // ConstraintLayout fails at this cast with a ClassCastException.
      return new FragmentRecordVideoBinding((ConstraintLayout) rootView, clCsb, clNoPermission,
          clRecord, csb, groupAlbum, groupCsb, groupOverTurn, ivAlbum, ivOverTurn, llBGM,
          llDeleteBGM, llNest, llOpenCamera, llOpenMic, pv, tvAlbum, tvBGMName, tvNext, tvOverTurn,
          tvPublish, tvTime, vv);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing tvTime gives
    // a message ending in id/tvTime. An id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time, so the problem appears during inflation
    // rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
