/*
 * Binds the empty-state layout. inflate creates it from its resource, and bind checks for two
 * required children by ID before building the binding. Its root is a LinearLayoutCompat that
 * doubles as llEmptyParent, so getRoot and llEmptyParent return the same view.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat llEmptyParent;

  @NonNull
  public final RTextView tvBack;

  private LayoutEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull LinearLayoutCompat llEmptyParent,
      @NonNull RTextView tvBack) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmptyParent = llEmptyParent;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root. Attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing view ends the block. If ivEmpty and tvBack are both absent, only ivEmpty
      // is named.
      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivEmpty, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no ID recorded, since the root is this view. The
      // cast throws ClassCastException if the root is another type.
      LinearLayoutCompat llEmptyParent = (LinearLayoutCompat) rootView;

      id = R.id.tvBack;
      RTextView tvBack = (RTextView) ViewFinder.findChildViewById(R.id.tvBack, rootView);
      if (tvBack == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayoutCompat) rootView, ivEmpty, llEmptyParent, tvBack);
    }
    // id is set before every break, so it always names the lookup that returned null; a missing
    // tvBack, for example, gives a message ending in ":id/tvBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
