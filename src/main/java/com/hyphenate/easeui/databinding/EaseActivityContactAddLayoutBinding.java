/*
 * Binds the ease_activity_contact_add_layout layout: an avatar image, a title bar, and four text
 * views for the add action, name, number and signature. inflate expands the layout detached,
 * optionally adds it to the given parent, and delegates to bind. bind resolves the six children in
 * a fixed order through ViewFinder and constructs the binding only when every one is present. The
 * first missing view stops the search and is reported by resource name in a NullPointerException.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;

import util.ViewFinder;

public final class EaseActivityContactAddLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EaseImageView ivAvatar;
    @NonNull
    public final EaseTitleBar titleBar;
    @NonNull
    public final TextView tvAddContact;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvSignature;

    private EaseActivityContactAddLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull EaseImageView ivAvatar,
                                                @NonNull EaseTitleBar titleBar,
                                                @NonNull TextView tvAddContact,
                                                @NonNull TextView tvName,
                                                @NonNull TextView tvNumber,
                                                @NonNull TextView tvSignature) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.titleBar = titleBar;
        this.tvAddContact = tvAddContact;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSignature = tvSignature;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseActivityContactAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot
        // to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseActivityContactAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The layout is never attached during inflation; attaching is done by addView below, so
        // the return value is always the inflated root. With attachToParent true, a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.ease_activity_contact_add_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseActivityContactAddLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in field order and each stores its id first, so after a failure id names the
        // missing view. For example, if tv_name is absent, the first three lookups succeed and the
        // message names tv_name.
        int id = R.id.iv_avatar;
        EaseImageView ivAvatar = (EaseImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivAvatar != null) {
            id = R.id.title_bar;
            EaseTitleBar titleBar = (EaseTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar != null) {
                id = R.id.tv_add_contact;
                TextView tvAddContact = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (tvAddContact != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (tvName != null) {
                        id = R.id.tv_number;
                        TextView tvNumber = (TextView) ViewFinder.findChildViewById(id, rootView);
                        if (tvNumber != null) {
                            id = R.id.tv_signature;
                            TextView tvSignature = (TextView) ViewFinder.findChildViewById(id, rootView);
                            if (tvSignature != null) {
                                // Reached only when all six children are non-null. The root itself
                                // must be a ConstraintLayout or the cast throws.
                                return new EaseActivityContactAddLayoutBinding((ConstraintLayout) rootView,
                                        ivAvatar,
                                        titleBar,
                                        tvAddContact,
                                        tvName,
                                        tvNumber,
                                        tvSignature);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
