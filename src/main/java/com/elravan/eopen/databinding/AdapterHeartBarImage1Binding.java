/*
 * Binds the adapter_heart_bar_image_1 layout to typed fields. The layout is a LinearLayoutCompat
 * root holding HeartBarItemTopView, HeartBarItemImage1View, HeartBarItemTextView and
 * HeartBarItemBottomView children. inflate creates the layout and calls bind, which finds the four
 * children by ID in the order VB, VI1, VT, tvContent and throws on the first one absent. The root
 * is also exposed as llParent.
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
import com.elravan.eopen.dynamic.view.HeartBarItemImage1View;
import com.elravan.eopen.dynamic.view.HeartBarItemTextView;
import com.elravan.eopen.dynamic.view.HeartBarItemTopView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterHeartBarImage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HeartBarItemBottomView VB;

  @NonNull
  public final HeartBarItemImage1View VI1;

  @NonNull
  public final HeartBarItemTopView VT;

  /**
   * llParent and the private root refer to one view, and bind never looks up an llParent ID.
   */
  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final HeartBarItemTextView tvContent;

  private AdapterHeartBarImage1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull HeartBarItemBottomView VB, @NonNull HeartBarItemImage1View VI1,
      @NonNull HeartBarItemTopView VT, @NonNull LinearLayoutCompat llParent,
      @NonNull HeartBarItemTextView tvContent) {
    this.rootView = rootView;
    this.VB = VB;
    this.VI1 = VI1;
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
  public static AdapterHeartBarImage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeartBarImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView is called on
    // parent, so it must be non-null.
    View root = inflater.inflate(R.layout.adapter_heart_bar_image_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeartBarImage1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.VB;
      HeartBarItemBottomView VB = ViewFinder.findChildViewById(id, rootView);
      if (VB == null) {
        break missingId;
      }

      id = R.id.VI1;
      HeartBarItemImage1View VI1 = ViewFinder.findChildViewById(id, rootView);
      if (VI1 == null) {
        break missingId;
      }

      id = R.id.VT;
      HeartBarItemTopView VT = ViewFinder.findChildViewById(id, rootView);
      if (VT == null) {
        break missingId;
      }

      // Because this cast comes after three lookups, a missing VB, VI1 or VT is reported before a
      // wrong root type would fail the cast.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.tvContent;
      HeartBarItemTextView tvContent = ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new AdapterHeartBarImage1Binding(rootView2, VB, VI1, VT, rootView2, tvContent);
    }
    // If VB, VI1 and VT are found but tvContent is not, id is R.id.tvContent here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
