/*
 * Binds the input layout to typed references for its ConstraintLayout root and eleven child views.
 * Callers get a binding from either inflate method or from bind on a view they already hold; the
 * inflate methods end in bind. bind looks up the children one by one by id through ViewFinder, in
 * the same order as the constructor parameters, and throws as soon as one is missing. A returned
 * binding has every public field set and keeps those references unchanged.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.ai.view.WaveAudioView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutInputBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText etInput;

  @NonNull
  public final AppCompatImageView ivInput;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RLinearLayout llVoice;

  @NonNull
  public final RLinearLayout llVoiceInput;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final RTextView tvVoice;

  @NonNull
  public final TextView tvVoiceInput;

  @NonNull
  public final WaveAudioView wav;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private LayoutInputBinding(@NonNull ConstraintLayout rootView, @NonNull REditText etInput,
      @NonNull AppCompatImageView ivInput, @NonNull AppCompatImageView ivSend,
      @NonNull AppCompatImageView ivVoice, @NonNull LinearLayoutCompat llBottom,
      @NonNull RLinearLayout llVoice, @NonNull RLinearLayout llVoiceInput, @NonNull TextView tvState,
      @NonNull RTextView tvVoice, @NonNull TextView tvVoiceInput, @NonNull WaveAudioView wav) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivInput = ivInput;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.llBottom = llBottom;
    this.llVoice = llVoice;
    this.llVoiceInput = llVoiceInput;
    this.tvState = tvState;
    this.tvVoice = tvVoice;
    this.tvVoiceInput = tvVoiceInput;
    this.wav = wav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, typed as ConstraintLayout, as the ViewBinding contract expects.
    return rootView;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root; the parent
    // only supplies layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup keeps it naming the view being checked, so a break leaves the
      // id of the missing view.
      id = R.id.etInput;
      REditText etInput = (REditText) ViewFinder.findChildViewById(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivInput;
      AppCompatImageView ivInput = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      AppCompatImageView ivVoice = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // A LinearLayoutCompat child found by id, unlike the LinearLayoutCompat roots in the other
      // item bindings here.
      LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llVoice;
      RLinearLayout llVoice = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.llVoiceInput;
      RLinearLayout llVoiceInput = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llVoiceInput == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      RTextView tvVoice = (RTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvVoiceInput;
      TextView tvVoiceInput = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVoiceInput == null) {
        break missingId;
      }

      id = R.id.wav;
      // Last of the eleven lookups; passing it means all views are present.
      WaveAudioView wav = (WaveAudioView) ViewFinder.findChildViewById(id, rootView);
      if (wav == null) {
        break missingId;
      }

      // All eleven lookups returned a view; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutInputBinding((ConstraintLayout) rootView, etInput, ivInput, ivSend, ivVoice,
          llBottom, llVoice, llVoiceInput, tvState, tvVoice, tvVoiceInput, wav);
    }
    // Only the first missing view is reported: if llVoice returns null, id holds R.id.llVoice and
    // the seven lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
