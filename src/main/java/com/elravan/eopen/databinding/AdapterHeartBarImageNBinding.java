/*
 * Binds the adapter_heart_bar_image_n layout to typed fields: top and bottom HeartBarItem views, a
 * CGridView gv, a HeartBarItemTextView, and the LinearLayoutCompat root, which is exposed again as
 * llParent. inflate creates the layout and forwards the root to bind. bind looks up VB, VT, gv and
 * tvContent in that order and throws naming the first one missing.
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
import com.elravan.eopen.player.view.CGridView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterHeartBarImageNBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HeartBarItemBottomView VB;

  @NonNull
  public final HeartBarItemTopView VT;

  @NonNull
  public final CGridView gv;

  /**
   * This is the same view as rootView, since no lookup is made for an llParent ID.
   */
  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final HeartBarItemTextView tvContent;

  private AdapterHeartBarImageNBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HeartBarItemBottomView VB, @NonNull HeartBarItemTopView VT, @NonNull CGridView gv,
      @NonNull LinearLayoutCompat llParent, @NonNull HeartBarItemTextView tvContent) {
    this.rootView = rootView;
    this.VB = VB;
    this.VT = VT;
    this.gv = gv;
    this.llParent = llParent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeartBarImageNBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeartBarImageNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. When attachToParent is true, it
    // is attached through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_heart_bar_image_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeartBarImageNBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.VB;
      HeartBarItemBottomView VB = ViewFinder.findChildViewById(id, rootView);
      if (VB == null) {
        break missingId;
      }

      id = R.id.VT;
      HeartBarItemTopView VT = ViewFinder.findChildViewById(id, rootView);
      if (VT == null) {
        break missingId;
      }

      id = R.id.gv;
      CGridView gv = ViewFinder.findChildViewById(id, rootView);
      if (gv == null) {
        break missingId;
      }

      // The root is cast only after VB, VT and gv are found, so those three are checked before the
      // root's type.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.tvContent;
      HeartBarItemTextView tvContent = ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new AdapterHeartBarImageNBinding(rootView2, VB, VT, gv, rootView2, tvContent);
    }
    // For example, if gv is absent, id is R.id.gv here and tvContent is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
