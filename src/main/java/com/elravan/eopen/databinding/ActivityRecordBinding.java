/*
 * Holds typed references to the views of the activity_record layout: a FragmentContainerView, a
 * row with three TextViews, an RView, and the title view as a nested LayoutTitleViewBinding. Both
 * inflate overloads end in bind. bind looks up each view by id, stops at the first one it cannot
 * find with a NullPointerException naming it, and otherwise builds the binding through the private
 * constructor.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LinearLayoutCompat llSelectType;

  /**
   * This is a nested binding. bind wraps the view with id titleView in it, so the title's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvVideo;

  /**
   * The field is typed as RView, so the view with id view must be of that class, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RView view;

  private ActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull LinearLayoutCompat llSelectType,
      @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tvAudio,
      @NonNull TextView tvImage, @NonNull TextView tvVideo, @NonNull RView view) {
    this.rootView = rootView;
    this.container = container;
    this.llSelectType = llSelectType;
    this.titleView = titleView;
    this.tvAudio = tvAudio;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, and the root is added to it only when attachToParent
   * is true. In that case parent must be non-null.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the id of the first view not found. For
    // example, with no tvImage the message names R.id.tvImage's resource.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.llSelectType;
      LinearLayoutCompat llSelectType = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llSelectType == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleViewBinding bindingTitleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvAudio;
      TextView tvAudio = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view;
      RView view = (RView) ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. The root is cast here, so a root that is
      // not a ConstraintLayout throws a ClassCastException at this point.
      return new ActivityRecordBinding((ConstraintLayout) rootView, container, llSelectType,
          bindingTitleView, tvAudio, tvImage, tvVideo, view);
    }
    // This turns the int id into its resource name, so the exception message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
