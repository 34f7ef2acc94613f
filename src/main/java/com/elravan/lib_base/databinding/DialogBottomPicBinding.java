/*
 * Exposes the views of the dialog_bottom_pic layout, whose root is an RConstraintLayout. inflate
 * builds the tree and passes the root to bind, which looks up cl_bottom_parent, tv_cancel,
 * tv_select_pic and tv_take_photo in that order and throws a NullPointerException naming the first
 * one missing. The root is stored twice, once as rootView and once as rllParent, so the two fields
 * always refer to the same object.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/** @noinspection ALL*/
public final class DialogBottomPicBinding implements ViewBinding {
    @NonNull
    private final RConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat clBottomParent;

    /**
     * Same object as rootView and as getRoot's result; it is not looked up by id.
     */
    @NonNull
    public final RConstraintLayout rllParent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSelectPic;

    @NonNull
    public final RTextView tvTakePhoto;

    private DialogBottomPicBinding(@NonNull RConstraintLayout rootView,
            @NonNull LinearLayoutCompat clBottomParent, @NonNull RConstraintLayout rllParent,
            @NonNull TextView tvCancel, @NonNull TextView tvSelectPic,
            @NonNull RTextView tvTakePhoto) {
        this.rootView = rootView;
        this.clBottomParent = clBottomParent;
        this.rllParent = rllParent;
        this.tvCancel = tvCancel;
        this.tvSelectPic = tvSelectPic;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public RConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomPicBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the message at the end can name it.
        int id;
        missingId: {
            id = R.id.cl_bottom_parent;
            LinearLayoutCompat clBottomParent = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.cl_bottom_parent, rootView);
            if (clBottomParent == null) {
                break missingId;
            }

            // No lookup and no id update happen here, so if the root is not an RConstraintLayout
            // this cast throws ClassCastException, not the missing-view error.
            RConstraintLayout rllParent = (RConstraintLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewFinder.findChildViewById(R.id.tv_cancel, rootView);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_select_pic;
            TextView tvSelectPic = (TextView) ViewFinder.findChildViewById(R.id.tv_select_pic, rootView);
            if (tvSelectPic == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            RTextView tvTakePhoto = (RTextView) ViewFinder.findChildViewById(R.id.tv_take_photo, rootView);
            if (tvTakePhoto == null) {
                break missingId;
            }

            return new DialogBottomPicBinding((RConstraintLayout) rootView, clBottomParent, rllParent, tvCancel, tvSelectPic, tvTakePhoto);
        }
        // Names the id recorded before the failed lookup; a layout lacking tv_select_pic, for
        // example, passes the first two checks and reports tv_select_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
