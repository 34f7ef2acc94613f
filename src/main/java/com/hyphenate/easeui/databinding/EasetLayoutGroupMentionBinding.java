/*
 * Binds the easet_layout_group_mention layout: a LinearLayoutCompat root with a title, a back
 * icon, a RefreshLayout and a RecyclerView list. The inflate overloads create the tree and call
 * bind. bind looks up those four ids in order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

import util.ViewFinder;

public final class EasetLayoutGroupMentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView groupSheetTitle;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so instances come only from bind, after all four child views have been found.
   */
  private EasetLayoutGroupMentionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView groupSheetTitle, @NonNull AppCompatImageView iconBack,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.groupSheetTitle = groupSheetTitle;
    this.iconBack = iconBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EasetLayoutGroupMentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasetLayoutGroupMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. It must be non-null when attachToParent is true,
    // since addView is called on it after inflating.
    View root = inflater.inflate(R.layout.easet_layout_group_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasetLayoutGroupMentionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If refresh_layout and rv_list were both absent, refresh_layout is reported, because its
    // lookup runs first and breaks out before rv_list is tried.
    missingId: {
      id = R.id.group_sheet_title;
      TextView groupSheetTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (groupSheetTitle == null) {
        break missingId;
      }

      id = R.id.icon_back;
      // A view with this id but of another type throws ClassCastException rather than being
      // reported as missing.
      AppCompatImageView iconBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root of another type fails here.
      return new EasetLayoutGroupMentionBinding((LinearLayoutCompat) rootView, groupSheetTitle,
          iconBack, refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
