/*
 * Binds the media picker layout to typed fields for its tab rows, two lists, a pager, the title
 * area and the bottom bar. inflate creates the layout, and bind then looks up twenty-three
 * children by id in a fixed order. It records the id of each attempt so the first missing one can
 * be named in the thrown NullPointerException. None of these children is wrapped in a nested
 * binding; each field holds the view exactly as it was found. The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elravan.lib_base.view.NoAnimRecyclerView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivitySelectMediaBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the ConstraintLayout that bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final RConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final RConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llGif;

  @NonNull
  public final LinearLayoutCompat llImage;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final LinearLayoutCompat llTotal;

  @NonNull
  public final LinearLayoutCompat llVideo;

  /**
   * Typed as NoAnimRecyclerView, unlike rvSelected below, which is a plain RecyclerView; the
   * lookup assigns each view straight to the type declared here.
   */
  @NonNull
  public final NoAnimRecyclerView rv;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView tvGif;

  @NonNull
  public final RTextView tvImage;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvTotal;

  @NonNull
  public final TextView tvTotalCountTip;

  @NonNull
  public final RTextView tvVideo;

  @NonNull
  public final RView vGif;

  @NonNull
  public final RView vImage;

  @NonNull
  public final RView vTotal;

  @NonNull
  public final RView vVideo;

  /**
   * The last field, and also the last view bind checks.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the views as given with no checks, because bind calls it only after every lookup has
   * returned non-null.
   */
  private ActivitySelectMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull RConstraintLayout clTitle,
      @NonNull AppCompatImageView ivDown, @NonNull RConstraintLayout llBottom,
      @NonNull LinearLayoutCompat llGif, @NonNull LinearLayoutCompat llImage,
      @NonNull LinearLayoutCompat llTab, @NonNull LinearLayoutCompat llTotal,
      @NonNull LinearLayoutCompat llVideo, @NonNull NoAnimRecyclerView rv,
      @NonNull RecyclerView rvSelected, @NonNull TextView tvGif, @NonNull RTextView tvImage,
      @NonNull RTextView tvNext, @NonNull TextView tvTitle, @NonNull RTextView tvTotal,
      @NonNull TextView tvTotalCountTip, @NonNull RTextView tvVideo, @NonNull RView vGif,
      @NonNull RView vImage, @NonNull RView vTotal, @NonNull RView vVideo,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clTitle = clTitle;
    this.ivDown = ivDown;
    this.llBottom = llBottom;
    this.llGif = llGif;
    this.llImage = llImage;
    this.llTab = llTab;
    this.llTotal = llTotal;
    this.llVideo = llVideo;
    this.rv = rv;
    this.rvSelected = rvSelected;
    this.tvGif = tvGif;
    this.tvImage = tvImage;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalCountTip = tvTotalCountTip;
    this.tvVideo = tvVideo;
    this.vGif = vGif;
    this.vImage = vImage;
    this.vTotal = vTotal;
    this.vVideo = vVideo;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first null ends the
      // search, so views after it are never looked up.
      id = R.id.clBack;
      ConstraintLayout clBack = ViewFinder.findChildViewById(id, rootView);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.clTitle;
      RConstraintLayout clTitle = ViewFinder.findChildViewById(id, rootView);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewFinder.findChildViewById(id, rootView);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RConstraintLayout llBottom = ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      // llGif, llImage, llTab, llTotal and llVideo all share the LinearLayoutCompat type. Only the
      // id separates them, so each id must stay paired with its own variable.
      id = R.id.llGif;
      LinearLayoutCompat llGif = ViewFinder.findChildViewById(id, rootView);
      if (llGif == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayoutCompat llImage = ViewFinder.findChildViewById(id, rootView);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayoutCompat llTab = ViewFinder.findChildViewById(id, rootView);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayoutCompat llTotal = ViewFinder.findChildViewById(id, rootView);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayoutCompat llVideo = ViewFinder.findChildViewById(id, rootView);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rv;
      NoAnimRecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = ViewFinder.findChildViewById(id, rootView);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tvGif;
      TextView tvGif = ViewFinder.findChildViewById(id, rootView);
      if (tvGif == null) {
        break missingId;
      }

      id = R.id.tvImage;
      RTextView tvImage = ViewFinder.findChildViewById(id, rootView);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RTextView tvNext = ViewFinder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      RTextView tvTotal = ViewFinder.findChildViewById(id, rootView);
      if (tvTotal == null) {
        break missingId;
      }

      // Example: if every view up to tvTotal is present but tvTotalCountTip is not, id holds
      // R.id.tvTotalCountTip when the block exits, and the message names that entry.
      id = R.id.tvTotalCountTip;
      TextView tvTotalCountTip = ViewFinder.findChildViewById(id, rootView);
      if (tvTotalCountTip == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      RTextView tvVideo = ViewFinder.findChildViewById(id, rootView);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.vGif;
      RView vGif = ViewFinder.findChildViewById(id, rootView);
      if (vGif == null) {
        break missingId;
      }

      id = R.id.vImage;
      RView vImage = ViewFinder.findChildViewById(id, rootView);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vTotal;
      RView vTotal = ViewFinder.findChildViewById(id, rootView);
      if (vTotal == null) {
        break missingId;
      }

      id = R.id.vVideo;
      RView vVideo = ViewFinder.findChildViewById(id, rootView);
      if (vVideo == null) {
        break missingId;
      }

      // vp2 is checked last, so a missing pager is reported only once all twenty-two views before
      // it have been found.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewFinder.findChildViewById(id, rootView);
      if (vp2 == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Several neighbours share a type,
      // such as the four RView fields, so swapping two of them would still compile and bind the
      // wrong views.
      return new ActivitySelectMediaBinding((ConstraintLayout) rootView, clBack, clTitle, ivDown,
          llBottom, llGif, llImage, llTab, llTotal, llVideo, rv, rvSelected, tvGif, tvImage, tvNext,
          tvTitle, tvTotal, tvTotalCountTip, tvVideo, vGif, vImage, vTotal, vVideo, vp2);
    }
    // The failing id is turned into its resource name so the error says which view is missing, not
    // just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false, and the view is added to
    // the parent below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
