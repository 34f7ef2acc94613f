/*
 * Binds the activity_change_language layout, whose root is a LinearLayoutCompat, to a RecyclerView
 * field and a nested title binding. inflate creates the tree and passes it to bind, which looks up
 * both children and builds the instance only when both are found; otherwise it throws naming the
 * missing id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind's final cast requires the layout root to be of that
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  private ActivityChangeLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rv, @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; whether the view is added to parent is decided by the flag checked
    // next.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in order rv, then titleView, and the first null ends the block; for example, a
    // missing rv reports R.id.rv even if titleView is also missing.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(R.id.titleView, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Wraps the included title layout in its own binding, so the title's child views are
      // resolved by that class rather than here.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      return new ActivityChangeLanguageBinding((LinearLayoutCompat) rootView, rv, binding_titleView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
