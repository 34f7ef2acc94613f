/*
 * Binds the views of the dialog_global_center layout: two RTextView buttons and two plain
 * TextViews. inflate builds the tree and hands its root to bind, which finds tvCancel, tvContent,
 * tvOK and tvTitle in that order and builds an instance only when all four exist. The first absent
 * id ends the search and is raised as a NullPointerException with its resource name.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/** @noinspection ALL*/
public final class DialogGlobalCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RTextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final RTextView tvOK;

    @NonNull
    public final TextView tvTitle;

    private DialogGlobalCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RTextView tvCancel, @NonNull TextView tvContent, @NonNull RTextView tvOK,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOK = tvOK;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGlobalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGlobalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but not attached; the addView below does
        // the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_global_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGlobalCenterBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the id that failed; if tvOK and
        // tvTitle were both absent, only tvOK is named.
        int id;
        missingId: {
            id = R.id.tvCancel;
            RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(R.id.tvCancel, rootView);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewFinder.findChildViewById(R.id.tvContent, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvOK;
            RTextView tvOK = (RTextView) ViewFinder.findChildViewById(R.id.tvOK, rootView);
            if (tvOK == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, after every child has been found.
            return new DialogGlobalCenterBinding((ConstraintLayout) rootView, tvCancel, tvContent,
                    tvOK, tvTitle);
        }
        // Reached only by a break out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
