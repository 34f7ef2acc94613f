/*
 * Wraps the fragment_record_sound_list layout, whose single required child is exposed as a
 * NoAnimRecyclerView field. inflate creates the layout and bind looks the child up, failing with a
 * NullPointerException if it is absent.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.view.NoAnimRecyclerView;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentRecordSoundListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoAnimRecyclerView rv;

  private FragmentRecordSoundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoAnimRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_record_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordSoundListBinding bind(@NonNull View rootView) {
    // id holds the view that could not be found, for the error message.
    int id;
    // With one view the block has two outcomes: the lookup succeeds and the binding is returned,
    // or the break reaches the throw below.
    missingId: {
      id = R.id.rv;
      NoAnimRecyclerView rv = (NoAnimRecyclerView) ViewFinder.findChildViewById(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      return new FragmentRecordSoundListBinding((ConstraintLayout) rootView, rv);
    }
    // id is always R.id.rv at this point, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
