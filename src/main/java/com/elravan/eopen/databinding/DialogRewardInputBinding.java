/*
 * Holds the inflated dialog_reward_input view tree, exposing its ConstraintLayout root through
 * getRoot and four required children as public final fields. Both inflate overloads build the tree
 * and pass it to bind, which looks up each child by ID and throws if one is absent, so an instance
 * exists only when every field is non-null.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogRewardInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText et;

    @NonNull
    public final RTextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final RTextView tvOK;

    private DialogRewardInputBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatEditText et, @NonNull RTextView tvCancel,
                                     @NonNull TextView tvContent, @NonNull RTextView tvOK) {
        this.rootView = rootView;
        this.et = et;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardInputBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so parent only supplies layout params and the call returns the
        // layout's own root, which bind needs; attaching is a separate later step.
        View root = inflater.inflate(R.layout.dialog_reward_input, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null; the
            // one-argument overload passes false and so never reaches this.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardInputBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it on the first missing view: if
        // et and tvCancel are found but tvContent is not, the message names tvContent and tvOK is
        // never looked up.
        missingId: {
            id = R.id.et;
            AppCompatEditText et = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
            if (et == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvOK;
            RTextView tvOK = (RTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvOK == null) {
                break missingId;
            }

            return new DialogRewardInputBinding((ConstraintLayout) rootView, et, tvCancel, tvContent,
                    tvOK);
        }
        // getResourceName turns the int ID into text of the form package:type/entry, making the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
