/*
 * Binds the views of the layout_contact_detail_item resource to typed fields: a bubble container,
 * an icon and a title. inflate reads the layout and hands its root to bind. bind resolves each
 * child by id and returns a binding only if all three are present. The root is exposed through
 * getRoot as a LinearLayout.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

import util.ViewFinder;

public final class LayoutContactDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBubble;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  private LayoutContactDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBubble, @NonNull AppCompatImageView itemIcon,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBubble = itemBubble;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. If attachToParent is true, the code calls
    // parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is checked for null before the next id is tried, and id always tracks the
    // current lookup. If item_bubble is found but itemIcon is not, the thrown message names
    // itemIcon and itemTitle is never looked up.
    missingId: {
      id = R.id.item_bubble;
      LinearLayout itemBubble = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (itemBubble == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      AppCompatImageView itemIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutContactDetailItemBinding((LinearLayout) rootView, itemBubble, itemIcon,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
