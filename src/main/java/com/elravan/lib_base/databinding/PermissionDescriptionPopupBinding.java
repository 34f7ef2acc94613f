/*
 * Binds the permission description popup layout to typed fields. inflate builds the view tree from
 * R.layout.permission_description_popup, optionally adds it to a parent, and passes the root to
 * bind. bind finds the message TextView and stores it with the root in an immutable holder. When
 * that child is missing, bind throws a NullPointerException carrying the resource name. It also
 * casts the root to FrameLayout, so a root of any other type fails with ClassCastException.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import crkj.eopen.R;

import util.ViewFinder;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvPermissionDescriptionMessage;

    private PermissionDescriptionPopupBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvPermissionDescriptionMessage) {
        this.rootView = rootView;
        this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the popup's own root, not the parent, is what
        // gets bound; the parent only supplies layout params here, and attachToParent true with a
        // null parent throws.
        View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionDescriptionPopupBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the error path with id naming
        // the view that could not be found; a successful lookup never leaves the block normally.
        missingId: {
            id = R.id.tv_permission_description_message;
            TextView tvPermissionDescriptionMessage = (TextView) ViewFinder.findChildViewById(R.id.tv_permission_description_message, rootView);
            if (tvPermissionDescriptionMessage == null) {
                break missingId;
            }

            return new PermissionDescriptionPopupBinding((FrameLayout) rootView,
                    tvPermissionDescriptionMessage);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
