/*
 * Exposes the dialog_share layout, whose root is an RLinearLayout holding two LinearLayoutCompat
 * rows and an RTextView. inflate builds the tree and passes the root to bind, which finds
 * llShareCircle, llShareFriend and tvCancel in that order. An instance exists only when all three
 * are present; the first missing one is reported as a NullPointerException carrying its resource
 * name.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/** @noinspection ALL*/
public final class DialogShareBinding implements ViewBinding {
    /**
     * Typed as RLinearLayout, so getRoot returns that type and bind casts the root to it.
     */
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat llShareCircle;

    @NonNull
    public final LinearLayoutCompat llShareFriend;

    @NonNull
    public final RTextView tvCancel;

    private DialogShareBinding(@NonNull RLinearLayout rootView,
            @NonNull LinearLayoutCompat llShareCircle,
            @NonNull LinearLayoutCompat llShareFriend, @NonNull RTextView tvCancel) {
        this.rootView = rootView;
        this.llShareCircle = llShareCircle;
        this.llShareFriend = llShareFriend;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root matching layout params without attaching it; the addView
        // below attaches on request and needs a non-null parent then.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Set before each lookup; a layout without llShareFriend, for example, passes the first
        // check and reports llShareFriend.
        int id;
        missingId: {
            id = R.id.llShareCircle;
            LinearLayoutCompat llShareCircle = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llShareCircle, rootView);
            if (llShareCircle == null) {
                break missingId;
            }

            id = R.id.llShareFriend;
            LinearLayoutCompat llShareFriend = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llShareFriend, rootView);
            if (llShareFriend == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(R.id.tvCancel, rootView);
            if (tvCancel == null) {
                break missingId;
            }

            return new DialogShareBinding((RLinearLayout) rootView, llShareCircle, llShareFriend,
                    tvCancel);
        }
        // Runs only after a break from the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
