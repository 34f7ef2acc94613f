/*
 * Holds typed references to the views of the activity_publish layout, so callers reach each view
 * through a field instead of looking it up again. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up each required view by
 * id in a fixed order and wraps the included title view in its own LayoutTitleViewBinding. It then
 * passes everything to the private constructor. The first view it cannot find stops the process
 * with a NullPointerException naming that view's resource. The root must be a ConstraintLayout,
 * and it also serves as the clParent field.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.elravan.lib_base.view.NoAnimRecyclerView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding never changes which views it points to.
 */
public final class ActivityPublishBinding implements ViewBinding {
  /**
   * This is the root that bind received, returned by getRoot. In this binding it is the same
   * object as clParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clAddParent;

  @NonNull
  public final RConstraintLayout clEtParent;

  @NonNull
  public final LinearLayoutCompat clLocation;

  /**
   * bind does not look this up by id. It takes it from the root itself, so it and getRoot always
   * refer to the same view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RConstraintLayout clPicCoverParent;

  @NonNull
  public final RLinearLayout clPublish;

  @NonNull
  public final ConstraintLayout clResource;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivETOpen;

  /**
   * The field is typed as TextView, so the view with id ivIconLocation must be a TextView, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivIconLocation;

  @NonNull
  public final AppCompatImageView ivLocationRight;

  @NonNull
  public final RImageView ivPicCover;

  @NonNull
  public final RLinearLayout llDraft;

  @NonNull
  public final RLinearLayout llETOpen;

  @NonNull
  public final LinearLayoutCompat llEdit;

  @NonNull
  public final RLinearLayout llEditCover;

  @NonNull
  public final RLinearLayout llEditVideo;

  @NonNull
  public final LinearLayoutCompat llHTopic;

  @NonNull
  public final LinearLayoutCompat llLock;

  @NonNull
  public final ConstraintLayout llTopic;

  @NonNull
  public final NoAnimRecyclerView rvResource;

  @NonNull
  public final NoAnimRecyclerView rvVTopic;

  @NonNull
  public final HorizontalScrollView svHTopic;

  /**
   * This is a nested binding, not a view. bind finds the included title view and hands it to
   * LayoutTitleViewBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RTextView tvETOpen;

  @NonNull
  public final RTextView tvLocation;

  @NonNull
  public final TextView tvLockName;

  @NonNull
  public final TextView tvLockStatus;

  @NonNull
  public final RTextView tvPublishSmall;

  @NonNull
  public final RTextView tvTopic;

  /**
   * The field is kept as a plain View, as is viewLock, so bind applies no cast to it and accepts
   * any view class with this id.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLock;

  private ActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clAddParent, @NonNull RConstraintLayout clEtParent,
      @NonNull LinearLayoutCompat clLocation, @NonNull ConstraintLayout clParent,
      @NonNull RConstraintLayout clPicCoverParent, @NonNull RLinearLayout clPublish,
      @NonNull ConstraintLayout clResource, @NonNull AppCompatEditText etContent,
      @NonNull RImageView ivAdd, @NonNull AppCompatImageView ivETOpen,
      @NonNull TextView ivIconLocation, @NonNull AppCompatImageView ivLocationRight,
      @NonNull RImageView ivPicCover, @NonNull RLinearLayout llDraft, @NonNull RLinearLayout llETOpen,
      @NonNull LinearLayoutCompat llEdit, @NonNull RLinearLayout llEditCover,
      @NonNull RLinearLayout llEditVideo, @NonNull LinearLayoutCompat llHTopic,
      @NonNull LinearLayoutCompat llLock, @NonNull ConstraintLayout llTopic,
      @NonNull NoAnimRecyclerView rvResource, @NonNull NoAnimRecyclerView rvVTopic,
      @NonNull HorizontalScrollView svHTopic, @NonNull LayoutTitleViewBinding titleView,
      @NonNull RTextView tvETOpen, @NonNull RTextView tvLocation, @NonNull TextView tvLockName,
      @NonNull TextView tvLockStatus, @NonNull RTextView tvPublishSmall,
      @NonNull RTextView tvTopic, @NonNull View viewLine, @NonNull View viewLock) {
    this.rootView = rootView;
    this.clAddParent = clAddParent;
    this.clEtParent = clEtParent;
    this.clLocation = clLocation;
    this.clParent = clParent;
    this.clPicCoverParent = clPicCoverParent;
    this.clPublish = clPublish;
    this.clResource = clResource;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivETOpen = ivETOpen;
    this.ivIconLocation = ivIconLocation;
    this.ivLocationRight = ivLocationRight;
    this.ivPicCover = ivPicCover;
    this.llDraft = llDraft;
    this.llETOpen = llETOpen;
    this.llEdit = llEdit;
    this.llEditCover = llEditCover;
    this.llEditVideo = llEditVideo;
    this.llHTopic = llHTopic;
    this.llLock = llLock;
    this.llTopic = llTopic;
    this.rvResource = rvResource;
    this.rvVTopic = rvVTopic;
    this.svHTopic = svHTopic;
    this.titleView = titleView;
    this.tvETOpen = tvETOpen;
    this.tvLocation = tvLocation;
    this.tvLockName = tvLockName;
    this.tvLockStatus = tvLockStatus;
    this.tvPublishSmall = tvPublishSmall;
    this.tvTopic = tvTopic;
    this.viewLine = viewLine;
    this.viewLock = viewLock;
  }

  /**
   * ViewBinding requires this accessor. It returns the root that bind received, which is the view
   * a caller shows or attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument form with no parent and no attach. The root therefore
   * gets no layout params from a container.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params, and the root is added to it here only when
   * attachToParent is true. In that case parent must be non-null, because addView is called on it.
   * A view missing from the layout throws from this call too, since the result comes from bind.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root, so the addView below is the only
    // attach and no view is added twice.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated. rootView must be a ConstraintLayout, or
   * the cast for clParent throws a ClassCastException. Each found view is cast to its field type,
   * so a view with the right id but the wrong class also throws.
   */
  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break jumps past the return to the exception code after the block, and only running
    // through every lookup returns a binding. For example, if llDraft is absent, id still holds
    // R.id.llDraft when the break runs, and the message names that resource.
    missingId: {
      id = R.id.clAddParent;
      RConstraintLayout clAddParent = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clAddParent == null) {
        break missingId;
      }

