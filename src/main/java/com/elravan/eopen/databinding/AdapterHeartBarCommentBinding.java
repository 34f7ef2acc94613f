/*
 * Binds the adapter_heart_bar_comment layout: a LinearLayoutCompat root with an image ivRight and
 * two text views. inflate builds the layout and hands it to bind, which requires all three
 * children by ID and throws naming the first one absent. The root also serves as
 * llCommentItemParent.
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

import crkj.eopen.R;

import util.ViewFinder;

public final class AdapterHeartBarCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * This is the same object as rootView: bind passes the cast root in both positions instead of
   * looking up a separate ID.
   */
  @NonNull
  public final LinearLayoutCompat llCommentItemParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private AdapterHeartBarCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayoutCompat llCommentItemParent,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llCommentItemParent = llCommentItemParent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeartBarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeartBarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root. addView attaches it
    // afterwards when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_heart_bar_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeartBarCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewFinder.findChildViewById(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      // This cast comes after the ivRight check, so a missing ivRight is reported before a root of
      // the wrong type would raise ClassCastException.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterHeartBarCommentBinding(rootView2, ivRight, rootView2, tvContent, tvName);
    }
    // id still holds the ID of the failed lookup; for example, it is R.id.tvName when ivRight and
    // tvContent were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
