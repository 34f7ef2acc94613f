/*
 * Holds typed references to the views of the dialog_record_voice layout so callers avoid repeated
 * lookups. inflate expands the layout without attaching it, optionally adds it to the parent, and
 * hands the root to bind. bind looks up each required child by id and builds the binding only if
 * all four are found. A missing child raises NullPointerException naming the resource of the first
 * id that failed, so the layout and this class must stay in step.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hyphenate.easeui.R;

import util.ViewFinder;

public final class DialogRecordVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final LottieAnimationView ivLoading;
    @NonNull
    public final ConstraintLayout llBack;
    @NonNull
    public final ConstraintLayout llLoading;
    @NonNull
    public final TextView titleTextView;

    private DialogRecordVoiceBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull LottieAnimationView ivLoading,
                                     @NonNull ConstraintLayout llBack,
                                     @NonNull ConstraintLayout llLoading,
                                     @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.llBack = llBack;
        this.llLoading = llLoading;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the returned root equal to
        // the inflated view. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_record_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordVoiceBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup returns null it still holds the id
        // that failed. For example, if llBack is absent, id equals R.id.llBack when the message is
        // built.
        int id = R.id.ivLoading;
        LottieAnimationView ivLoading = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
        if (ivLoading != null) {
            id = R.id.llBack;
            ConstraintLayout llBack = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (llBack != null) {
                id = R.id.llLoading;
                ConstraintLayout llLoading = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
                if (llLoading != null) {
                    id = R.id.titleTextView;
                    TextView titleTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (titleTextView != null) {
                        // The cast assumes the layout's root is a LinearLayoutCompat; any other
                        // root throws ClassCastException.
                        return new DialogRecordVoiceBinding((LinearLayoutCompat) rootView, ivLoading, llBack, llLoading, titleTextView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
