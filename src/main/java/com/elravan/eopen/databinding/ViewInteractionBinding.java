/*
 * Wraps the view_interaction layout and gives typed access to its ConstraintLayout root and to the
 * collection, like, reply and vInput children. inflate delegates to bind, which looks the four
 * children up in a fixed order and stops at the first one missing, naming its resource in a
 * NullPointerException. Success needs all four, so a partly built binding is never returned.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.view.CollectionView;
import com.elravan.eopen.view.LikeView;
import com.elravan.eopen.view.ReplyView;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ViewInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CollectionView collectionView;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final RView vInput;

  private ViewInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CollectionView collectionView,
      @NonNull LikeView likeView, @NonNull ReplyView replyView, @NonNull RView vInput) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.collectionView = collectionView;
    this.likeView = likeView;
    this.replyView = replyView;
    this.vInput = vInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here. addView does when attachToParent is true, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInteractionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clParent is the root view itself, so it needs no lookup and cannot be missing.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Each lookup first stores its id in id, so the break below leaves the failing id there. If
      // likeView is missing, for example, the message names the likeView resource.
      id = R.id.collectionView;
      CollectionView collectionView = (CollectionView) ViewFinder.findChildViewById(id, rootView);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.likeView;
      LikeView likeView = (LikeView) ViewFinder.findChildViewById(id, rootView);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.replyView;
      ReplyView replyView = (ReplyView) ViewFinder.findChildViewById(id, rootView);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.vInput;
      RView vInput = (RView) ViewFinder.findChildViewById(id, rootView);
      if (vInput == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as the public clParent field.
      return new ViewInteractionBinding((ConstraintLayout) rootView, clParent, collectionView,
          likeView, replyView, vInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