      id = R.id.clEtParent;
      RConstraintLayout clEtParent = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clEtParent == null) {
        break missingId;
      }

      id = R.id.clLocation;
      LinearLayoutCompat clLocation = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (clLocation == null) {
        break missingId;
      }

      // There is no lookup and no change to id here. The root is this view, so it cannot be
      // absent, and id keeps pointing at the last view that was checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clPicCoverParent;
      RConstraintLayout clPicCoverParent = (RConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clPicCoverParent == null) {
        break missingId;
      }

      // The resource id here is cl_publish, while the field is clPublish. A rename on either side
      // must keep this line in step.
      id = R.id.cl_publish;
      RLinearLayout clPublish = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.clResource;
      ConstraintLayout clResource = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clResource == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      RImageView ivAdd = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivETOpen;
      AppCompatImageView ivETOpen = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivETOpen == null) {
        break missingId;
      }

      id = R.id.ivIconLocation;
      TextView ivIconLocation = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ivIconLocation == null) {
        break missingId;
      }

      id = R.id.ivLocationRight;
      AppCompatImageView ivLocationRight = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLocationRight == null) {
        break missingId;
      }

      id = R.id.ivPicCover;
      RImageView ivPicCover = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPicCover == null) {
        break missingId;
      }

      id = R.id.llDraft;
      RLinearLayout llDraft = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llDraft == null) {
        break missingId;
      }

      id = R.id.llETOpen;
      RLinearLayout llETOpen = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llETOpen == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayoutCompat llEdit = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llEditCover;
      RLinearLayout llEditCover = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llEditCover == null) {
        break missingId;
      }

      id = R.id.llEditVideo;
      RLinearLayout llEditVideo = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llEditVideo == null) {
        break missingId;
      }

      id = R.id.llHTopic;
      LinearLayoutCompat llHTopic = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llHTopic == null) {
        break missingId;
      }

      id = R.id.llLock;
      LinearLayoutCompat llLock = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.llTopic;
      ConstraintLayout llTopic = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.rvResource;
      NoAnimRecyclerView rvResource = (NoAnimRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvResource == null) {
        break missingId;
      }

      id = R.id.rvVTopic;
      NoAnimRecyclerView rvVTopic = (NoAnimRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvVTopic == null) {
        break missingId;
      }

      id = R.id.svHTopic;
      HorizontalScrollView svHTopic = (HorizontalScrollView) ViewFinder.findChildViewById(id, rootView);
      if (svHTopic == null) {
        break missingId;
      }

      // This is found as a plain View because it serves only as the root handed to the nested
      // binding.
      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // This runs only after the null check, so LayoutTitleViewBinding.bind always receives the
      // included view.
      LayoutTitleViewBinding bindingTitleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvETOpen;
      RTextView tvETOpen = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvETOpen == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      RTextView tvLocation = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLockName;
      TextView tvLockName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLockName == null) {
        break missingId;
      }

      id = R.id.tvLockStatus;
      TextView tvLockStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLockStatus == null) {
        break missingId;
      }

      id = R.id.tvPublishSmall;
      RTextView tvPublishSmall = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPublishSmall == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      RTextView tvTopic = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewFinder.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLock;
      View viewLock = ViewFinder.findChildViewById(id, rootView);
      if (viewLock == null) {
        break missingId;
      }

      // This is reached only when every lookup found its view. rootView is passed twice, once as
      // the root and once as clParent, and the title goes in as its binding, not as the raw view.
      return new ActivityPublishBinding((ConstraintLayout) rootView, clAddParent, clEtParent,
          clLocation, clParent, clPicCoverParent, clPublish, clResource, etContent, ivAdd,
          ivETOpen, ivIconLocation, ivLocationRight, ivPicCover, llDraft, llETOpen, llEdit,
          llEditCover, llEditVideo, llHTopic, llLock, llTopic, rvResource, rvVTopic, svHTopic,
          bindingTitleView, tvETOpen, tvLocation, tvLockName, tvLockStatus, tvPublishSmall, tvTopic,
          viewLine, viewLock);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message names the
    // view instead of a number. It throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never returned with an absent view. The failure happens here, at bind time,
    // rather than later through a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
