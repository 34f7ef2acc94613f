/*
 * Binds the views of the activity_genarete_text layout to typed fields, so callers need no
 * per-view lookups. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or by calling bind on a root that is already inflated. bind looks up seven
 * required children by ID in a fixed order and wraps the title child in its own nested binding. It
 * then either returns a fully populated instance or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityGenareteTextBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete LinearLayoutCompat type; bind casts the root to that
   * type, so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivChange;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final RLinearLayout llPlayState;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvCopy;

  @NonNull
  public final TextView tvPlayState;

  private ActivityGenareteTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivChange, @NonNull AppCompatImageView ivPlay,
      @NonNull RLinearLayout llPlayState, @NonNull LayoutTitleViewBinding titleView,
      @NonNull TextView tvContent, @NonNull RTextView tvCopy, @NonNull TextView tvPlayState) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.ivPlay = ivPlay;
    this.llPlayState = llPlayState;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvPlayState = tvPlayState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenareteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenareteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's root and parent only
    // supplies layout params; attaching happens next, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_genarete_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenareteTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and the first null result breaks out with id still set to
    // that view's ID; views after it are not checked.
    missingId: {
      id = R.id.ivChange;
      AppCompatImageView ivChange = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llPlayState;
      RLinearLayout llPlayState = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llPlayState == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      RTextView tvCopy = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvPlayState;
      TextView tvPlayState = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlayState == null) {
        break missingId;
      }

      return new ActivityGenareteTextBinding((LinearLayoutCompat) rootView, ivChange, ivPlay,
          llPlayState, binding_titleView, tvContent, tvCopy, tvPlayState);
    }
    // Example: if ivChange is found but ivPlay is not, id is still R.id.ivPlay, and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
