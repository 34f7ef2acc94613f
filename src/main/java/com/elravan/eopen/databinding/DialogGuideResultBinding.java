/*
 * Binds the dialog_guide_result layout: two guide images and a linear layout row, plus clParent,
 * which is the root view itself. inflate inflates the layout, optionally attaches it, and passes
 * the root to bind, which casts the root and looks up the three children, throwing for the first
 * one absent.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogGuideResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clParent and rootView point at one object, because bind casts the root into both.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivGuide1;

  @NonNull
  public final AppCompatImageView ivGuide3;

  @NonNull
  public final LinearLayoutCompat llGoToMark;

  private DialogGuideResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivGuide1,
      @NonNull AppCompatImageView ivGuide3, @NonNull LinearLayoutCompat llGoToMark) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivGuide1 = ivGuide1;
    this.ivGuide3 = ivGuide3;
    this.llGoToMark = llGoToMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; when attachToParent is true a
    // non-null parent must be supplied for addView.
    View root = inflater.inflate(R.layout.dialog_guide_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup runs for clParent, so its id never reaches the error message; a root that is not
      // a ConstraintLayout throws ClassCastException here before any child is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivGuide1;
      AppCompatImageView ivGuide1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.ivGuide3;
      AppCompatImageView ivGuide3 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivGuide3 == null) {
        break missingId;
      }

      // llGoToMark is checked last, so it is reported only when both guide images were found.
      id = R.id.llGoToMark;
      LinearLayoutCompat llGoToMark = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llGoToMark == null) {
        break missingId;
      }

      return new DialogGuideResultBinding((ConstraintLayout) rootView, clParent, ivGuide1,
          ivGuide3, llGoToMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
