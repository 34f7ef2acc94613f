/*
 * Binds the activity_map layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which looks up nine required child views by id. bind then either stores them with the
 * root in a holder or throws, naming the first one missing. Callers show getRoot and reach the map
 * view, the two banners, the list and the two text tabs through the public final fields.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.stx.xhb.androidx.XBanner;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Instances come only from bind through the private constructor, so each field is set once and
 * every one was checked non-null first.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner bannerDK;

  @NonNull
  public final XBanner bannerLD;

  @NonNull
  public final CardView clBack;

  @NonNull
  public final RConstraintLayout clTabParent;

  @NonNull
  public final MapView mv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RTextView tvDK;

  @NonNull
  public final RTextView tvLD;

  @NonNull
  public final View viewTop;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner bannerDK,
      @NonNull XBanner bannerLD, @NonNull CardView clBack,
      @NonNull RConstraintLayout clTabParent, @NonNull MapView mv, @NonNull RecyclerView rv,
      @NonNull RTextView tvDK, @NonNull RTextView tvLD, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bannerDK = bannerDK;
    this.bannerLD = bannerLD;
    this.clBack = clBack;
    this.clTabParent = clTabParent;
    this.mv = mv;
    this.rv = rv;
    this.tvDK = tvDK;
    this.tvLD = tvLD;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. parent is still passed so its layout params apply, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view just found missing. For
      // example, with bannerDK present and bannerLD absent, the block exits with id equal to
      // R.id.bannerLD.
      id = R.id.bannerDK;
      XBanner bannerDK = (XBanner) ViewFinder.findChildViewById(R.id.bannerDK, rootView);
      if (bannerDK == null) {
        break missingId;
      }

      id = R.id.bannerLD;
      XBanner bannerLD = (XBanner) ViewFinder.findChildViewById(R.id.bannerLD, rootView);
      if (bannerLD == null) {
        break missingId;
      }

      id = R.id.clBack;
      CardView clBack = (CardView) ViewFinder.findChildViewById(R.id.clBack, rootView);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.clTabParent;
      RConstraintLayout clTabParent = (RConstraintLayout) ViewFinder.findChildViewById(R.id.clTabParent, rootView);
      if (clTabParent == null) {
        break missingId;
      }

      id = R.id.mv;
      MapView mv = (MapView) ViewFinder.findChildViewById(R.id.mv, rootView);
      if (mv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvDK;
      RTextView tvDK = (RTextView) ViewFinder.findChildViewById(R.id.tvDK, rootView);
      if (tvDK == null) {
        break missingId;
      }

      id = R.id.tvLD;
      RTextView tvLD = (RTextView) ViewFinder.findChildViewById(R.id.tvLD, rootView);
      if (tvLD == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewFinder.findChildViewById(R.id.viewTop, rootView);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMapBinding((ConstraintLayout) rootView, bannerDK, bannerLD, clBack,
          clTabParent, mv, rv, tvDK, tvLD, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
