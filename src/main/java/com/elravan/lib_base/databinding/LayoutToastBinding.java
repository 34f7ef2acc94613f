/*
 * Binds the toast layout to typed fields. inflate builds the view tree from R.layout.layout_toast,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the single RTextView
 * child and wraps it with the root in an immutable holder. When the child is absent, bind throws a
 * NullPointerException naming the missing resource. It also casts the root to ConstraintLayout, so
 * a root of any other type fails with ClassCastException.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class LayoutToastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RTextView tvToast;

    private LayoutToastBinding(@NonNull ConstraintLayout rootView,
            @NonNull RTextView tvToast) {
        this.rootView = rootView;
        this.tvToast = tvToast;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then adding the view by hand returns the layout's own root
        // rather than the parent, while the parent still supplies layout params; passing
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.layout_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToastBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path, with id
        // already set to the resource that was not found.
        missingId: {
            id = R.id.tvToast;
            RTextView tvToast = (RTextView) ViewFinder.findChildViewById(R.id.tvToast, rootView);
            if (tvToast == null) {
                break missingId;
            }

            return new LayoutToastBinding((ConstraintLayout) rootView, tvToast
                    );
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
