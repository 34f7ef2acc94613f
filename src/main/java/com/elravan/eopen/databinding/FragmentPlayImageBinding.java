/*
 * Binds the fragment_play_image layout, which has no child views bound by id, so the binding holds
 * only its ConstraintLayout root. inflate inflates the layout, attaches it when asked and passes
 * it to bind.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

public final class FragmentPlayImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPlayImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayImageBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this explicit check gives a named
    // NullPointerException for a null root; the cast after it requires the root to be a
    // ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPlayImageBinding((ConstraintLayout) rootView);
  }
}
