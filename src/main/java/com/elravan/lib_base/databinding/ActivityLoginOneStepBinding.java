/*
 * Gives typed access to the activity_login_one_step layout, which binds a single child, ivTop.
 * inflate builds the tree and hands the root to bind; bind returns an instance only if ivTop is
 * found, and otherwise throws a NullPointerException naming that id.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

/** @noinspection ALL*/
public final class ActivityLoginOneStepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivTop;

    private ActivityLoginOneStepBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivTop) {
        this.rootView = rootView;
        this.ivTop = ivTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginOneStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginOneStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflated root; the addView below does the
        // attaching and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login_one_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginOneStepBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivTop;
            AppCompatImageView ivTop = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTop, rootView);
            if (ivTop == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout, as getRoot's
            // return type requires.
            return new ActivityLoginOneStepBinding((ConstraintLayout) rootView, ivTop);
        }
        // With only one lookup, the id named here is always ivTop's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
