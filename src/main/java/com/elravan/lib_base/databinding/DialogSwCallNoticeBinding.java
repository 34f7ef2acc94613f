/*
 * Binds the dialog_sw_call_notice layout to typed fields: a ConstraintLayout root, two
 * AppCompatImageView controls, an RImageView and two TextViews. inflate builds the view tree and
 * hands it to bind, which looks up every child by id and throws before construction if one is
 * absent, so a returned binding has no null field.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogSwCallNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clAgree;

  @NonNull
  public final AppCompatImageView clRefuse;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private DialogSwCallNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clAgree, @NonNull AppCompatImageView clRefuse,
      @NonNull RImageView ivHeader, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clAgree = clAgree;
    this.clRefuse = clRefuse;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwCallNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwCallNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from
    // parent without attaching; the addView below attaches it instead, so root stays the layout's
    // own top view rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.dialog_sw_call_notice, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwCallNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run clAgree, clRefuse, ivHeader, tvName, tvType in turn, so if tvName and tvType
      // are both absent the error names tvName.
      id = R.id.clAgree;
      AppCompatImageView clAgree = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (clAgree == null) {
        break missingId;
      }

      id = R.id.clRefuse;
      AppCompatImageView clRefuse = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (clRefuse == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new DialogSwCallNoticeBinding((ConstraintLayout) rootView, clAgree, clRefuse, ivHeader,
          tvName, tvType);
    }
    // getResourceName gives the package:type/entry form, so a missing clRefuse yields a message
    // ending in id/clRefuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
