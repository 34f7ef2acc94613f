/*
 * Binds layout_pic_show: a LinearLayoutCompat root with an RImageView, a delete image, and three
 * plain views. Both inflate methods build the tree detached, optionally add it to the parent, and
 * pass it to bind. bind casts the root first, exposing it also as clParent, then resolves iv,
 * ivDelete, vEnd1, vEnd2 and vStart in order. The binding is built only if every lookup is
 * non-null; otherwise it throws naming the first missing id.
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

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutPicShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayoutCompat clParent;

  @NonNull
  public final RImageView iv;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * This field and the two other plain View fields are stored without a cast, so a view of any
   * type carrying the matching id is accepted.
   */
  @NonNull
  public final View vEnd1;

  @NonNull
  public final View vEnd2;

  @NonNull
  public final View vStart;

  private LayoutPicShowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clParent, @NonNull RImageView iv,
      @NonNull AppCompatImageView ivDelete, @NonNull View vEnd1, @NonNull View vEnd2,
      @NonNull View vStart) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.vEnd1 = vEnd1;
    this.vEnd2 = vEnd2;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pic_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws a ClassCastException
      // before any missing child is reported.
      LinearLayoutCompat clParent = (LinearLayoutCompat) rootView;

      id = R.id.iv;
      RImageView iv = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.vEnd1;
      View vEnd1 = ViewFinder.findChildViewById(id, rootView);
      if (vEnd1 == null) {
        break missingId;
      }

      id = R.id.vEnd2;
      View vEnd2 = ViewFinder.findChildViewById(id, rootView);
      if (vEnd2 == null) {
        break missingId;
      }

      id = R.id.vStart;
      View vStart = ViewFinder.findChildViewById(id, rootView);
      if (vStart == null) {
        break missingId;
      }

      return new LayoutPicShowBinding((LinearLayoutCompat) rootView, clParent, iv, ivDelete, vEnd1,
          vEnd2, vStart);
    }
    // For example, if iv and ivDelete exist but vEnd1 does not, id is R.id.vEnd1 and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
