/*
 * Holds typed references to eleven views of the dialog_bottom_record_resource layout: three
 * LinearLayoutCompat containers, three RViews, two text views, a ViewPager2 and a
 * ConstraintLayout, plus the RConstraintLayout root, which is also exposed as rllParent. inflate
 * builds the layout and passes the root to bind. bind looks the children up one by one and builds
 * the binding only when all ten lookups succeed; otherwise it throws a NullPointerException naming
 * the first missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogBottomRecordResourceBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomParent;

  @NonNull
  public final LinearLayoutCompat llRecommend;

  @NonNull
  public final LinearLayoutCompat llUsed;

  @NonNull
  public final RConstraintLayout rllParent;

  @NonNull
  public final LinearLayoutCompat tab;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvU;

  @NonNull
  public final RView vR;

  @NonNull
  public final RView vU;

  @NonNull
  public final RView view;

  @NonNull
  public final ViewPager2 vpResource;

  /**
   * Private; bind passes the root twice, as rootView and as rllParent, so both fields hold the
   * same object.
   */
  private DialogBottomRecordResourceBinding(@NonNull RConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomParent, @NonNull LinearLayoutCompat llRecommend,
      @NonNull LinearLayoutCompat llUsed, @NonNull RConstraintLayout rllParent,
      @NonNull LinearLayoutCompat tab, @NonNull TextView tvR, @NonNull TextView tvU,
      @NonNull RView vR, @NonNull RView vU, @NonNull RView view, @NonNull ViewPager2 vpResource) {
    this.rootView = rootView;
    this.clBottomParent = clBottomParent;
    this.llRecommend = llRecommend;
    this.llUsed = llUsed;
    this.rllParent = rllParent;
    this.tab = tab;
    this.tvR = tvR;
    this.tvU = tvU;
    this.vR = vR;
    this.vU = vU;
    this.view = view;
    this.vpResource = vpResource;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRecordResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRecordResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root, not the parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bottom_record_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRecordResourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is cl_bottom_parent, so a missing view is reported under that name rather
      // than clBottomParent.
      ConstraintLayout clBottomParent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_bottom_parent, rootView);
      if (clBottomParent == null) {
        id = R.id.cl_bottom_parent;
        break missingId;
      }

      LinearLayoutCompat llRecommend = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llRecommend, rootView);
      if (llRecommend == null) {
        id = R.id.llRecommend;
        break missingId;
      }

      LinearLayoutCompat llUsed = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llUsed, rootView);
      if (llUsed == null) {
        id = R.id.llUsed;
        break missingId;
      }

      // rllParent is the root cast in place, not a lookup, so it can't trigger the missing-ID
      // path; a root of another type throws ClassCastException here, after the first three lookups
      // have already succeeded.
      RConstraintLayout rllParent = (RConstraintLayout) rootView;

      LinearLayoutCompat tab = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.tab, rootView);
      if (tab == null) {
        id = R.id.tab;
        break missingId;
      }

      TextView tvR = (TextView) ViewFinder.findChildViewById(R.id.tvR, rootView);
      if (tvR == null) {
        id = R.id.tvR;
        break missingId;
      }

      TextView tvU = (TextView) ViewFinder.findChildViewById(R.id.tvU, rootView);
      if (tvU == null) {
        id = R.id.tvU;
        break missingId;
      }

      RView vR = (RView) ViewFinder.findChildViewById(R.id.vR, rootView);
      if (vR == null) {
        id = R.id.vR;
        break missingId;
      }

      RView vU = (RView) ViewFinder.findChildViewById(R.id.vU, rootView);
      if (vU == null) {
        id = R.id.vU;
        break missingId;
      }

      RView view = (RView) ViewFinder.findChildViewById(R.id.view, rootView);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      // Last lookup; its ID is vp_resource while the field is vpResource.
      ViewPager2 vpResource = (ViewPager2) ViewFinder.findChildViewById(R.id.vp_resource, rootView);
      if (vpResource == null) {
        id = R.id.vp_resource;
        break missingId;
      }

      return new DialogBottomRecordResourceBinding((RConstraintLayout) rootView, clBottomParent,
          llRecommend, llUsed, rllParent, tab, tvR, tvU, vR, vU, view, vpResource);
    }
    // Reached only through a break, with id holding the first lookup that returned null, e.g. with
    // tvR and vU both absent only tvR is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
