/*
 * Wraps the view tree inflated from the dialog_mine_other_info layout and exposes its nine
 * required child views as typed final fields next to a RLinearLayout root. Callers either use
 * inflate, which inflates the layout and hands the root to bind, or call bind directly on a tree
 * they already have. bind looks up each child by id in a fixed order and builds the instance only
 * when all of them are found. The first missing id ends the lookup with a NullPointerException
 * that names that id. An instance holds only these references, all set once in the private
 * constructor.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogMineOtherInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, the same object bind received, kept private and exposed through
     * getRoot.
     */
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCopy;

    @NonNull
    public final RLinearLayout llAddBlack;

    @NonNull
    public final RLinearLayout llChat;

    @NonNull
    public final RLinearLayout llEditRemark;

    @NonNull
    public final RLinearLayout llReportUser;

    @NonNull
    public final RLinearLayout llShare;

    @NonNull
    public final RTextView tvCancel;

    @NonNull
    public final TextView tvID;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked that every
     * argument is non-null.
     */
    private DialogMineOtherInfoBinding(@NonNull RLinearLayout rootView, @NonNull AppCompatImageView ivCopy,
            @NonNull RLinearLayout llAddBlack, @NonNull RLinearLayout llChat,
            @NonNull RLinearLayout llEditRemark, @NonNull RLinearLayout llReportUser,
            @NonNull RLinearLayout llShare, @NonNull RTextView tvCancel, @NonNull TextView tvID,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.llAddBlack = llAddBlack;
        this.llChat = llChat;
        this.llEditRemark = llEditRemark;
        this.llReportUser = llReportUser;
        this.llShare = llShare;
        this.tvCancel = tvCancel;
        this.tvID = tvID;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * into a container itself.
     */
    @NonNull
    public static DialogMineOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater, but attaching is left to the next step. With
        // attachToParent true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_mine_other_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMineOtherInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivCopy;
            // A view that carries this id but is of another class fails here with a
            // ClassCastException rather than taking the missing-id path.
            AppCompatImageView ivCopy = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivCopy, rootView);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.llAddBlack;
            RLinearLayout llAddBlack = (RLinearLayout) ViewFinder.findChildViewById(R.id.llAddBlack, rootView);
            if (llAddBlack == null) {
                break missingId;
            }

            id = R.id.llChat;
            RLinearLayout llChat = (RLinearLayout) ViewFinder.findChildViewById(R.id.llChat, rootView);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.llEditRemark;
            RLinearLayout llEditRemark = (RLinearLayout) ViewFinder.findChildViewById(R.id.llEditRemark, rootView);
            if (llEditRemark == null) {
                break missingId;
            }

            id = R.id.llReportUser;
            RLinearLayout llReportUser = (RLinearLayout) ViewFinder.findChildViewById(R.id.llReportUser, rootView);
            if (llReportUser == null) {
                break missingId;
            }

            id = R.id.llShare;
            RLinearLayout llShare = (RLinearLayout) ViewFinder.findChildViewById(R.id.llShare, rootView);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(R.id.tvCancel, rootView);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvID;
            TextView tvID = (TextView) ViewFinder.findChildViewById(R.id.tvID, rootView);
            if (tvID == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, rootView);
            if (tvName == null) {
                break missingId;
            }

            // The root cast needs the layout's top element to be a RLinearLayout, and it runs only
            // after every lookup above has succeeded.
            return new DialogMineOtherInfoBinding((RLinearLayout) rootView, ivCopy, llAddBlack,
                    llChat, llEditRemark, llReportUser, llShare, tvCancel, tvID, tvName);
        }
        // Reached only through a break, when id still holds the id whose lookup returned null. For
        // example, a missing tvCancel gives a message ending in its full resource name, of the
        // form package:id/tvCancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
