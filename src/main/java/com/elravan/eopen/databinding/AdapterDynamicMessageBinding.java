/*
 * Binds the adapter_dynamic_message layout, whose root is a LinearLayoutCompat, to typed fields
 * for an icon, four text views and the root itself. The inflate overloads create the layout and
 * pass the root to bind. bind looks up the five children by ID and throws on the first one
 * missing. getRoot and clParent return the same object.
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

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterDynamicMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same view as rootView: bind passes the cast root for both arguments and makes no
   * separate lookup for a clParent ID.
   */
  @NonNull
  public final LinearLayoutCompat clParent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterDynamicMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clParent, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvContent, @NonNull RTextView tvCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout parameters. If
    // attachToParent is true with a null parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_dynamic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDynamicMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewFinder.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      RTextView tvCount = ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterDynamicMessageBinding(rootView2, rootView2, ivIcon, tvContent, tvCount,
          tvTime, tvTitle);
    }
    // This is reached only through a break, so id holds the ID whose lookup returned null. For
    // example, it is R.id.tvTime if ivIcon, tvContent and tvCount were found and tvTime was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
