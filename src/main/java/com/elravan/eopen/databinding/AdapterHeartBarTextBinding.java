/*
 * Gives typed access to the views of the adapter_heart_bar_text layout. The inflate overloads
 * build the view tree and pass it to bind, which checks each required child by id and throws on
 * the first missing one; bind also works on a view inflated elsewhere.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.dynamic.view.HeartBarItemBottomView;
import com.elravan.eopen.dynamic.view.HeartBarItemTextView;
import com.elravan.eopen.dynamic.view.HeartBarItemTopView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterHeartBarTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HeartBarItemBottomView VB;

  @NonNull
  public final HeartBarItemTopView VT;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final HeartBarItemTextView tvContent;

  /**
   * Private, so bind is the only way to get an instance and every field has already passed its
   * null check.
   */
  private AdapterHeartBarTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HeartBarItemBottomView VB, @NonNull HeartBarItemTopView VT,
      @NonNull LinearLayoutCompat llParent, @NonNull HeartBarItemTextView tvContent) {
    this.rootView = rootView;
    this.VB = VB;
    this.VT = VT;
    this.llParent = llParent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeartBarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeartBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_heart_bar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeartBarTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; with
    // VB found and VT missing, id ends as R.id.VT.
    missingId: {
      id = R.id.VB;
      HeartBarItemBottomView VB = ViewFinder.findChildViewById(R.id.VB, rootView);
      if (VB == null) {
        break missingId;
      }

      id = R.id.VT;
      HeartBarItemTopView VT = ViewFinder.findChildViewById(R.id.VT, rootView);
      if (VT == null) {
        break missingId;
      }

      // The root doubles as llParent; a root of another type throws ClassCastException here, after
      // the VB and VT checks.
      LinearLayoutCompat llParent = (LinearLayoutCompat) rootView;

      id = R.id.tvContent;
      HeartBarItemTextView tvContent = ViewFinder.findChildViewById(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new AdapterHeartBarTextBinding((LinearLayoutCompat) rootView, VB, VT, llParent,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
