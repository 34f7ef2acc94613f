/*
 * Binds the fragment_go_in_group layout to a header image, a name text and a confirm text view.
 * inflate builds the tree detached, optionally adds it to the parent, then calls bind. bind finds
 * each id in order and either returns a binding with all three views or throws naming the first id
 * it could not find.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentGoInGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvOk;

  private FragmentGoInGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivHeader, @NonNull TextView tvName, @NonNull RTextView tvOk) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_go_in_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoInGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The layout ids use underscores, while the fields use camel case, so iv_header is stored as
      // ivHeader.
      id = R.id.iv_header;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Cast to the base TextView, so any TextView subclass under tv_name passes; a non-text view
      // throws ClassCastException.
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RTextView tvOk = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      // Only reached once all three lookups returned non-null.
      return new FragmentGoInGroupBinding((ConstraintLayout) rootView, ivHeader, tvName, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
