/*
 * Binds the ease_activity_create_group_layout layout: a FrameLayout named fragment, member-count
 * and sheet-title text views, and a back icon. inflate expands the layout without attaching it,
 * adds it to the parent when attachToParent is true, then calls bind. bind looks up the four
 * children in order and returns a binding only when all exist. Otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

import util.ViewFinder;

public final class EaseActivityCreateGroupLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This binding only holds the reference to the FrameLayout and puts nothing in it.
     */
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final TextView groupMemberCount;
    @NonNull
    public final TextView groupSheetTitle;
    @NonNull
    public final AppCompatImageView iconBack;

    private EaseActivityCreateGroupLayoutBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull FrameLayout fragment,
                                                 @NonNull TextView groupMemberCount,
                                                 @NonNull TextView groupSheetTitle,
                                                 @NonNull AppCompatImageView iconBack) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.groupMemberCount = groupMemberCount;
        this.groupSheetTitle = groupSheetTitle;
        this.iconBack = iconBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseActivityCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseActivityCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // parent is used only for layout params during inflation. With attachToParent true it must
        // be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.ease_activity_create_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseActivityCreateGroupLayoutBinding bind(@NonNull View rootView) {
        // Each id is assigned before its lookup, so the fallthrough at the end reports the view
        // that was missing. For example, if icon_back is absent, the first three lookups pass and
        // the message names icon_back.
        int id = R.id.fragment;
        FrameLayout fragment = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
        if (fragment != null) {
            id = R.id.group_member_count;
            TextView groupMemberCount = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (groupMemberCount != null) {
                id = R.id.group_sheet_title;
                TextView groupSheetTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (groupSheetTitle != null) {
                    id = R.id.icon_back;
                    AppCompatImageView iconBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                    if (iconBack != null) {
                        return new EaseActivityCreateGroupLayoutBinding((ConstraintLayout) rootView,
                                fragment,
                                groupMemberCount,
                                groupSheetTitle,
                                iconBack);
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
