/*
 * Holds typed references to the views of the activity_ai layout. bind finds the bottom input
 * layout, back icon, list and top view by id, and fails with the resource name of the first one
 * missing. clParent is not looked up; it is the root view itself.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.ai.view.BottomInputLayout;
import com.elravan.lib_base.view.NoAnimRecyclerView;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityAiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomInputLayout bottomLayout;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final NoAnimRecyclerView rv;

    @NonNull
    public final View vTop;

    /**
     * bind passes the same object as rootView and clParent, so getRoot() and clParent refer to one
     * view.
     */
    private ActivityAiBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomInputLayout bottomLayout, @NonNull ConstraintLayout clParent,
            @NonNull AppCompatImageView ivBack, @NonNull NoAnimRecyclerView rv, @NonNull View vTop) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.clParent = clParent;
        this.ivBack = ivBack;
        this.rv = rv;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the optional addView below is the
        // only step that attaches it.
        View root = inflater.inflate(R.layout.activity_ai, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported.
        int id;
        missingId: {
            id = R.id.bottomLayout;
            BottomInputLayout bottomLayout = (BottomInputLayout) ViewFinder.findChildViewById(id, rootView);
            if (bottomLayout == null) {
                break missingId;
            }

            // clParent is taken directly from the root with no id lookup, so it can never be the
            // missing view. The cast throws a ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv;
            // The view is cast to NoAnimRecyclerView, so the layout must use that class for rv
            // rather than a plain RecyclerView.
            NoAnimRecyclerView rv = (NoAnimRecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rv == null) {
                break missingId;
            }

            id = R.id.vTop;
            View vTop = ViewFinder.findChildViewById(id, rootView);
            if (vTop == null) {
                break missingId;
            }

            return new ActivityAiBinding((ConstraintLayout) rootView, bottomLayout, clParent, ivBack,
                    rv, vTop);
        }
        // This line is reached only through a break, with id still set to the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
