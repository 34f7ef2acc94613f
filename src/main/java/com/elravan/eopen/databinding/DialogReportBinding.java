/*
 * Binds the dialog_report layout, exposing eleven child views under a RLinearLayout root. inflate
 * builds the tree and hands it to bind, and bind calls the private constructor only once every
 * lookup has succeeded. Ten of the lookups cast to a specific widget class, while vc is kept as a
 * plain View, so any view class with that id satisfies it. The first id not found stops binding
 * with a NullPointerException naming it, and the later ids are not tried.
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
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogReportBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatImageView ivTip;

    /**
     * A LinearLayoutCompat, while llShare and llGenerate are RLinearLayout. The casts in bind must
     * match these field types.
     */
    @NonNull
    public final LinearLayoutCompat llAddBlack;

    @NonNull
    public final RLinearLayout llGenerate;

    @NonNull
    public final LinearLayoutCompat llReport;

    @NonNull
    public final RLinearLayout llShare;

    @NonNull
    public final TextView tvBlack;

    @NonNull
    public final RTextView tvCancel;

    @NonNull
    public final TextView tvLastCount;

    @NonNull
    public final TextView tvReport;

    /**
     * Kept as a plain View, so bind accepts whichever view class carries this id.
     */
    @NonNull
    public final View vc;

    /**
     * Parameters follow the lookup order in bind, with the root first. Only bind constructs, so
     * callers never depend on this order.
     */
    private DialogReportBinding(@NonNull RLinearLayout rootView, @NonNull AppCompatImageView iv,
            @NonNull AppCompatImageView ivTip, @NonNull LinearLayoutCompat llAddBlack,
            @NonNull RLinearLayout llGenerate, @NonNull LinearLayoutCompat llReport,
            @NonNull RLinearLayout llShare, @NonNull TextView tvBlack, @NonNull RTextView tvCancel,
            @NonNull TextView tvLastCount, @NonNull TextView tvReport, @NonNull View vc) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivTip = ivTip;
        this.llAddBlack = llAddBlack;
        this.llGenerate = llGenerate;
        this.llReport = llReport;
        this.llShare = llShare;
        this.tvBlack = tvBlack;
        this.tvCancel = tvCancel;
        this.tvLastCount = tvLastCount;
        this.tvReport = tvReport;
        this.vc = vc;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root where it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets its layout params apply, and attaching is done separately by
        // addView. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any break leaves the block with id set to the failing lookup, and the remaining lookups
        // stay untried.
        missingId: {
            id = R.id.iv;
            AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv, rootView);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivTip;
            AppCompatImageView ivTip = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTip, rootView);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.llAddBlack;
            LinearLayoutCompat llAddBlack = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llAddBlack, rootView);
            if (llAddBlack == null) {
                break missingId;
            }

            id = R.id.llGenerate;
            RLinearLayout llGenerate = (RLinearLayout) ViewFinder.findChildViewById(R.id.llGenerate, rootView);
            if (llGenerate == null) {
                break missingId;
            }

            id = R.id.llReport;
            LinearLayoutCompat llReport = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llReport, rootView);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.llShare;
            RLinearLayout llShare = (RLinearLayout) ViewFinder.findChildViewById(R.id.llShare, rootView);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.tvBlack;
            TextView tvBlack = (TextView) ViewFinder.findChildViewById(R.id.tvBlack, rootView);
            if (tvBlack == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(R.id.tvCancel, rootView);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvLastCount;
            TextView tvLastCount = (TextView) ViewFinder.findChildViewById(R.id.tvLastCount, rootView);
            if (tvLastCount == null) {
                break missingId;
            }

            id = R.id.tvReport;
            TextView tvReport = (TextView) ViewFinder.findChildViewById(R.id.tvReport, rootView);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.vc;
            // No cast here, so only the absence of the id can fail this step.
            View vc = ViewFinder.findChildViewById(R.id.vc, rootView);
            if (vc == null) {
                break missingId;
            }

            // The root must be a RLinearLayout, or this cast throws after all eleven children were
            // found.
            return new DialogReportBinding((RLinearLayout) rootView, iv, ivTip, llAddBlack,
                    llGenerate, llReport, llShare, tvBlack, tvCancel, tvLastCount, tvReport, vc);
        }
        // For example, if llReport is missing, the lookups for llShare through vc are skipped and
        // the message names llReport.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
