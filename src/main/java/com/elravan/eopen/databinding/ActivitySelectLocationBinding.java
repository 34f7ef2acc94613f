/*
 * Binds the location picker layout, whose root is a LinearLayoutCompat, to typed fields. inflate
 * creates the layout and passes it to bind. bind resolves an edit text, a refresh container, a
 * list and an included title bar by id, and stops at the first absent one with a
 * NullPointerException that names it. The title bar is exposed as a binding built from the found
 * view.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding for the included title layout, not the title view itself.
   */
  @NonNull
  public final LayoutTitleViewBinding vT;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ActivitySelectLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText et, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull LayoutTitleViewBinding vT) {
    this.rootView = rootView;
    this.et = et;
    this.refresh = refresh;
    this.rv = rv;
    this.vT = vT;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et;
      AppCompatEditText et = ViewFinder.findChildViewById(id, rootView);
      if (et == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewFinder.findChildViewById(id, rootView);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.vT;
      // Only null is checked here; the title binding's own bind handles the views inside it.
      View vT = ViewFinder.findChildViewById(id, rootView);
      if (vT == null) {
        break missingId;
      }
      LayoutTitleViewBinding binding_vT = LayoutTitleViewBinding.bind(vT);

      // Reaching this return means all four lookups succeeded, but the root cast still requires a
      // LinearLayoutCompat.
      return new ActivitySelectLocationBinding((LinearLayoutCompat) rootView, et, refresh, rv,
          binding_vT);
    }
    // getResourceName gives the full "package:type/entry" name, so the message names the id
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
