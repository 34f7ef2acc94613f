/*
 * Gives typed access to the views of the adapter_heart_bar_video layout, which has one more
 * required child, VV, than the text variant. inflate builds the tree and bind resolves children in
 * the fixed order VB, VT, VV, tvContent, so the first missing one in that order is the one
 * reported.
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
import com.elravan.eopen.dynamic.view.HeartBarItemVideoView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterHeartBarVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HeartBarItemBottomView VB;

  @NonNull
  public final HeartBarItemTopView VT;

  @NonNull
  public final HeartBarItemVideoView VV;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final HeartBarItemTextView tvContent;

  /**
   * Only reached from bind, after all four looked-up children are non-null.
   */
  private AdapterHeartBarVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HeartBarItemBottomView VB, @NonNull HeartBarItemTopView VT,
      @NonNull HeartBarItemVideoView VV, @NonNull LinearLayoutCompat llParent,
      @NonNull HeartBarItemTextView tvContent) {
    this.rootView = rootView;
    this.VB = VB;
    this.VT = VT;
    this.VV = VV;
    this.llParent = llParent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeartBarVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeartBarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the two steps separate; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_heart_bar_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeartBarVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The labeled block is left only by a break to the exception path or by its final return.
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

      id = R.id.VV;
      HeartBarItemVideoView VV = ViewFinder.findChildViewById(R.id.VV, rootView);
      if (VV == null) {
        break missingId;
      }

      // No lookup is needed here because llParent is the root itself; the cast throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat llParent = (LinearLayoutCompat) rootView;

      id = R.id.tvContent;
      HeartBarItemTextView tvContent = ViewFinder.findChildViewById(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new AdapterHeartBarVideoBinding((LinearLayoutCompat) rootView, VB, VT, VV, llParent,
          tvContent);
    }
    // For a missing VV, id is R.id.VV and the message ends with that id's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
