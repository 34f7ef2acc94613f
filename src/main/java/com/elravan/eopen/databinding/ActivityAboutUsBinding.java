/*
 * Holds typed references to the views of the activity_about_us layout. inflate builds that layout
 * without attaching it, optionally adds it to the given parent and passes the root to bind. bind
 * looks up each required child by id. It either returns a binding with all children set or throws,
 * naming the first one it could not find.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutTitleViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llVersion;

    @NonNull
    public final LayoutTitleViewBinding titleView;

    @NonNull
    public final TextView tvVersionName;

    private ActivityAboutUsBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llVersion,
            @NonNull LayoutTitleViewBinding titleView, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.llVersion = llVersion;
        this.titleView = titleView;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is no container to produce layout params, so the root's layout_
        // attributes are not applied until the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the addView below is the only place the view is
        // added. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported.
        int id;
        missingId: {
            id = R.id.llVersion;
            LinearLayoutCompat llVersion = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llVersion == null) {
                break missingId;
            }

            id = R.id.titleView;
            View titleView = ViewFinder.findChildViewById(id, rootView);
            if (titleView == null) {
                break missingId;
            }
            // The included title layout gets its own nested binding, built from the view that was
            // found.
            LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

            id = R.id.tvVersionName;
            TextView tvVersionName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvVersionName == null) {
                break missingId;
            }

            return new ActivityAboutUsBinding((LinearLayoutCompat) rootView, llVersion, binding_titleView,
                    tvVersionName);
        }
        // id still holds the lookup that failed; for example, a missing tvVersionName gives a
        // message ending in its package:id/tvVersionName resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
