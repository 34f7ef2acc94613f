/*
 * Holds a typed reference to the single view tv in the adapter_test_location layout, whose root is
 * a LinearLayoutCompat; inflate builds the layout and bind checks for tv before constructing the
 * binding.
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

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterTestLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tv;

  private AdapterTestLocationBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies LayoutParams only; attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_test_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTestLocationBinding bind(@NonNull View rootView) {
    // With one required child no labelled block is needed: a missing tv throws at once with the
    // resource name of R.id.tv.
    TextView tv = (TextView) ViewFinder.findChildViewById(R.id.tv, rootView);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that isn't a LinearLayoutCompat fails with
    // ClassCastException only when tv exists.
    return new AdapterTestLocationBinding((LinearLayoutCompat) rootView, tv);
  }
}
