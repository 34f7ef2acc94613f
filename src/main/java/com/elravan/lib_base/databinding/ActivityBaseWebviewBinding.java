/*
 * Gives typed access to the views of the activity_base_webview layout: inflate builds the view
 * tree and hands its root to bind. bind finds each required child by id, wraps the included title
 * layout in its own binding, and builds the object only if every lookup succeeds. Lookups run in a
 * fixed order, and the first null result is reported as a NullPointerException naming that id, so
 * a layout edit that drops one of these ids fails as soon as the screen is bound.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

/** @noinspection ALL*/
public final class ActivityBaseWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivShare;

    /**
     * Holds a binding, not a raw view, so the title layout's own children are reached through it.
     */
    @NonNull
    public final LayoutTitleViewBinding layoutTitle;

    @NonNull
    public final RLinearLayout llDelete;

    @NonNull
    public final WebView web;

    private ActivityBaseWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivShare, @NonNull LayoutTitleViewBinding layoutTitle,
            @NonNull RLinearLayout llDelete, @NonNull WebView web) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.layoutTitle = layoutTitle;
        this.llDelete = llDelete;
        this.web = web;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build the root's layout params for that parent, while the
     * false flag defers attaching; addView below honours the flag, so a true flag needs a non-null
     * parent.
     */
    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseWebviewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.ivShare;
            AppCompatImageView ivShare = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivShare, rootView);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            View layoutTitle = ViewFinder.findChildViewById(R.id.layoutTitle, rootView);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutTitleViewBinding binding_layoutTitle = LayoutTitleViewBinding.bind(layoutTitle);

            id = R.id.llDelete;
            RLinearLayout llDelete = (RLinearLayout) ViewFinder.findChildViewById(R.id.llDelete, rootView);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.web;
            WebView web = (WebView) ViewFinder.findChildViewById(R.id.web, rootView);
            if (web == null) {
                break missingId;
            }

            return new ActivityBaseWebviewBinding((ConstraintLayout) rootView, ivShare,
                    binding_layoutTitle, llDelete, web);
        }
        // Reached only through a break; getResourceName turns the recorded numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
