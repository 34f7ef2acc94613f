/*
 * Binds the banner item layout. inflate builds the view tree from its resource, and bind pulls
 * four required children out by ID, casts each to its declared type and passes them with the root
 * to the private constructor. A null lookup aborts with an exception naming that ID, so the fields
 * are never null. The root must be a LinearLayoutCompat.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutDkBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  private LayoutDkBannerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RImageView ivCover, @NonNull LinearLayoutCompat llLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llLocation = llLocation;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDkBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDkBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's own root, which bind casts.
    // Attaching is done afterwards, and a true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.layout_dk_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDkBannerItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the failure path can report which one was
    // missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      RImageView ivCover = (RImageView) ViewFinder.findChildViewById(R.id.ivCover, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llLocation;
      // If a view is found under this ID but is of another type, the cast throws
      // ClassCastException rather than reaching the missing-ID path.
      LinearLayoutCompat llLocation = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llLocation, rootView);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewFinder.findChildViewById(R.id.tvLocation, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(R.id.tvTime, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new LayoutDkBannerItemBinding((LinearLayoutCompat) rootView, ivCover, llLocation,
          tvLocation, tvTime);
    }
    // For a missing tvTime, the message ends with ":id/tvTime", taken from the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
