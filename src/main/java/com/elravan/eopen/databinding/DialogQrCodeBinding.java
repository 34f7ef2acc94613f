/*
 * Holds typed references to seven views of the dialog_qr_code layout under a ConstraintLayout
 * root. inflate creates the tree and calls bind. bind checks the seven ids in declaration order
 * and only then calls the private constructor, so every public field stays non-null for the life
 * of the instance. A missing id stops binding at that point with a NullPointerException whose
 * message carries the resource name. Views listed after the missing one are never looked up.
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

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogQrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The cast in bind must match this field's type. If the layout element with this id changes
     * class, both the field and the cast need updating.
     */
    @NonNull
    public final LinearLayoutCompat clHeaderParent;

    @NonNull
    public final RImageView ivHeader;

    @NonNull
    public final AppCompatImageView ivQRCode;

    @NonNull
    public final AppCompatImageView ivScan;

    @NonNull
    public final LinearLayoutCompat llParent;

    @NonNull
    public final TextView tvID;

    @NonNull
    public final TextView tvName;

    /**
     * Arguments arrive in the same order as the lookups in bind, with the root first.
     */
    private DialogQrCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat clHeaderParent, @NonNull RImageView ivHeader,
            @NonNull AppCompatImageView ivQRCode, @NonNull AppCompatImageView ivScan,
            @NonNull LinearLayoutCompat llParent, @NonNull TextView tvID, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clHeaderParent = clHeaderParent;
        this.ivHeader = ivHeader;
        this.ivQRCode = ivQRCode;
        this.ivScan = ivScan;
        this.llParent = llParent;
        this.tvID = tvID;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not resolved against any container, and
        // the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for its layout params but attaches separately. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQrCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error path below, without nested ifs.
        missingId: {
            id = R.id.clHeaderParent;
            LinearLayoutCompat clHeaderParent = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.clHeaderParent, rootView);
            if (clHeaderParent == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(R.id.ivHeader, rootView);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivQRCode;
            AppCompatImageView ivQRCode = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivQRCode, rootView);
            if (ivQRCode == null) {
                break missingId;
            }

            id = R.id.ivScan;
            AppCompatImageView ivScan = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivScan, rootView);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.llParent;
            LinearLayoutCompat llParent = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llParent, rootView);
            if (llParent == null) {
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

            // Root cast to ConstraintLayout. A layout whose top element is another class fails
            // here even after all children were found.
            return new DialogQrCodeBinding((ConstraintLayout) rootView, clHeaderParent, ivHeader,
                    ivQRCode, ivScan, llParent, tvID, tvName);
        }
        // For example, if ivScan is missing, the lookups for llParent, tvID and tvName are skipped
        // and the message names ivScan.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
