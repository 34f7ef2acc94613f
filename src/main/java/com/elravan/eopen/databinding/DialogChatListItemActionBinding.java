/*
 * Wraps the inflated dialog_chat_list_item_action layout and keeps typed references to its views,
 * so callers read fields instead of repeating lookups. Either inflate overload inflates the layout
 * and hands the root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves each child by id and either builds the binding or throws, so a returned instance holds
 * no null view.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogChatListItemActionBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clBottomParent;

  @NonNull
  public final RConstraintLayout rllParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final TextView tvSelectPic;

  private DialogChatListItemActionBinding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayoutCompat clBottomParent, @NonNull RConstraintLayout rllParent,
      @NonNull TextView tvCancel, @NonNull RTextView tvDelete, @NonNull TextView tvSelectPic) {
    this.rootView = rootView;
    this.clBottomParent = clBottomParent;
    this.rllParent = rllParent;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelectPic = tvSelectPic;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatListItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, while the returned view stays the layout root for bind; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_chat_list_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatListItemActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the first view that came back null,
    // in field order.
    missingId: {
      id = R.id.cl_bottom_parent;
      LinearLayoutCompat clBottomParent = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (clBottomParent == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not an RConstraintLayout throws
      // ClassCastException here.
      RConstraintLayout rllParent = (RConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RTextView tvDelete = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_pic;
      TextView tvSelectPic = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSelectPic == null) {
        break missingId;
      }

      return new DialogChatListItemActionBinding((RConstraintLayout) rootView, clBottomParent,
          rllParent, tvCancel, tvDelete, tvSelectPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
