/*
 * Binds the adapter_ai_send item layout, an RTextView tv and a plain view vb, to typed fields.
 * inflate inflates the layout and passes the root to bind. bind finds both views by id and throws
 * a NullPointerException naming the first one whose lookup returned null.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterAiSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RTextView tv;

  @NonNull
  public final View vb;

  private AdapterAiSendBinding(@NonNull LinearLayoutCompat rootView, @NonNull RTextView tv,
      @NonNull View vb) {
    this.rootView = rootView;
    this.tv = tv;
    this.vb = vb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ai_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      // The cast expects the layout to declare an RTextView for this id; another type throws
      // ClassCastException.
      RTextView tv = (RTextView) ViewFinder.findChildViewById(R.id.tv, rootView);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewFinder.findChildViewById(R.id.vb, rootView);
      if (vb == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the root is cast to LinearLayoutCompat.
      return new AdapterAiSendBinding((LinearLayoutCompat) rootView, tv, vb);
    }
    // Example: if vb is absent, id holds R.id.vb and the message carries its package:id/vb
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
