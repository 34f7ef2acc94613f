package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * ViewBinding of the layout file "item_mine_action_tab".
 */
public final class ItemMineActionTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final RTextView tvAction;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only source of instances, and each view is non-null.
   */
  private ItemMineActionTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RImageView ivHeader, @NonNull LinearLayoutCompat llParent,
      @NonNull RTextView tvAction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llParent = llParent;
    this.tvAction = tvAction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemMineActionTabBinding} for the layout "item_mine_action_tab".
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @return ItemMineActionTabBinding for the inflated root
   */
  @NonNull
  public static ItemMineActionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemMineActionTabBinding} for the layout "item_mine_action_tab".
   * When {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   *
   * @param inflater The LayoutInflater to use to inflate the view
   * @param parent The parent to inflate from
   * @param attachToParent Whether the inflated layout should be attached to the parent
   * @return ItemMineActionTabBinding for the inflated root
   */
  @NonNull
  public static ItemMineActionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned view is the item root, and a non-null
    // parent only gives it layout params. Attaching happens below, and it throws a
    // NullPointerException if attachToParent is true and parent is null.
    View rootView = inflater.inflate(R.layout.item_mine_action_tab, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ItemMineActionTabBinding}.
   *
   * @param rootView The view hierarchy to bind to
   * @return ItemMineActionTabBinding with the provided view hierarchy bound to it
   * @throws NullPointerException if {@code rootView} is null, or if it at least one required view
   *     can't be found (with the missing resource ID in the exception message)
   */
  @NonNull
  public static ItemMineActionTabBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's ID, so a null result breaks with id naming the first missing
    // view.
    missingId:
    {
      // This layout uses camelCase IDs (ivHeader, tvAction, tvName), unlike the snake_case IDs of
      // the other item layouts. Renaming an ID in the layout stops this class from compiling until
      // the matching R.id reference is changed.
      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      // llParent is the root itself, so llParent and getRoot() are the same object. The cast comes
      // after the ivHeader lookup, so a missing ivHeader is reported before a wrong root type
      // shows up as ClassCastException.
      LinearLayoutCompat llParent = (LinearLayoutCompat) rootView;

      id = R.id.tvAction;
      RTextView tvAction = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root was already cast for llParent, so this cast cannot fail.
      return new ItemMineActionTabBinding((LinearLayoutCompat) rootView, ivHeader, llParent,
          tvAction, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
