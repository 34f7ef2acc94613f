/*
 * Binds the adapter_black_list item layout to typed fields: a header image, a content container,
 * name and time texts, and an RTextView named tvUnBlack. inflate inflates the layout and passes
 * the root to bind. bind casts the root to serve as clParent, then looks up the five children by
 * id. It throws a NullPointerException naming the first id not found.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RTextView tvUnBlack;

  private AdapterBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RImageView ivHeader,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull RTextView tvUnBlack) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivHeader = ivHeader;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnBlack = tvUnBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens for clParent, so this step cannot trigger the missing-view path; it only
      // needs the root to be a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(R.id.ivHeader, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llContent;
      // The container is looked up as LinearLayoutCompat, so the layout must declare that type for
      // this id.
      LinearLayoutCompat llContent = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llContent, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(R.id.tvTime, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnBlack;
      RTextView tvUnBlack = (RTextView) ViewFinder.findChildViewById(R.id.tvUnBlack, rootView);
      if (tvUnBlack == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clParent, so getRoot() and clParent
      // return the same view.
      return new AdapterBlackListBinding((ConstraintLayout) rootView, clParent, ivHeader, llContent,
          tvName, tvTime, tvUnBlack);
    }
    // Example: if tvUnBlack is missing, id holds R.id.tvUnBlack from the last assignment, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
