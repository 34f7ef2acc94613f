/*
 * Binds the dialog_upgrade layout to typed fields: three RTextViews, a TextView, a plain View v1
 * and the ConstraintLayout root. inflate creates the tree and passes it to bind, which resolves
 * each child by id and throws on the first one it cannot find, so every public field of a returned
 * binding is non-null.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * 版本更新
 */
public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvAgree;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvVersion;

  /**
   * v1 is held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View v1;

  private DialogUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView tvAgree,
      @NonNull RTextView tvCancel, @NonNull TextView tvContent, @NonNull RTextView tvVersion,
      @NonNull View v1) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout parameters;
    // attaching is then done explicitly, so the returned binding still wraps the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvAgree;
      RTextView tvAgree = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      RTextView tvVersion = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v1;
      // No cast here: any View type is accepted for v1, so this step breaks only when the id is
      // absent, never because of its type.
      View v1 = ViewFinder.findChildViewById(id, rootView);
      if (v1 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, tvAgree, tvCancel, tvContent,
          tvVersion, v1);
    }
    // The order of checks decides the message: with tvCancel and v1 both absent, id still holds
    // tvCancel's id, so the message names tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
