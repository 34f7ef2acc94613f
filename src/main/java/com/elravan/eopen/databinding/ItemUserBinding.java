/*
 * Gives typed access to the views of the item_user layout. The inflate overloads inflate the
 * layout and hand its root to bind. bind takes clParent as the root itself, looks up seven
 * children by their underscore-style ids, and builds the instance through the private constructor.
 * The first absent child ends binding with an exception naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llContain;

  @NonNull
  public final TextView tvContain;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so every instance is built by bind from views already checked for null.
   */
  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull RImageView ivHeader, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayoutCompat llContain, @NonNull TextView tvContain, @NonNull TextView tvLetter,
      @NonNull TextView tvName, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivHeader = ivHeader;
    this.ivSelect = ivSelect;
    this.llContain = llContain;
    this.tvContain = tvContain;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is done separately. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      // The root doubles as clParent. The cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // The ids use underscores while the fields do not, so an error names the id form, such as
      // iv_header, rather than the field ivHeader.
      id = R.id.iv_header;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(R.id.iv_header, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_select, rootView);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_contain;
      LinearLayoutCompat llContain = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.ll_contain, rootView);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.tv_contain;
      TextView tvContain = (TextView) ViewFinder.findChildViewById(R.id.tv_contain, rootView);
      if (tvContain == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = (TextView) ViewFinder.findChildViewById(R.id.tv_letter, rootView);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // viewBottom is kept as a plain View, so no cast is needed and only its absence can fail.
      View viewBottom = ViewFinder.findChildViewById(R.id.view_bottom, rootView);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clParent, so getRoot() and clParent are the
      // same view.
      return new ItemUserBinding((ConstraintLayout) rootView, clParent, ivHeader, ivSelect,
          llContain, tvContain, tvLetter, tvName, viewBottom);
    }
    // Reached only by a break; the int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
