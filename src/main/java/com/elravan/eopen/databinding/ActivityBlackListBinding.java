/*
 * Holds typed references to the views of the activity_black_list layout: a SmartRefreshLayout, a
 * RecyclerView, and nested LayoutNoContentBinding, LayoutNoInternetBinding and
 * LayoutTitleViewBinding objects. inflate produces the layout and passes its root to bind. bind
 * resolves the children in a fixed order and, rather than returning a partial binding, throws with
 * the first missing id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.databinding.LayoutNoContentBinding;
import com.elravan.lib_base.databinding.LayoutNoInternetBinding;
import com.elravan.lib_base.databinding.LayoutTitleViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class ActivityBlackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LayoutNoContentBinding noContent;

    @NonNull
    public final LayoutNoInternetBinding noInternet;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final LayoutTitleViewBinding titleView;

    /**
     * The constructor is private; bind is the only caller and passes values it has already checked
     * for null.
     */
    private ActivityBlackListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutNoContentBinding noContent, @NonNull LayoutNoInternetBinding noInternet,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
            @NonNull LayoutTitleViewBinding titleView) {
        this.rootView = rootView;
        this.noContent = noContent;
        this.noInternet = noInternet;
        this.refresh = refresh;
        this.rv = rv;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; when attaching is requested, the addView call
        // below does it.
        View root = inflater.inflate(R.layout.activity_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported.
        int id;
        // The lookups run noContent, noInternet, refresh, rv, titleView. If refresh and rv are
        // both absent, the exception names refresh because the first break wins.
        missingId: {
            id = R.id.noContent;
            View noContent = ViewFinder.findChildViewById(id, rootView);
            if (noContent == null) {
                break missingId;
            }
            // The root of the included layout is wrapped in its own binding right after its null
            // check, before any later views are looked up.
            LayoutNoContentBinding binding_noContent = LayoutNoContentBinding.bind(noContent);

            id = R.id.noInternet;
            View noInternet = ViewFinder.findChildViewById(id, rootView);
            if (noInternet == null) {
                break missingId;
            }
            LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv;
            // The found view is cast to RecyclerView, so a view of another type under this id
            // throws a ClassCastException instead of reaching the missing-id path.
            RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rv == null) {
                break missingId;
            }

            id = R.id.titleView;
            View titleView = ViewFinder.findChildViewById(id, rootView);
            if (titleView == null) {
                break missingId;
            }
            LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

            // The root is cast to LinearLayoutCompat, which matches the return type of getRoot.
            return new ActivityBlackListBinding((LinearLayoutCompat) rootView, binding_noContent,
                    binding_noInternet, refresh, rv, binding_titleView);
        }
        // For a missing rv, the message ends with the resource name package:id/rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
