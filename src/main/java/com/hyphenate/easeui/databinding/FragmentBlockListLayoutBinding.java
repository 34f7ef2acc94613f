/*
 * Binds the fragment_block_list_layout layout: a LinearLayout root with a title bar, a search bar,
 * a floating header text view, a RefreshLayout, a RecyclerView list and a side bar. The inflate
 * overloads create the tree and hand it to bind. bind looks up the six ids in a fixed order and
 * casts each view to its declared type. It then builds the binding, or throws with the name of the
 * first id whose lookup returned null.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseSearchView;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.RefreshLayout;

import util.ViewFinder;

public final class FragmentBlockListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EaseSearchView searchBar;

  @NonNull
  public final EaseSidebar sideBarContact;

  @NonNull
  public final EaseTitleBar titleContact;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private FragmentBlockListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floatingHeader, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull EaseSearchView searchBar,
      @NonNull EaseSidebar sideBarContact, @NonNull EaseTitleBar titleContact) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.sideBarContact = sideBarContact;
    this.titleContact = titleContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach. The caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only lets the root get LayoutParams, and it must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_block_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBlockListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so the break leaves the failing id behind. If rv_list
    // and title_contact were both absent, rv_list is reported, because it is looked up earlier.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (floatingHeader == null) {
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

      id = R.id.search_bar;
      // If a view with this id has another type, the cast throws ClassCastException; the view is
      // not reported as missing.
      EaseSearchView searchBar = (EaseSearchView) ViewFinder.findChildViewById(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      EaseSidebar sideBarContact = (EaseSidebar) ViewFinder.findChildViewById(id, rootView);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.title_contact;
      EaseTitleBar titleContact = (EaseTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleContact == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast comes last, so a root of the
      // wrong type fails only after every child was found.
      return new FragmentBlockListLayoutBinding((LinearLayout) rootView, floatingHeader,
          refreshLayout, rvList, searchBar, sideBarContact, titleContact);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
