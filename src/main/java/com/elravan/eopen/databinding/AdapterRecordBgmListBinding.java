/*
 * Gives typed access to the adapter_record_bgm_list layout, whose ConstraintLayout root is also
 * exposed as clMusicParent. inflate builds the tree and bind first casts the root, then looks up
 * ivIcon, tvMusicTitle and tvTime in that order, throwing for the first absent.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterRecordBgmListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMusicParent;

  @NonNull
  public final RImageView ivIcon;

  @NonNull
  public final TextView tvMusicTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the sole creator and no field can be null.
   */
  private AdapterRecordBgmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMusicParent, @NonNull RImageView ivIcon,
      @NonNull TextView tvMusicTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clMusicParent = clMusicParent;
    this.ivIcon = ivIcon;
    this.tvMusicTitle = tvMusicTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecordBgmListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordBgmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, addView attaches it and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_record_bgm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordBgmListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing view is reported.
      ConstraintLayout clMusicParent = (ConstraintLayout) rootView;

      // Setting id before each lookup lets the break report exactly the view that failed; if
      // tvMusicTitle is absent, id is R.id.tvMusicTitle.
      id = R.id.ivIcon;
      RImageView ivIcon = ViewFinder.findChildViewById(R.id.ivIcon, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      TextView tvMusicTitle = ViewFinder.findChildViewById(R.id.tvMusicTitle, rootView);
      if (tvMusicTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewFinder.findChildViewById(R.id.tvTime, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and clMusicParent are the same object.
      return new AdapterRecordBgmListBinding((ConstraintLayout) rootView, clMusicParent, ivIcon,
          tvMusicTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
