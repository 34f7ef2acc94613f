/*
 * Gives typed access to the adapter_publish_image layout: a ConstraintLayout root, also exposed as
 * clParent, with an RConstraintLayout, an RImageView, an RTextView and four plain View children.
 * bind resolves them in declaration order and throws naming the first missing id; the root cast
 * for clParent sits between the clAdd and iv lookups.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterPublishImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView iv;

  @NonNull
  public final RTextView tvNum;

  @NonNull
  public final View vBG;

  @NonNull
  public final View vEnd1;

  @NonNull
  public final View vEnd2;

  @NonNull
  public final View vStart;

  /**
   * Private; only bind calls it, after all seven lookups have returned non-null views.
   */
  private AdapterPublishImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clAdd, @NonNull ConstraintLayout clParent, @NonNull RImageView iv,
      @NonNull RTextView tvNum, @NonNull View vBG, @NonNull View vEnd1, @NonNull View vEnd2,
      @NonNull View vStart) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clParent = clParent;
    this.iv = iv;
    this.tvNum = tvNum;
    this.vBG = vBG;
    this.vEnd1 = vEnd1;
    this.vEnd2 = vEnd2;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one, and returns it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_publish_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // id is set before each lookup, so the break carries the failing view's id; with clAdd, iv and
    // tvNum found but vBG missing, id is R.id.vBG.
    missingId: {
      id = R.id.clAdd;
      RConstraintLayout clAdd = ViewFinder.findChildViewById(R.id.clAdd, rootView);
      if (clAdd == null) {
        break missingId;
      }

      // clParent is the root itself; casting here means a root of another type throws
      // ClassCastException once clAdd has been found, before iv is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv;
      RImageView iv = ViewFinder.findChildViewById(R.id.iv, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvNum;
      RTextView tvNum = ViewFinder.findChildViewById(R.id.tvNum, rootView);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vBG;
      View vBG = ViewFinder.findChildViewById(R.id.vBG, rootView);
      if (vBG == null) {
        break missingId;
      }

      id = R.id.vEnd1;
      View vEnd1 = ViewFinder.findChildViewById(R.id.vEnd1, rootView);
      if (vEnd1 == null) {
        break missingId;
      }

      id = R.id.vEnd2;
      View vEnd2 = ViewFinder.findChildViewById(R.id.vEnd2, rootView);
      if (vEnd2 == null) {
        break missingId;
      }

      id = R.id.vStart;
      View vStart = ViewFinder.findChildViewById(R.id.vStart, rootView);
      if (vStart == null) {
        break missingId;
      }

      // rootView and clParent end as the same ConstraintLayout object.
      return new AdapterPublishImageBinding((ConstraintLayout) rootView, clAdd, clParent, iv, tvNum,
          vBG, vEnd1, vEnd2, vStart);
    }
    // The message gets the full package:type/entry resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
