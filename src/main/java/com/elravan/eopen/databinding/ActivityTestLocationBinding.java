/*
 * Binds the activity_test_location layout, whose root is a LinearLayoutCompat, to typed fields:
 * three buttons, a list, an included title bar and a result text. Both inflate overloads inflate
 * the layout and delegate to bind. bind resolves the children in field order and throws on the
 * first missing one.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityTestLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnLocation100;

  @NonNull
  public final Button btnLocationOnce;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the include's binding, not its View, and is looked up by R.id.titleView.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvResult;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityTestLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnLocation100, @NonNull Button btnLocationOnce, @NonNull Button btnStop,
      @NonNull RecyclerView rv, @NonNull LayoutTitleViewBinding titleView,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnLocation100 = btnLocation100;
    this.btnLocationOnce = btnLocationOnce;
    this.btnStop = btnStop;
    this.rv = rv;
    this.titleView = titleView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added before bind runs, so it stays
   * attached even if bind then throws.
   */
  @NonNull
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLocation100;
      Button btnLocation100 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnLocation100 == null) {
        break missingId;
      }

      id = R.id.btnLocationOnce;
      Button btnLocationOnce = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnLocationOnce == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // The included title root is wrapped in its own binding before tvResult is checked.
      LayoutTitleViewBinding bindingTitleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvResult;
      TextView tvResult = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvResult == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityTestLocationBinding((LinearLayoutCompat) rootView, btnLocation100,
          btnLocationOnce, btnStop, rv, bindingTitleView, tvResult);
    }
    // Reached only through a break, with id holding the lookup that returned null. A missing
    // tvResult gives a message ending in id/tvResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
