/*
 * Wraps the fragment_side_dynamic layout in a holder for its ConstraintLayout root and seven
 * children found by id. Instances come from bind, called directly or through the inflate
 * overloads. bind resolves the children in declaration order and throws naming the first one it
 * cannot find. One field is not looked up: llParent is the root itself, so llParent and getRoot
 * return the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentSideDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clTabParent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivPublish;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final RTextView tvDT;

  @NonNull
  public final RTextView tvXX;

  /**
   * Typed as plain View: bind stores the lookup result with no cast, so this child can never fail
   * with a ClassCastException.
   */
  @NonNull
  public final View viewTop;

  /**
   * A ViewPager2 shows pages only after the caller sets an adapter. This class only exposes it.
   */
  @NonNull
  public final ViewPager2 vp2;

  private FragmentSideDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clTabParent, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView ivPublish, @NonNull ConstraintLayout llParent,
      @NonNull RTextView tvDT, @NonNull RTextView tvXX, @NonNull View viewTop,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clTabParent = clTabParent;
    this.clTop = clTop;
    this.ivPublish = ivPublish;
    this.llParent = llParent;
    this.tvDT = tvDT;
    this.tvXX = tvXX;
    this.viewTop = viewTop;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_side_dynamic, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clTabParent;
      RConstraintLayout clTabParent = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTabParent == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      AppCompatImageView ivPublish = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPublish == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself fills this role. id keeps its
      // previous value since nothing can go missing at this step.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tvDT;
      RTextView tvDT = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDT == null) {
        break missingId;
      }

      id = R.id.tvXX;
      RTextView tvXX = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvXX == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewFinder.findChildViewById(id, rootView);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (vp2 == null) {
        break missingId;
      }

      // llParent and the cast root passed first are the same object, so both constructor arguments
      // refer to one view.
      return new FragmentSideDynamicBinding((ConstraintLayout) rootView, clTabParent, clTop,
          ivPublish, llParent, tvDT, tvXX, viewTop, vp2);
    }
    // Names the id of the first failed lookup. For example, a layout lacking vp2 produces a
    // message ending in id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
