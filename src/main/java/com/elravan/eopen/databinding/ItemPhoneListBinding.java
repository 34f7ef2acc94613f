/*
 * Builds an object holding typed references to the views of the item_phone_list layout, so callers
 * read fields instead of looking views up by id. inflate creates the view tree and passes its root
 * to bind; bind can also be called alone on a root that is already inflated. bind looks up each
 * child in a fixed order and stops at the first one it cannot find. It calls the private
 * constructor only after every lookup succeeds, so each public field of a returned instance refers
 * to a view that was found.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ItemPhoneListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking up a child
   * with this name.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final RTextView tvAdd;

  @NonNull
  public final TextView tvAdded;

  @NonNull
  public final TextView tvCrName;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final View viewBottom;

  private ItemPhoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RImageView ivHeader, @NonNull RTextView tvAdd,
      @NonNull TextView tvAdded, @NonNull TextView tvCrName, @NonNull TextView tvLetter,
      @NonNull TextView tvName, @NonNull TextView tvWait, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivHeader = ivHeader;
    this.tvAdd = tvAdd;
    this.tvAdded = tvAdded;
    this.tvCrName = tvCrName;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
    this.tvWait = tvWait;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it. Attaching is done separately
    // below, so the inflated root, not the parent, goes on to bind. When attachToParent is true
    // the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // id is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // The lookups run in this order, so the first missing child is the one reported. For
      // example, if iv_header is found and tv_add is not, id still holds tv_add when the block is
      // left.
      id = R.id.iv_header;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_add;
      RTextView tvAdd = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_added;
      TextView tvAdded = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tv_cr_name;
      TextView tvCrName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCrName == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewFinder.findChildViewById(id, rootView);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemPhoneListBinding((ConstraintLayout) rootView, clParent, ivHeader, tvAdd,
          tvAdded, tvCrName, tvLetter, tvName, tvWait, viewBottom);
    }
    // getResourceName turns the int id held at the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
