/*
 * Binds the dialog_privacy layout: inflate builds the tree and passes its RLinearLayout root to
 * bind, which finds the tvAgree, tvCancel and tvContent views by id and stores them in final
 * fields. If any of the three is absent, bind throws a NullPointerException naming the first
 * missing one, so a partly filled binding is never returned.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final RTextView tvAgree;

    @NonNull
    public final RTextView tvCancel;

    @NonNull
    public final TextView tvContent;

    /**
     * Called only from bind, after all three lookups have returned non-null views.
     */
    private DialogPrivacyBinding(@NonNull RLinearLayout rootView, @NonNull RTextView tvAgree,
            @NonNull RTextView tvCancel, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent's layout params apply
        // while the add stays under this method's control. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tvAgree;
            RTextView tvAgree = (RTextView) ViewFinder.findChildViewById(R.id.tvAgree, rootView);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            RTextView tvCancel = (RTextView) ViewFinder.findChildViewById(R.id.tvCancel, rootView);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewFinder.findChildViewById(R.id.tvContent, rootView);
            if (tvContent == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a RLinearLayout; otherwise
            // this throws a ClassCastException.
            return new DialogPrivacyBinding((RLinearLayout) rootView, tvAgree, tvCancel, tvContent);
        }
        // For example, if tvContent is missing, id was last set to R.id.tvContent, so that name
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
