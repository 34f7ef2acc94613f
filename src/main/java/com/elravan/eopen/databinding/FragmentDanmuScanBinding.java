/*
 * Holds the inflated fragment_danmu_scan view tree, a LinearLayoutCompat root with one required
 * child field, dm, typed ScanDanMuViewNew. Each inflate overload inflates the layout and passes it
 * to bind, which returns a binding only if dm is found.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.view.danmu.ScanDanMuViewNew;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentDanmuScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ScanDanMuViewNew dm;

    private FragmentDanmuScanBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull ScanDanMuViewNew dm) {
        this.rootView = rootView;
        this.dm = dm;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDanmuScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDanmuScanBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Never attaches during inflation, so the result is the layout root that bind casts;
        // passing true with a null parent makes the following addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_danmu_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDanmuScanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dm;
            // A view with ID dm of another type raises ClassCastException here instead of the
            // missing-view error.
            ScanDanMuViewNew dm = (ScanDanMuViewNew) ViewFinder.findChildViewById(id, rootView);
            if (dm == null) {
                break missingId;
            }

            // Needs the layout's top element to be a LinearLayoutCompat, or the cast throws.
            return new FragmentDanmuScanBinding((LinearLayoutCompat) rootView, dm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
