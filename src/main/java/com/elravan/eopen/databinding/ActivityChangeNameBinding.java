/*
 * Gives typed access to every view of the activity_change_name layout so callers never repeat id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind can also be called
 * directly on a tree inflated elsewhere. It resolves each required id in a fixed order and hands
 * the found views to the private constructor, or throws naming the first id it could not find. The
 * title_view include is exposed as its own LayoutTitleViewBinding rather than as a plain view.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * bind never returns a partial object, so any code holding an instance can use each public field
 * without a null check.
 */
public final class ActivityChangeNameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChangeNameGroup;

  @NonNull
  public final ConstraintLayout clChangeNameMine;

  @NonNull
  public final ConstraintLayout clGroupName;

  @NonNull
  public final AppCompatEditText etNameGroup;

  @NonNull
  public final AppCompatEditText etNameMine;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDeleteMine;

  @NonNull
  public final RImageView ivGroupHeader;

  /**
   * Stores a binding for the included title layout, not the include's root view, so the title's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RTextView tvOk;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final View view1;

  /**
   * Private so that bind is the only path that creates an instance, which is what keeps every
   * field non-null.
   */
  private ActivityChangeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangeNameGroup, @NonNull ConstraintLayout clChangeNameMine,
      @NonNull ConstraintLayout clGroupName, @NonNull AppCompatEditText etNameGroup,
      @NonNull AppCompatEditText etNameMine, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivDeleteMine, @NonNull RImageView ivGroupHeader,
      @NonNull LayoutTitleViewBinding titleView, @NonNull RTextView tvOk, @NonNull TextView tvT,
      @NonNull TextView tvT1, @NonNull View view1) {
    this.rootView = rootView;
    this.clChangeNameGroup = clChangeNameGroup;
    this.clChangeNameMine = clChangeNameMine;
    this.clGroupName = clGroupName;
    this.etNameGroup = etNameGroup;
    this.etNameMine = etNameMine;
    this.ivDelete = ivDelete;
    this.ivDeleteMine = ivDeleteMine;
    this.ivGroupHeader = ivGroupHeader;
    this.titleView = titleView;
    this.tvOk = tvOk;
    this.tvT = tvT;
    this.tvT1 = tvT1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout parameters declared on the root tag in the XML are not
    // built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added on the next lines, so bind receives the
    // layout's own root instead of the parent that an attaching inflate would return. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id that failed.
    int id;
    // A break jumps past the return to the error path below. Reaching the return means all
    // thirteen lookups found a view.
    missingId: {
      id = R.id.cl_change_name_group;
      ConstraintLayout clChangeNameGroup = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clChangeNameGroup == null) {
        break missingId;
      }

      id = R.id.cl_change_name_mine;
      ConstraintLayout clChangeNameMine = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clChangeNameMine == null) {
        break missingId;
      }

      id = R.id.cl_group_name;
      ConstraintLayout clGroupName = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clGroupName == null) {
        break missingId;
      }

      id = R.id.et_name_group;
      AppCompatEditText etNameGroup = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (etNameGroup == null) {
        break missingId;
      }

      id = R.id.et_name_mine;
      AppCompatEditText etNameMine = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (etNameMine == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_mine;
      AppCompatImageView ivDeleteMine = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDeleteMine == null) {
        break missingId;
      }

      id = R.id.iv_group_header;
      RImageView ivGroupHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivGroupHeader == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // Built only after the null check, so the title binding always wraps an existing view.
      LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

      id = R.id.tv_ok;
      RTextView tvOk = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewFinder.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ActivityChangeNameBinding((ConstraintLayout) rootView, clChangeNameGroup,
          clChangeNameMine, clGroupName, etNameGroup, etNameMine, ivDelete, ivDeleteMine,
          ivGroupHeader, binding_titleView, tvOk, tvT, tvT1, view1);
    }
    // Lookups stop at the first failure, so only that id is reported. For example, if tv_ok is
    // absent, the first nine lookups succeed and the message ends in :id/tv_ok. The three later
    // ids are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
