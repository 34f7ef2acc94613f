/*
 * Holds typed references to the views of the ease_widget_chat_primary_menu layout, so callers
 * reach them as fields instead of looking each one up by id. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up thirteen child ids in a fixed order, casts each view to
 * its declared type and passes them all to the private constructor. A binding therefore exists
 * only when every listed view was found; otherwise bind throws instead of returning one.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseInputEditText;
import com.ruffian.library.widget.RTextView;

import util.ViewFinder;

public final class EaseWidgetChatPrimaryMenuBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnMore;

  @NonNull
  public final LinearLayoutCompat btnPressToSpeak;

  @NonNull
  public final RTextView btnSend;

  @NonNull
  public final AppCompatImageView btnSetModeKeyboard;

  @NonNull
  public final AppCompatImageView btnSetModeVoice;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final FrameLayout edittextLayout;

  @NonNull
  public final EaseInputEditText etSendmessage;

  @NonNull
  public final AppCompatImageView ivFaceChecked;

  @NonNull
  public final AppCompatImageView ivFaceNormal;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final LinearLayoutCompat rlFace;

  /**
   * Private, so every instance comes from bind, which has already checked each child argument for
   * null.
   */
  private EaseWidgetChatPrimaryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox btnMore, @NonNull LinearLayoutCompat btnPressToSpeak,
      @NonNull RTextView btnSend, @NonNull AppCompatImageView btnSetModeKeyboard,
      @NonNull AppCompatImageView btnSetModeVoice, @NonNull ConstraintLayout clCenter,
      @NonNull FrameLayout edittextLayout, @NonNull EaseInputEditText etSendmessage,
      @NonNull AppCompatImageView ivFaceChecked, @NonNull AppCompatImageView ivFaceNormal,
      @NonNull LinearLayoutCompat llLeft, @NonNull ConstraintLayout rlBottom,
      @NonNull LinearLayoutCompat rlFace) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnPressToSpeak = btnPressToSpeak;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.clCenter = clCenter;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.ivFaceChecked = ivFaceChecked;
    this.ivFaceNormal = ivFaceNormal;
    this.llLeft = llLeft;
    this.rlBottom = rlBottom;
    this.rlFace = rlFace;
  }

  /**
   * Returns the same LinearLayout that bind received, whether it came from inflate or straight
   * from a caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach. The root then gets no LayoutParams from a parent, and
   * the caller must add it to a container itself.
   */
  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lets the root's layout attributes become
    // LayoutParams, and attaching happens on the next lines. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.ease_widget_chat_primary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id. The order decides which id the message names: if btn_send
    // and rl_face were both absent, btn_send is reported, because its lookup runs first and breaks
    // out before rl_face is tried.
    missingId: {
      id = R.id.btn_more;
      // If a view with this id exists but has another type, the cast throws ClassCastException;
      // such a view is not reported as missing.
      AppCompatCheckBox btnMore = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_press_to_speak;
      LinearLayoutCompat btnPressToSpeak = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RTextView btnSend = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      AppCompatImageView btnSetModeKeyboard = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      AppCompatImageView btnSetModeVoice = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.clCenter;
      ConstraintLayout clCenter = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      FrameLayout edittextLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EaseInputEditText etSendmessage = (EaseInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.iv_face_checked;
      AppCompatImageView ivFaceChecked = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFaceChecked == null) {
        break missingId;
      }

      id = R.id.iv_face_normal;
      AppCompatImageView ivFaceNormal = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFaceNormal == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayoutCompat llLeft = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_face;
      LinearLayoutCompat rlFace = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (rlFace == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The root is cast here,
      // after every child check.
      return new EaseWidgetChatPrimaryMenuBinding((LinearLayout) rootView, btnMore,
          btnPressToSpeak, btnSend, btnSetModeKeyboard, btnSetModeVoice, clCenter, edittextLayout,
          etSendmessage, ivFaceChecked, ivFaceNormal, llLeft, rlBottom, rlFace);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
