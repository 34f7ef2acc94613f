/*
 * Holds the inflated dialog_test_change_host view tree, an RLinearLayout root plus four
 * LinearLayoutCompat children and one RTextView, each required. Calls flow from either inflate
 * overload into bind, which resolves the five children by ID in field order and builds the binding
 * only if none is missing.
 */
package com.elravan.eopen.databinding;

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

public final class DialogTestChangeHostBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat ll1;

    @NonNull
    public final LinearLayoutCompat ll2;

    @NonNull
    public final LinearLayoutCompat ll3;

    @NonNull
    public final LinearLayoutCompat ll4;

    @NonNull
    public final RTextView tvAgree;

    /**
     * Only bind calls this, after all five lookups succeed.
     */
    private DialogTestChangeHostBinding(@NonNull RLinearLayout rootView,
                                        @NonNull LinearLayoutCompat ll1,
                                        @NonNull LinearLayoutCompat ll2,
                                        @NonNull LinearLayoutCompat ll3,
                                        @NonNull LinearLayoutCompat ll4,
                                        @NonNull RTextView tvAgree) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.tvAgree = tvAgree;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTestChangeHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the result is a detached tree whose root has no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTestChangeHostBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflation never attaches, keeping the returned view the layout root so bind searches and
        // casts the right tree; the optional attach follows as a separate step.
        View root = inflater.inflate(R.layout.dialog_test_change_host, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, where a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTestChangeHostBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return with id still set to the lookup that failed; e.g. if
        // ll1 and ll2 resolve but ll3 does not, the exception names ll3, and ll4 and tvAgree are
        // never searched.
        missingId: {
            id = R.id.ll1;
            LinearLayoutCompat ll1 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayoutCompat ll2 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayoutCompat ll3 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll4;
            LinearLayoutCompat ll4 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            RTextView tvAgree = (RTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAgree == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view passed to bind is an RLinearLayout.
            return new DialogTestChangeHostBinding((RLinearLayout) rootView, ll1, ll2, ll3, ll4,
                    tvAgree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
