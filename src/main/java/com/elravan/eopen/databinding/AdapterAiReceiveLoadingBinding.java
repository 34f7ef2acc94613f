/*
 * Binds the adapter_ai_receive_loading layout, an image view iv and a plain view vb under a
 * LinearLayoutCompat root, to typed fields. inflate inflates the layout and passes the root to
 * bind. bind finds both children by id and throws a NullPointerException naming whichever id was
 * not found.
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

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterAiReceiveLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final View vb;

  private AdapterAiReceiveLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iv, @NonNull View vb) {
    this.rootView = rootView;
    this.iv = iv;
    this.vb = vb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiReceiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiReceiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below, which needs a non-null parent, is the only place the
    // root joins a parent.
    View root = inflater.inflate(R.layout.adapter_ai_receive_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiReceiveLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when both views are missing: iv is
      // checked first, so its name is the one reported.
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.vb;
      // Looked up without a cast, so any view type with this id is accepted.
      View vb = ViewFinder.findChildViewById(R.id.vb, rootView);
      if (vb == null) {
        break missingId;
      }

      // Built only when both views were found.
      return new AdapterAiReceiveLoadingBinding((LinearLayoutCompat) rootView, iv, vb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
