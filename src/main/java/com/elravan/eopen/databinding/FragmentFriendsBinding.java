/*
 * Binds the fragment_friends layout to typed, non-null fields for its tab and top containers,
 * image, text views, spacer view and ViewPager2. A caller gets an instance either from inflate,
 * which builds the view tree and can add it to a parent, or from bind on a tree that already
 * exists. Both paths end in bind, which looks up every id in field order and throws on the first
 * one it cannot find, so a returned binding always holds all nine views. getRoot hands back the
 * root that bind cast to ConstraintLayout.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Instances are immutable holders: each field is set once in the private constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class FragmentFriendsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clTabParent;

  @NonNull
  public final ConstraintLayout clTopParent;

  @NonNull
  public final AppCompatImageView ivFriendList;

  @NonNull
  public final RTextView tvDT;

  @NonNull
  public final RTextView tvIMCount;

  @NonNull
  public final RTextView tvNoticeCount;

  @NonNull
  public final RTextView tvXX;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clTabParent, @NonNull ConstraintLayout clTopParent,
      @NonNull AppCompatImageView ivFriendList, @NonNull RTextView tvDT,
      @NonNull RTextView tvIMCount, @NonNull RTextView tvNoticeCount, @NonNull RTextView tvXX,
      @NonNull View viewTop, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clTabParent = clTabParent;
    this.clTopParent = clTopParent;
    this.ivFriendList = ivFriendList;
    this.tvDT = tvDT;
    this.tvIMCount = tvIMCount;
    this.tvNoticeCount = tvNoticeCount;
    this.tvXX = tvXX;
    this.viewTop = viewTop;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater then returns the layout's own root
    // rather than the parent, and bind needs that root; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    // With attachToParent true the parent must be non-null, otherwise the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw after it; only reaching the return
    // inside produces a binding, and because lookups run in field order the first missing id in
    // that order is the one reported.
    missingId: {
      id = R.id.clTabParent;
      // A view that exists under this id but has another type fails this cast with
      // ClassCastException, which is separate from the missing-view error.
      RConstraintLayout clTabParent = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTabParent == null) {
        break missingId;
      }

      id = R.id.clTopParent;
      ConstraintLayout clTopParent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clTopParent == null) {
        break missingId;
      }

      id = R.id.ivFriendList;
      AppCompatImageView ivFriendList = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFriendList == null) {
        break missingId;
      }

      id = R.id.tvDT;
      RTextView tvDT = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDT == null) {
        break missingId;
      }

      id = R.id.tvIMCount;
      RTextView tvIMCount = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvIMCount == null) {
        break missingId;
      }

      id = R.id.tvNoticeCount;
      RTextView tvNoticeCount = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNoticeCount == null) {
        break missingId;
      }

      id = R.id.tvXX;
      RTextView tvXX = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvXX == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // No cast here, so viewTop accepts any view type the layout puts under this id.
      View viewTop = ViewFinder.findChildViewById(id, rootView);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (vp2 == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentFriendsBinding((ConstraintLayout) rootView, clTabParent, clTopParent,
          ivFriendList, tvDT, tvIMCount, tvNoticeCount, tvXX, viewTop, vp2);
    }
    // getResourceName turns the int id into text of the form package:id/name, so if only vp2 is
    // missing the message ends in id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
