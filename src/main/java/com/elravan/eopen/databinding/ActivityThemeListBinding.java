/*
 * Binds the views of the activity_theme_list layout to typed fields. The inflate methods build the
 * view tree and hand its root to bind, which finds the fragment container, the llGoToMark row and
 * the included title bar by id. bind either returns a binding with every field set or throws, so
 * callers never get a binding with a null field. The root must be a ConstraintLayout, because bind
 * casts it to that type.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityThemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LinearLayoutCompat llGoToMark;

  /**
   * Holds the binding of the included title layout, not the raw view, so the title bar's children
   * are reached through the fields of titleView.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  private ActivityThemeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull LinearLayoutCompat llGoToMark,
      @NonNull LayoutTitleViewBinding titleView) {
    this.rootView = rootView;
    this.container = container;
    this.llGoToMark = llGoToMark;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the view itself; parent, when given, still
    // supplies layout params. Attaching happens below only on request, and attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.llGoToMark;
      LinearLayoutCompat llGoToMark = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llGoToMark == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // The included view is wrapped by the title layout's own bind, which resolves that layout's
      // children in turn.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      return new ActivityThemeListBinding((ConstraintLayout) rootView, container, llGoToMark,
          binding_titleView);
    }
    // Reached only through a break, so id holds the first id, in lookup order, whose view was not
    // found. getResourceName turns it into a string of the form package:type/entry, ending for
    // example in id/llGoToMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
