/*
 * Binds the layout_no_internet layout: a LinearLayoutCompat root, also exposed as clNoInternet,
 * and an RTextView tvReload. inflate creates the tree and calls bind, which casts the root first
 * and then requires tvReload, throwing with that id's resource name if it is absent.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayoutCompat clNoInternet;

  @NonNull
  public final RTextView tvReload;

  private LayoutNoInternetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clNoInternet, @NonNull RTextView tvReload) {
    this.rootView = rootView;
    this.clNoInternet = clNoInternet;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // Both casts happen before any lookup, so a root of another type throws ClassCastException
    // even when tvReload is present.
    LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;
    LinearLayoutCompat clNoInternet = (LinearLayoutCompat) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvReload;
      RTextView tvReload = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReload == null) {
        break missingId;
      }

      return new LayoutNoInternetBinding(rootView2, clNoInternet, tvReload);
    }
    // Reached only when tvReload is absent, since it is the sole lookup; id then holds
    // R.id.tvReload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
