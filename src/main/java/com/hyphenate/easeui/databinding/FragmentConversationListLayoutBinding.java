/*
 * Binds the views of the fragment_conversation_list_layout resource to typed fields. Either
 * inflate overload reads the layout and then calls bind, and bind can also be called on a view
 * that is already inflated. bind requires the conversation list, search bar and title bar
 * children. It fails on the first one whose lookup returns null.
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
import com.hyphenate.easeui.feature.conversation.widgets.EaseConversationListLayout;
import com.hyphenate.easeui.widget.EaseSearchView;
import com.hyphenate.easeui.widget.EaseTitleBar;

import util.ViewFinder;

public final class FragmentConversationListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseConversationListLayout listConversation;

  @NonNull
  public final EaseSearchView searchBar;

  @NonNull
  public final EaseTitleBar titleConversations;

  private FragmentConversationListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EaseConversationListLayout listConversation, @NonNull EaseSearchView searchBar,
      @NonNull EaseTitleBar titleConversations) {
    this.rootView = rootView;
    this.listConversation = listConversation;
    this.searchBar = searchBar;
    this.titleConversations = titleConversations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and is done by hand below, so attaching happens only after
    // inflation and only when asked. Passing attachToParent true with a null parent would call
    // addView on null.
    View root = inflater.inflate(R.layout.fragment_conversation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: list, then search bar, then title. With a break, only the id
    // being tried at that moment reaches the error message, so a layout missing both search_bar
    // and title_conversations reports only search_bar.
    missingId: {
      id = R.id.list_conversation;
      EaseConversationListLayout listConversation = (EaseConversationListLayout) ViewFinder.findChildViewById(id, rootView);
      if (listConversation == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EaseSearchView searchBar = (EaseSearchView) ViewFinder.findChildViewById(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_conversations;
      EaseTitleBar titleConversations = (EaseTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleConversations == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, or it throws ClassCastException.
      return new FragmentConversationListLayoutBinding((LinearLayout) rootView, listConversation,
          searchBar, titleConversations);
    }
    // The numeric id is turned into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
