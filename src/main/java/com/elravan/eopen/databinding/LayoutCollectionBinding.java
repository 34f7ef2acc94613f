/*
 * Gives typed access to the views of the layout_collection layout, one image and one text view
 * under a ConstraintLayout root. The inflate overloads inflate the layout and hand the root to
 * bind. bind takes clCollectionParent as the root itself, looks up the two children by id, and
 * builds the instance.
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

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollectionParent;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final TextView tvCount;

  private LayoutCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollectionParent, @NonNull AppCompatImageView ivCollection,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clCollectionParent = clCollectionParent;
    this.ivCollection = ivCollection;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. It must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.layout_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as clCollectionParent. A root that is not a ConstraintLayout makes this
      // cast throw before any lookup runs.
      ConstraintLayout clCollectionParent = (ConstraintLayout) rootView;

      id = R.id.ivCollection;
      // If ivCollection is null, the break leaves id at ivCollection, so tvCount is never checked
      // and never reported.
      AppCompatImageView ivCollection = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivCollection, rootView);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewFinder.findChildViewById(R.id.tvCount, rootView);
      if (tvCount == null) {
        break missingId;
      }

      // The root appears twice, so getRoot() and clCollectionParent return the same view.
      return new LayoutCollectionBinding((ConstraintLayout) rootView, clCollectionParent,
          ivCollection, tvCount);
    }
    // The int id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
