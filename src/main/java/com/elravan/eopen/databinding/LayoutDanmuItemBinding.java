/*
 * Binds the danmu item layout to typed fields. inflate turns the layout resource into a view tree,
 * and bind looks up each required child by ID, casts it to its declared widget type and passes all
 * of them to the private constructor. If any lookup comes back null, bind stops at that ID and
 * throws, so a returned binding never holds a null field. The root must itself be a
 * ConstraintLayout, and getRoot returns that same object.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Instances are built only by bind, and only after every lookup in it has succeeded.
 */
public final class LayoutDanmuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDanMuParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final RView vNormal;

  @NonNull
  public final View vSelect1;

  @NonNull
  public final View vSelect2;

  @NonNull
  public final View vb;

  /**
   * Stores the views as given and checks nothing, which is why bind must verify every reference
   * first.
   */
  private LayoutDanmuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDanMuParent, @NonNull RImageView ivHeader,
      @NonNull AppCompatImageView ivStar1, @NonNull AppCompatImageView ivStar2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull RView vNormal, @NonNull View vSelect1,
      @NonNull View vSelect2, @NonNull View vb) {
    this.rootView = rootView;
    this.clDanMuParent = clDanMuParent;
    this.ivHeader = ivHeader;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.vNormal = vNormal;
    this.vSelect1 = vSelect1;
    this.vSelect2 = vSelect2;
    this.vb = vb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout attributes get no container to build
    // layout params from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root itself rather than the
    // parent, while a given parent still supplies layout params. Attaching is done by hand below,
    // and a true attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_danmu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuItemBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that after a break the exception can name exactly the
    // view that was missing.
    int id;
    // Lookups run in a fixed order and the first null ends the block. If both ivStar1 and vb are
    // absent, only ivStar1 is reported.
    missingId: {
      id = R.id.clDanMuParent;
      // If a view with this ID exists but is not a ConstraintLayout, the cast throws
      // ClassCastException instead of taking the break. The same holds for every typed lookup
      // below.
      ConstraintLayout clDanMuParent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clDanMuParent, rootView);
      if (clDanMuParent == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(R.id.ivHeader, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      AppCompatImageView ivStar1 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivStar1, rootView);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      AppCompatImageView ivStar2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivStar2, rootView);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(R.id.tv1, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewFinder.findChildViewById(R.id.tv2, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.vNormal;
      RView vNormal = (RView) ViewFinder.findChildViewById(R.id.vNormal, rootView);
      if (vNormal == null) {
        break missingId;
      }

      id = R.id.vSelect1;
      // Plain View lookups need no cast, so only a missing ID can fail them.
      View vSelect1 = ViewFinder.findChildViewById(R.id.vSelect1, rootView);
      if (vSelect1 == null) {
        break missingId;
      }

      id = R.id.vSelect2;
      View vSelect2 = ViewFinder.findChildViewById(R.id.vSelect2, rootView);
      if (vSelect2 == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewFinder.findChildViewById(R.id.vb, rootView);
      if (vb == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new LayoutDanmuItemBinding((ConstraintLayout) rootView, clDanMuParent, ivHeader,
          ivStar1, ivStar2, tv1, tv2, vNormal, vSelect1, vSelect2, vb);
    }
    // getResourceName gives the full package:type/entry form, so an absent tv2 produces a message
    // ending in ":id/tv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
