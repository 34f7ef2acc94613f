/*
 * Holds the inflated fragment_danmu view tree: a LinearLayoutCompat root and one required child
 * field, dm, found by ID in bind. Both inflate overloads route through bind, which throws if dm is
 * absent, so a returned binding never holds null.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.view.danmu.DanMuViewNew;

import crkj.eopen.R;

import util.ViewFinder;

public final class FragmentDanmuBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final DanMuViewNew dm;

    private FragmentDanmuBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull DanMuViewNew dm) {
        this.rootView = rootView;
        this.dm = dm;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDanmuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDanmuBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the layout root for bind; attaching, if
        // requested, needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_danmu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDanmuBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id is always R.id.dm when the block is left by break, so that is
        // the only ID the exception can name.
        missingId: {
            id = R.id.dm;
            DanMuViewNew dm = (DanMuViewNew) ViewFinder.findChildViewById(id, rootView);
            if (dm == null) {
                break missingId;
            }

            return new FragmentDanmuBinding((LinearLayoutCompat) rootView, dm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
