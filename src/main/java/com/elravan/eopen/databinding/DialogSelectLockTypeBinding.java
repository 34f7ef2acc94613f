/*
 * Holds the inflated dialog_select_lock_type view tree: an RLinearLayout root reached through
 * getRoot, plus eleven required children as public final fields (five AppCompatImageView, five
 * LinearLayoutCompat and one TextView). Both inflate overloads build the tree and pass it to bind,
 * which checks the children one at a time in field order and throws on the first absent one, so a
 * binding exists only when all eleven are present.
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

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogSelectLockTypeBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelected0;

    @NonNull
    public final AppCompatImageView ivSelected3;

    @NonNull
    public final AppCompatImageView ivSelected5;

    @NonNull
    public final AppCompatImageView ivSelected6;

    @NonNull
    public final AppCompatImageView ivSelected7;

    @NonNull
    public final LinearLayoutCompat ll0;

    @NonNull
    public final LinearLayoutCompat ll3;

    @NonNull
    public final LinearLayoutCompat ll5;

    @NonNull
    public final LinearLayoutCompat ll6;

    @NonNull
    public final LinearLayoutCompat ll7;

    @NonNull
    public final TextView tvTop;

    private DialogSelectLockTypeBinding(@NonNull RLinearLayout rootView,
                                        @NonNull AppCompatImageView ivSelected0,
                                        @NonNull AppCompatImageView ivSelected3,
                                        @NonNull AppCompatImageView ivSelected5,
                                        @NonNull AppCompatImageView ivSelected6,
                                        @NonNull AppCompatImageView ivSelected7,
                                        @NonNull LinearLayoutCompat ll0,
                                        @NonNull LinearLayoutCompat ll3,
                                        @NonNull LinearLayoutCompat ll5,
                                        @NonNull LinearLayoutCompat ll6,
                                        @NonNull LinearLayoutCompat ll7,
                                        @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.ivSelected0 = ivSelected0;
        this.ivSelected3 = ivSelected3;
        this.ivSelected5 = ivSelected5;
        this.ivSelected6 = ivSelected6;
        this.ivSelected7 = ivSelected7;
        this.ll0 = ll0;
        this.ll3 = ll3;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.ll7 = ll7;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectLockTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root's layout attributes are not
        // resolved against any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectLockTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root rather than parent;
        // passing parent still lets it build matching layout params.
        View root = inflater.inflate(R.layout.dialog_select_lock_type, parent, false);
        // attachToParent true requires a non-null parent, otherwise the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectLockTypeBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block turns every failed lookup into a jump to the code after it, and id
        // always holds the ID being looked up, so the exception names exactly the first view that
        // is missing.
        missingId: {
            id = R.id.ivSelected0;
            // Each cast throws ClassCastException rather than yielding null if a view with this ID
            // exists but has another type, so only absence reaches the missing-ID path.
            AppCompatImageView ivSelected0 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSelected0 == null) {
                break missingId;
            }

            id = R.id.ivSelected3;
            AppCompatImageView ivSelected3 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSelected3 == null) {
                break missingId;
            }

            id = R.id.ivSelected5;
            AppCompatImageView ivSelected5 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSelected5 == null) {
                break missingId;
            }

            id = R.id.ivSelected6;
            AppCompatImageView ivSelected6 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSelected6 == null) {
                break missingId;
            }

            id = R.id.ivSelected7;
            AppCompatImageView ivSelected7 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSelected7 == null) {
                break missingId;
            }

            // The layout lookups come after all five image lookups, so when both ivSelected5 and
            // ll0 are absent the error reports ivSelected5.
            id = R.id.ll0;
            LinearLayoutCompat ll0 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (ll0 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayoutCompat ll3 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll5;
            LinearLayoutCompat ll5 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (ll5 == null) {
                break missingId;
            }

            id = R.id.ll6;
            LinearLayoutCompat ll6 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (ll6 == null) {
                break missingId;
            }

            id = R.id.ll7;
            LinearLayoutCompat ll7 = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (ll7 == null) {
                break missingId;
            }

            id = R.id.tvTop;
            TextView tvTop = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTop == null) {
                break missingId;
            }

            // Casting rootView requires the layout's top element to be an RLinearLayout; bind
            // accepts any View, so a view whose root has another type fails here even when every
            // child ID resolved.
            return new DialogSelectLockTypeBinding((RLinearLayout) rootView, ivSelected0, ivSelected3,
                    ivSelected5, ivSelected6, ivSelected7, ll0, ll3, ll5, ll6, ll7, tvTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, of the form package:type/entry, rather than the
        // bare int ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
