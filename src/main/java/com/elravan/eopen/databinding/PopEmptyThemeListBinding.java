/*
 * Wraps the pop_empty_theme_list layout so callers reach its root ConstraintLayout and its
 * llParent child without doing their own lookups. Both inflate overloads end in bind, which checks
 * that llParent exists and throws if it does not.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class PopEmptyThemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llParent;

  private PopEmptyThemeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llParent) {
    this.rootView = rootView;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEmptyThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEmptyThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the inflated layout itself
    // as the root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_empty_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEmptyThemeListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return, so the code below can name
    // the missing view from the id that was set last.
    missingId: {
      id = R.id.llParent;
      LinearLayoutCompat llParent = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llParent == null) {
        break missingId;
      }

      return new PopEmptyThemeListBinding((ConstraintLayout) rootView, llParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
