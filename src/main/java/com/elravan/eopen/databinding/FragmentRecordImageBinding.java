/*
 * Collects the 11 required child views of the fragment_record_image layout, including a camera
 * PreviewView, into public final fields that callers use without lookups or casts. inflate builds
 * the layout and passes its root to bind. bind fetches each view by id in declaration order and
 * constructs the binding only when none is null; otherwise it throws a NullPointerException naming
 * the first absent id.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.view.NoAnimRecyclerView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentRecordImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final LinearLayoutCompat clNoPermission;

  @NonNull
  public final RConstraintLayout clTake;

  @NonNull
  public final RImageView ivAlbum;

  @NonNull
  public final RImageView ivComplete;

  @NonNull
  public final AppCompatImageView ivOverTurn;

  @NonNull
  public final RLinearLayout llOpenCamera;

  @NonNull
  public final PreviewView pv;

  @NonNull
  public final NoAnimRecyclerView rv;

  @NonNull
  public final TextView tvAlbum;

  private FragmentRecordImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlbum, @NonNull ConstraintLayout clLoading,
      @NonNull LinearLayoutCompat clNoPermission, @NonNull RConstraintLayout clTake,
      @NonNull RImageView ivAlbum, @NonNull RImageView ivComplete,
      @NonNull AppCompatImageView ivOverTurn, @NonNull RLinearLayout llOpenCamera,
      @NonNull PreviewView pv, @NonNull NoAnimRecyclerView rv, @NonNull TextView tvAlbum) {
    this.rootView = rootView;
    this.clAlbum = clAlbum;
    this.clLoading = clLoading;
    this.clNoPermission = clNoPermission;
    this.clTake = clTake;
    this.ivAlbum = ivAlbum;
    this.ivComplete = ivComplete;
    this.ivOverTurn = ivOverTurn;
    this.llOpenCamera = llOpenCamera;
    this.pv = pv;
    this.rv = rv;
    this.tvAlbum = tvAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of the parent, which bind needs; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_record_image, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordImageBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Any null lookup breaks out of this block to the shared throw after it, so a binding with a
    // missing view is never built.
    missingId: {
      // Each id assignment comes before its lookup: if clAlbum through ivComplete are present but
      // ivOverTurn is absent, id is left at R.id.ivOverTurn and llOpenCamera, pv, rv and tvAlbum
      // are not searched.
      id = R.id.clAlbum;
      ConstraintLayout clAlbum = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clAlbum, rootView);
      if (clAlbum == null) {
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

      id = R.id.clTake;
      RConstraintLayout clTake = (RConstraintLayout) ViewFinder.findChildViewById(R.id.clTake, rootView);
      if (clTake == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      RImageView ivAlbum = (RImageView) ViewFinder.findChildViewById(R.id.ivAlbum, rootView);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      RImageView ivComplete = (RImageView) ViewFinder.findChildViewById(R.id.ivComplete, rootView);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.ivOverTurn;
      AppCompatImageView ivOverTurn = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivOverTurn, rootView);
      if (ivOverTurn == null) {
        break missingId;
      }

      id = R.id.llOpenCamera;
      RLinearLayout llOpenCamera = (RLinearLayout) ViewFinder.findChildViewById(R.id.llOpenCamera, rootView);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.pv;
      PreviewView pv = (PreviewView) ViewFinder.findChildViewById(R.id.pv, rootView);
      if (pv == null) {
        break missingId;
      }

      id = R.id.rv;
      NoAnimRecyclerView rv = (NoAnimRecyclerView) ViewFinder.findChildViewById(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = (TextView) ViewFinder.findChildViewById(R.id.tvAlbum, rootView);
      if (tvAlbum == null) {
        break missingId;
      }

      // Reached only after all 11 lookups returned non-null; the root cast fails with a
      // ClassCastException if the top view is another type.
      return new FragmentRecordImageBinding((ConstraintLayout) rootView, clAlbum, clLoading,
          clNoPermission, clTake, ivAlbum, ivComplete, ivOverTurn, llOpenCamera, pv, rv, tvAlbum);
    }
    // Converts the stored id into its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
