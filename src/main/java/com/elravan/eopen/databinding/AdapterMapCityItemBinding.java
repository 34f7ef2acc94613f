/*
 * Gives typed access to the views of the adapter_map_city_item layout: tvName plus three plain
 * View children. bind looks them up in the order tvName, vLeft, vRight1, vRight2, and the root is
 * reachable only through getRoot.
 */
package com.elravan.eopen.databinding;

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

public final class AdapterMapCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RTextView tvName;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight1;

  @NonNull
  public final View vRight2;

  /**
   * Called only from bind once every child has been found.
   */
  private AdapterMapCityItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull RTextView tvName,
      @NonNull View vLeft, @NonNull View vRight1, @NonNull View vRight2) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vLeft = vLeft;
    this.vRight1 = vRight1;
    this.vRight2 = vRight2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMapCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMapCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attachment happens through addView, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_map_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMapCityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // id always holds the id of the lookup under way, so breaking out reports exactly that view;
    // if only vRight2 is absent, the three earlier checks pass and id is R.id.vRight2.
    missingId: {
      id = R.id.tvName;
      RTextView tvName = ViewFinder.findChildViewById(R.id.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewFinder.findChildViewById(R.id.vLeft, rootView);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight1;
      View vRight1 = ViewFinder.findChildViewById(R.id.vRight1, rootView);
      if (vRight1 == null) {
        break missingId;
      }

      id = R.id.vRight2;
      View vRight2 = ViewFinder.findChildViewById(R.id.vRight2, rootView);
      if (vRight2 == null) {
        break missingId;
      }

      // This cast is the only type check of the root; a root other than LinearLayoutCompat throws
      // ClassCastException after all four lookups succeed.
      return new AdapterMapCityItemBinding((LinearLayoutCompat) rootView, tvName, vLeft, vRight1,
          vRight2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
