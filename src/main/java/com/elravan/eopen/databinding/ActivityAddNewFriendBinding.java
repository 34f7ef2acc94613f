/*
 * Holds typed references to the views of the activity_add_new_friend layout, including nested
 * bindings for the included search and title layouts. Both inflate overloads go through bind,
 * which looks up nine children in a fixed order. It stops at the first missing child and throws
 * with that child's resource name; otherwise it returns a binding whose fields are all non-null.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityAddNewFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFaceToFace;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clScan;

    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final AppCompatImageView iv2;

    @NonNull
    public final AppCompatImageView iv3;

    @NonNull
    public final LayoutSearchViewBinding searchView;

    @NonNull
    public final LayoutTitleViewBinding titleView;

    @NonNull
    public final TextView tvMyAccountName;

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * succeeded.
     */
    private ActivityAddNewFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFaceToFace, @NonNull ConstraintLayout clPhone,
            @NonNull ConstraintLayout clScan, @NonNull AppCompatImageView iv1,
            @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
            @NonNull LayoutSearchViewBinding searchView, @NonNull LayoutTitleViewBinding titleView,
            @NonNull TextView tvMyAccountName) {
        this.rootView = rootView;
        this.clFaceToFace = clFaceToFace;
        this.clPhone = clPhone;
        this.clScan = clScan;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.searchView = searchView;
        this.titleView = titleView;
        this.tvMyAccountName = tvMyAccountName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root, while attaching
        // is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_add_new_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewFriendBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported.
        int id;
        // Every break jumps past the return to the error path, with id naming the view that was
        // not found. Because the lookups run in order, if both iv2 and search_view are missing,
        // the message names iv2.
        missingId: {
            id = R.id.cl_face_to_face;
            ConstraintLayout clFaceToFace = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (clFaceToFace == null) {
                break missingId;
            }

            id = R.id.cl_phone;
            ConstraintLayout clPhone = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.cl_scan;
            ConstraintLayout clScan = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (clScan == null) {
                break missingId;
            }

            id = R.id.iv1;
            AppCompatImageView iv1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            AppCompatImageView iv2 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            AppCompatImageView iv3 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.search_view;
            // The view is looked up as a plain View because it is the root of an included layout,
            // which LayoutSearchViewBinding.bind then wraps.
            View searchView = ViewFinder.findChildViewById(id, rootView);
            if (searchView == null) {
                break missingId;
            }
            LayoutSearchViewBinding binding_searchView = LayoutSearchViewBinding.bind(searchView);

            id = R.id.title_view;
            View titleView = ViewFinder.findChildViewById(id, rootView);
            if (titleView == null) {
                break missingId;
            }
            // If the nested bind throws, the exception passes out of this method unchanged and
            // skips the missingId message.
            LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

            id = R.id.tv_my_account_name;
            TextView tvMyAccountName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvMyAccountName == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with a ClassCastException.
            return new ActivityAddNewFriendBinding((ConstraintLayout) rootView, clFaceToFace, clPhone,
                    clScan, iv1, iv2, iv3, binding_searchView, binding_titleView, tvMyAccountName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example
        // package:id/cl_scan when cl_scan is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
