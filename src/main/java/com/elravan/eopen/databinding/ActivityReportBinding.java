/*
 * Wraps the inflated activity_report layout and exposes its nine required child views as final
 * fields, so callers reach them without repeated lookups. Callers either inflate the layout
 * through one of the inflate methods, which end by calling bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id in a fixed order and builds the instance only
 * when every lookup returns a view. If any lookup returns null it throws, and no partial instance
 * is created.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final REditText et;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * A nested binding for the included title layout rather than a raw view; the included layout's
   * own children are reached through it.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final RTextView tvSubmitTop;

  private ActivityReportBinding(@NonNull LinearLayoutCompat rootView, @NonNull REditText et,
      @NonNull LinearLayoutCompat llPic, @NonNull RecyclerView rv, @NonNull RecyclerView rvImg,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tv1, @NonNull TextView tvCount,
      @NonNull RTextView tvSubmit, @NonNull RTextView tvSubmitTop) {
    this.rootView = rootView;
    this.et = et;
    this.llPic = llPic;
    this.rv = rv;
    this.rvImg = rvImg;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
    this.tvSubmitTop = tvSubmitTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while attachment is left to the next step; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after an early break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.et;
      REditText et = (REditText) ViewFinder.findChildViewById(id, rootView);
      if (et == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayoutCompat llPic = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutTitleViewBinding.bind never receives
      // a missing view.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitTop;
      RTextView tvSubmitTop = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubmitTop == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayoutCompat root; any other view type
      // throws ClassCastException here even when all nine children were found.
      return new ActivityReportBinding((LinearLayoutCompat) rootView, et, llPic, rv, rvImg,
          binding_titleView, tv1, tvCount, tvSubmit, tvSubmitTop);
    }
    // Reached only through a break. For example, if et and llPic are found but rv is not, id holds
    // R.id.rv and the message names that resource, so only the first missing view in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
