/*
 * Holds typed references to the iv, ivStart and tvNext views of the adapter_splash_item layout.
 * inflate builds the layout and passes its root to bind. bind checks the three children in that
 * order and builds the binding only if all are found; otherwise it throws naming the first missing
 * ID.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterSplashItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final RTextView tvNext;

  private AdapterSplashItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivStart,
      @NonNull RTextView tvNext) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStart = ivStart;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSplashItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSplashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_splash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSplashItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and reaches the throw with id set
    // to the child that was not found.
    missingId: {
      AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv, rootView);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      AppCompatImageView ivStart = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivStart, rootView);
      if (ivStart == null) {
        id = R.id.ivStart;
        break missingId;
      }

      RTextView tvNext = (RTextView) ViewFinder.findChildViewById(R.id.tvNext, rootView);
      if (tvNext == null) {
        id = R.id.tvNext;
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails on this cast only after all
      // three children were found.
      return new AdapterSplashItemBinding((ConstraintLayout) rootView, iv, ivStart, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
