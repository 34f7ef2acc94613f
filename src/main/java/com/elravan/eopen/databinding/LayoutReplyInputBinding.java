/*
 * Binds the layout_reply_input layout, whose root is a LinearLayoutCompat. Both inflate overloads
 * build the view tree and delegate to bind. bind resolves ten child views by ID in a fixed order
 * and exposes the root as llParent, giving eleven public fields. The first lookup that returns
 * null stops the chain, and bind then throws NullPointerException naming that ID. A caller can
 * therefore rely on every field being non-null after a successful bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutReplyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatImageView ivAt;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RLinearLayout ll1;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RTextView tvSend;

  private LayoutReplyInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clNotice, @NonNull AppCompatEditText et,
      @NonNull AppCompatImageView ivAt, @NonNull AppCompatImageView ivEmoji,
      @NonNull AppCompatImageView ivImage, @NonNull RLinearLayout ll1,
      @NonNull LinearLayoutCompat llAction, @NonNull LinearLayoutCompat llParent,
      @NonNull RecyclerView rv, @NonNull TextView tvCount, @NonNull RTextView tvSend) {
    this.rootView = rootView;
    this.clNotice = clNotice;
    this.et = et;
    this.ivAt = ivAt;
    this.ivEmoji = ivEmoji;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.llAction = llAction;
    this.llParent = llParent;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater only borrows layout params from parent.
    // Attaching is done by the explicit addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reply_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below writes its ID into id before searching. A failed lookup breaks out of this
    // block, and id still names the view that was missing. For example, if clNotice and et are
    // found but ivAt is absent, the break happens at the third check, and the exception names
    // ivAt's resource even if later views are also missing.
    missingId: {
      // The order of the lookups decides which missing view is reported, because only the first
      // failure is ever reached.
      id = R.id.clNotice;
      ConstraintLayout clNotice = ViewFinder.findChildViewById(id, rootView);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = ViewFinder.findChildViewById(id, rootView);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivAt;
      AppCompatImageView ivAt = ViewFinder.findChildViewById(id, rootView);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      AppCompatImageView ivEmoji = ViewFinder.findChildViewById(id, rootView);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewFinder.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      RLinearLayout ll1 = ViewFinder.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayoutCompat llAction = ViewFinder.findChildViewById(id, rootView);
      if (llAction == null) {
        break missingId;
      }

      // llParent is the root, not a looked-up child. This cast runs only after the first seven
      // lookups succeed, so a missing view among those is reported before a non-LinearLayoutCompat
      // root can cause a ClassCastException.
      LinearLayoutCompat llParent = (LinearLayoutCompat) rootView;

      // The lookups resume after the root cast; id is set again so that a failure here reports the
      // correct ID.
      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means all ten children were found.
      id = R.id.tvSend;
      RTextView tvSend = ViewFinder.findChildViewById(id, rootView);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast again for the constructor, which the cast above has already proven safe.
      // After this call, llParent and getRoot() return the same view.
      return new LayoutReplyInputBinding((LinearLayoutCompat) rootView, clNotice, et, ivAt, ivEmoji,
          ivImage, ll1, llAction, llParent, rv, tvCount, tvSend);
    }
    // The ID held at the break is turned into its resource name, giving a message such as the
    // missing view's full resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
