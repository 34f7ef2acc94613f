/*
 * Gives typed access to the dialog_loading layout, whose one bound child is the
 * LottieAnimationView ivLoading. inflate builds the tree and hands its root to bind, which returns
 * an instance if ivLoading is present and otherwise throws a NullPointerException naming that id.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import crkj.eopen.R;

import util.ViewFinder;

/** @noinspection ALL*/
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView ivLoading;

    private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView ivLoading) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; the addView below attaches it when
        // asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivLoading;
            LottieAnimationView ivLoading = (LottieAnimationView) ViewFinder.findChildViewById(R.id.ivLoading, rootView);
            if (ivLoading == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; another root type throws
            // ClassCastException here.
            return new DialogLoadingBinding((ConstraintLayout) rootView, ivLoading);
        }
        // Only ivLoading is looked up, so this message always names its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
