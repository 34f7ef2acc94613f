/*
 * Builds an object holding typed references to the views of the item_theme_action_system layout,
 * whose root is an RConstraintLayout. inflate creates the view tree and passes the root to bind,
 * or bind is called on an existing root. bind casts the root, then looks up four children by id in
 * a fixed order. It throws with the resource name of the first child that is missing and runs the
 * private constructor only when all four are found.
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

import com.ruffian.library.widget.RConstraintLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemThemeActionSystemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final RConstraintLayout clParent;

  @NonNull
  public final LinearLayoutCompat llGoDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemThemeActionSystemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout clParent, @NonNull LinearLayoutCompat llGoDetail,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.llGoDetail = llGoDetail;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeActionSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeActionSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_theme_action_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeActionSystemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not an RConstraintLayout throws ClassCastException here, before any child
      // lookup.
      RConstraintLayout clParent = (RConstraintLayout) rootView;

      // Checked first, so if llGoDetail and tvTime are both absent, the exception names
      // llGoDetail.
      id = R.id.llGoDetail;
      LinearLayoutCompat llGoDetail =
          (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llGoDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemThemeActionSystemBinding((RConstraintLayout) rootView, clParent, llGoDetail,
          tvContent, tvTime, tvTitle);
    }
    // getResourceName converts the id held at the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
