/*
 * Holds the inflated fragment_dynamic_child view tree, a ConstraintLayout root with five required
 * children, one of which, noInternet, is an included layout exposed as its own nested
 * LayoutNoInternetBinding rather than a View. Either inflate overload passes the tree to bind,
 * which resolves the children in field order and wraps the included layout before continuing with
 * the rest.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.player.view.CGridView;
import com.elravan.lib_base.databinding.LayoutNoInternetBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentDynamicChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CGridView gv;

    @NonNull
    public final LinearLayoutCompat llHotTopic;

    /**
     * Typed as the included layout's binding rather than a View, so callers go through that
     * binding to reach the included views.
     */
    @NonNull
    public final LayoutNoInternetBinding noInternet;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    private FragmentDynamicChildBinding(@NonNull ConstraintLayout rootView, @NonNull CGridView gv,
                                        @NonNull LinearLayoutCompat llHotTopic,
                                        @NonNull LayoutNoInternetBinding noInternet,
                                        @NonNull SmartRefreshLayout refresh,
                                        @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.gv = gv;
        this.llHotTopic = llHotTopic;
        this.noInternet = noInternet;
        this.refresh = refresh;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated unattached so the ConstraintLayout root is returned for bind; when
        // attachToParent is true parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_dynamic_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDynamicChildBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break names the first missing view; e.g. with gv
        // and llHotTopic present but noInternet absent, the message names noInternet, and refresh
        // and rv are never searched.
        missingId: {
            id = R.id.gv;
            CGridView gv = (CGridView) ViewFinder.findChildViewById(id, rootView);
            if (gv == null) {
                break missingId;
            }

            id = R.id.llHotTopic;
            LinearLayoutCompat llHotTopic = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llHotTopic == null) {
                break missingId;
            }

            id = R.id.noInternet;
            // Looked up as a plain View, with no cast, because the included layout is handed whole
            // to its own binding class.
            View noInternet = ViewFinder.findChildViewById(id, rootView);
            if (noInternet == null) {
                break missingId;
            }
            // Built only after the included View is confirmed non-null, and before refresh and rv
            // are looked up.
            LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rv == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout.
            return new FragmentDynamicChildBinding((ConstraintLayout) rootView, gv, llHotTopic,
                    binding_noInternet, refresh, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
