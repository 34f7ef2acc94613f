/*
 * Holds typed references to the views of the adapter_select_media_item layout. inflate builds that
 * layout and hands its root to bind. bind finds each required child under the root and calls the
 * private constructor only when none is missing; otherwise it throws a NullPointerException naming
 * the first absent ID. The root serves as both getRoot() and clParent.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterSelectMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final RTextView tvTime;

  @NonNull
  public final View vFront;

  @NonNull
  public final RView vSelect;

  /**
   * Private, so every instance comes from bind with all views already checked non-null.
   */
  private AdapterSelectMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clSelect,
      @NonNull AppCompatImageView iv, @NonNull TextView tvNum, @NonNull RTextView tvTime,
      @NonNull View vFront, @NonNull RView vSelect) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clSelect = clSelect;
    this.iv = iv;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.vFront = vFront;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here and attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectMediaItemBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, so clParent is the same object as rootView; a root of
    // another type fails here with ClassCastException.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // A failed lookup stores its ID and breaks out of the block, skipping the constructor; checks
    // run in field order, so with both iv and tvTime absent only iv is reported.
    missingId: {
      ConstraintLayout clSelect = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clSelect, rootView);
      if (clSelect == null) {
        id = R.id.clSelect;
        break missingId;
      }

      AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv, rootView);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      TextView tvNum = (TextView) ViewFinder.findChildViewById(R.id.tvNum, rootView);
      if (tvNum == null) {
        id = R.id.tvNum;
        break missingId;
      }

      RTextView tvTime = (RTextView) ViewFinder.findChildViewById(R.id.tvTime, rootView);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      View vFront = ViewFinder.findChildViewById(R.id.vFront, rootView);
      if (vFront == null) {
        id = R.id.vFront;
        break missingId;
      }

      RView vSelect = (RView) ViewFinder.findChildViewById(R.id.vSelect, rootView);
      if (vSelect == null) {
        id = R.id.vSelect;
        break missingId;
      }

      return new AdapterSelectMediaItemBinding((ConstraintLayout) rootView, clParent, clSelect, iv,
          tvNum, tvTime, vFront, vSelect);
    }
    // getResourceName returns package:type/entry, so a missing clSelect yields a message ending in
    // id/clSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
