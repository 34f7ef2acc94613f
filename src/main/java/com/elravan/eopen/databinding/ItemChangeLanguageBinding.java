/*
 * Builds the item_change_language row and resolves its required children. inflate creates the view
 * tree and passes it to bind. bind casts the root into clParent, then looks up ivCountry,
 * ivSelected and tvCountry by ID and stores them in public final fields, so callers never search
 * the tree again. The first lookup that returns null ends binding with a NullPointerException that
 * names that ID.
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

public final class ItemChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind gets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final RTextView tvCountry;

  private ItemChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivCountry,
      @NonNull AppCompatImageView ivSelected, @NonNull RTextView tvCountry) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivCountry = ivCountry;
    this.ivSelected = ivSelected;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no root to build LayoutParams from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and the view is attached by hand below, so the parent only
    // supplies LayoutParams. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLanguageBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it holds the ID that returned null. Only the
    // first missing view is reported.
    missingId: {
      id = R.id.ivCountry;
      AppCompatImageView ivCountry = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView ivSelected = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      RTextView tvCountry = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCountry == null) {
        break missingId;
      }

      return new ItemChangeLanguageBinding((ConstraintLayout) rootView, clParent, ivCountry,
          ivSelected, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
