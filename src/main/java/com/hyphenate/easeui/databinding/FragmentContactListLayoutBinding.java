/*
 * Binds the views of the fragment_contact_list_layout resource to typed fields. inflate reads the
 * layout and passes its root to bind, which looks up the contact list, search bar and title bar by
 * id. The binding is built only when all three lookups succeed; otherwise bind throws a
 * NullPointerException naming the missing id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.contact.widgets.EaseContactListLayout;
import com.hyphenate.easeui.widget.EaseSearchView;
import com.hyphenate.easeui.widget.EaseTitleBar;

import util.ViewFinder;

public final class FragmentContactListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseContactListLayout listContact;

  @NonNull
  public final EaseSearchView searchBar;

  @NonNull
  public final EaseTitleBar titleContact;

  private FragmentContactListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EaseContactListLayout listContact, @NonNull EaseSearchView searchBar,
      @NonNull EaseTitleBar titleContact) {
    this.rootView = rootView;
    this.listContact = listContact;
    this.searchBar = searchBar;
    this.titleContact = titleContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still supplies the root's layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.fragment_contact_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that came back
    // null. For example, if list_contact and search_bar are found but title_contact is not, the
    // message names title_contact.
    missingId: {
      id = R.id.list_contact;
      EaseContactListLayout listContact = (EaseContactListLayout) ViewFinder.findChildViewById(id, rootView);
      if (listContact == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EaseSearchView searchBar = (EaseSearchView) ViewFinder.findChildViewById(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_contact;
      EaseTitleBar titleContact = (EaseTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleContact == null) {
        break missingId;
      }

      return new FragmentContactListLayoutBinding((LinearLayout) rootView, listContact, searchBar,
          titleContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
