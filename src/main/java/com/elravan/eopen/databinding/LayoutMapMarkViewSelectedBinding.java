/*
 * Binds layout_map_mark_view_selected: a LinearLayoutCompat root with a header RImageView, an
 * image view, an RLinearLayout and a title text view. It differs from the unselected mark binding
 * in having no public field aliasing the root. inflate builds the tree detached, attaches it only
 * if asked, and calls bind. bind resolves the four children in order and throws naming the first
 * missing one.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutMapMarkViewSelectedBinding implements ViewBinding {
  /**
   * No public field aliases the root here, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivMapMarkLike;

  @NonNull
  public final RLinearLayout llTopBG;

  @NonNull
  public final TextView tvTitle;

  private LayoutMapMarkViewSelectedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RImageView ivHeader, @NonNull AppCompatImageView ivMapMarkLike,
      @NonNull RLinearLayout llTopBG, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMapMarkLike = ivMapMarkLike;
    this.llTopBG = llTopBG;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkViewSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkViewSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while a non-null parent still supplies layout
    // params; addView attaches only when requested.
    View root = inflater.inflate(R.layout.layout_map_mark_view_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkViewSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order; with ivMapMarkLike and tvTitle both missing, the error
      // names ivMapMarkLike.
      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMapMarkLike;
      AppCompatImageView ivMapMarkLike = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMapMarkLike == null) {
        break missingId;
      }

      id = R.id.llTopBG;
      RLinearLayout llTopBG = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTopBG == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes only after all four lookups, so a wrong root type raises a
      // ClassCastException here.
      return new LayoutMapMarkViewSelectedBinding((LinearLayoutCompat) rootView, ivHeader,
          ivMapMarkLike, llTopBG, tvTitle);
    }
    // The message carries the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
