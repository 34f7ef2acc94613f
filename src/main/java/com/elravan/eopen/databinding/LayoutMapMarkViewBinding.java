/*
 * Binds layout_map_mark_view: a LinearLayoutCompat root with a header RImageView, an image view,
 * an RLinearLayout and a title text view. inflate builds the tree detached, adds it to the parent
 * if asked, and hands it to bind. bind resolves ivHeader, ivMapMarkLike, llTopBG and tvTitle in
 * that order, and treats the root itself as llParent. The binding is built only when all four
 * lookups succeed; otherwise the first missing id is reported in a NullPointerException.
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

public final class LayoutMapMarkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivMapMarkLike;

  /**
   * Refers to the same view as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final RLinearLayout llTopBG;

  @NonNull
  public final TextView tvTitle;

  private LayoutMapMarkViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RImageView ivHeader, @NonNull AppCompatImageView ivMapMarkLike,
      @NonNull LinearLayoutCompat llParent, @NonNull RLinearLayout llTopBG,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMapMarkLike = ivMapMarkLike;
    this.llParent = llParent;
    this.llTopBG = llTopBG;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.layout_map_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of lookups decides the error: if ivHeader and tvTitle are both absent, ivHeader
      // is the one named.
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

      // The root cast sits mid-sequence, so a root that is not a LinearLayoutCompat fails here
      // only after ivHeader and ivMapMarkLike were found.
      LinearLayoutCompat llParent = (LinearLayoutCompat) rootView;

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

      return new LayoutMapMarkViewBinding((LinearLayoutCompat) rootView, ivHeader, ivMapMarkLike,
          llParent, llTopBG, tvTitle);
    }
    // id keeps the value set just before the failing lookup, for example R.id.llTopBG when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
