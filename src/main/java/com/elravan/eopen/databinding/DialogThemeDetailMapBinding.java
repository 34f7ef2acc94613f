/*
 * Holds the inflated dialog_theme_detail_map view tree, a CardView root and seven required
 * children: three AppCompatImageView fields, an RLinearLayout, a TextureMapView and two TextView
 * fields. Both inflate overloads produce the tree and hand it to bind, which resolves each child
 * by ID in declaration order and either returns a fully populated binding or throws naming the
 * first child that could not be found.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogThemeDetailMapBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivMapClose;

    @NonNull
    public final AppCompatImageView ivMapLocate;

    @NonNull
    public final AppCompatImageView ivMapRefresh;

    @NonNull
    public final RLinearLayout llDis;

    @NonNull
    public final TextureMapView mv;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    /**
     * Private; bind is the only caller and passes only views that have already been found and
     * cast.
     */
    private DialogThemeDetailMapBinding(@NonNull CardView rootView,
                                        @NonNull AppCompatImageView ivMapClose,
                                        @NonNull AppCompatImageView ivMapLocate,
                                        @NonNull AppCompatImageView ivMapRefresh,
                                        @NonNull RLinearLayout llDis,
                                        @NonNull TextureMapView mv, @NonNull TextView tvDistance,
                                        @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.ivMapClose = ivMapClose;
        this.ivMapLocate = ivMapLocate;
        this.ivMapRefresh = ivMapRefresh;
        this.llDis = llDis;
        this.mv = mv;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogThemeDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root is left detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThemeDetailMapBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The false flag keeps the return value the CardView root rather than parent, which the
        // cast in bind relies on; attaching is done afterwards only on request.
        View root = inflater.inflate(R.layout.dialog_theme_detail_map, parent, false);
        // A null parent with attachToParent true fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogThemeDetailMapBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break out of this block leaves it on the failing
        // ID; with ivMapClose through llDis present but mv absent, the message names mv and
        // neither TextView is looked up.
        missingId: {
            id = R.id.ivMapClose;
            AppCompatImageView ivMapClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivMapClose == null) {
                break missingId;
            }

            id = R.id.ivMapLocate;
            AppCompatImageView ivMapLocate = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivMapLocate == null) {
                break missingId;
            }

            id = R.id.ivMapRefresh;
            AppCompatImageView ivMapRefresh = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivMapRefresh == null) {
                break missingId;
            }

            id = R.id.llDis;
            RLinearLayout llDis = (RLinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llDis == null) {
                break missingId;
            }

            id = R.id.mv;
            // The cast fails with ClassCastException, not the missing-ID error, if a view with
            // this ID has a different type.
            TextureMapView mv = (TextureMapView) ViewFinder.findChildViewById(id, rootView);
            if (mv == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDuration == null) {
                break missingId;
            }

            // Requires the top-level view passed to bind to be a CardView.
            return new DialogThemeDetailMapBinding((CardView) rootView, ivMapClose, ivMapLocate,
                    ivMapRefresh, llDis, mv, tvDistance, tvDuration);
        }
        // Converts the int ID to a package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
