/*
 * Binds layout_play_bottom_view: a LinearLayoutCompat root holding an RImageView, an image view,
 * four nested LinearLayoutCompat views, a ReadMoreTextViewNew, an RTextView and several text
 * views. Both inflate methods build the tree without attaching it, optionally add it to the given
 * parent, and pass it to bind. bind resolves thirteen children by id in a fixed order and also
 * exposes the root itself as llParent. It builds the binding only when every lookup is non-null;
 * otherwise it throws a NullPointerException naming the first id that could not be found.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.view.readmore.ReadMoreTextViewNew;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutPlayBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayoutCompat ll0;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final LinearLayoutCompat llIP;

  @NonNull
  public final LinearLayoutCompat llListen;

  /**
   * Same object as rootView: bind takes it from the root cast instead of looking it up by id.
   */
  @NonNull
  public final LinearLayoutCompat llParent;

  /**
   * Typed as ReadMoreTextViewNew, so the view with this id in the layout must be that class or
   * bind fails on the cast.
   */
  @NonNull
  public final ReadMoreTextViewNew tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvListenCount;

  @NonNull
  public final TextView tvName;

  private LayoutPlayBottomViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RImageView ivHeader, @NonNull AppCompatImageView ivLocation,
      @NonNull LinearLayoutCompat ll0, @NonNull LinearLayoutCompat llHeader,
      @NonNull LinearLayoutCompat llIP, @NonNull LinearLayoutCompat llListen,
      @NonNull LinearLayoutCompat llParent, @NonNull ReadMoreTextViewNew tvContent,
      @NonNull TextView tvContent1, @NonNull TextView tvDate, @NonNull RTextView tvFollow,
      @NonNull TextView tvIp, @NonNull TextView tvListenCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLocation = ivLocation;
    this.ll0 = ll0;
    this.llHeader = llHeader;
    this.llIP = llIP;
    this.llListen = llListen;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvDate = tvDate;
    this.tvFollow = tvFollow;
    this.tvIp = tvIp;
    this.tvListenCount = tvListenCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayBottomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null one ends the block. For example, if llIP and
      // tvName are both missing, the error names llIP.
      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayoutCompat ll0 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayoutCompat llHeader = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llIP;
      LinearLayoutCompat llIP = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llIP == null) {
        break missingId;
      }

      id = R.id.llListen;
      LinearLayoutCompat llListen = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llListen == null) {
        break missingId;
      }

      // The root cast happens after six children were already found, so a root of another type
      // fails here with a ClassCastException.
      LinearLayoutCompat llParent = (LinearLayoutCompat) rootView;

      id = R.id.tvContent;
      // The cast fails with a ClassCastException if a view with this id exists but is not a
      // ReadMoreTextViewNew.
      ReadMoreTextViewNew tvContent = (ReadMoreTextViewNew) ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RTextView tvFollow = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvListenCount;
      TextView tvListenCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvListenCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Five adjacent LinearLayoutCompat
      // and several adjacent TextView parameters share types, so a swap still compiles and puts
      // the wrong view in a field.
      return new LayoutPlayBottomViewBinding((LinearLayoutCompat) rootView, ivHeader, ivLocation,
          ll0, llHeader, llIP, llListen, llParent, tvContent, tvContent1, tvDate, tvFollow, tvIp,
          tvListenCount, tvName);
    }
    // id still holds the value set just before the lookup that failed, so the name given is that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
