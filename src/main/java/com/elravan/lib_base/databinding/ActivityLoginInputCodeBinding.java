/*
 * Exposes the views of the activity_login_input_code layout, including a SeparatedEditText and an
 * included title layout wrapped in its own LayoutTitleViewBinding. inflate creates the tree and
 * passes the root to bind, which checks etCode, ivTop, titleView, tvLogin and tvTime in that order
 * and builds the object only when all five are found. A missing id is reported by name through a
 * NullPointerException rather than left as a null field, so every public field is non-null once an
 * instance exists.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravan.lib_base.view.SeparatedEditText;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/** @noinspection ALL*/
public final class ActivityLoginInputCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeparatedEditText etCode;

    @NonNull
    public final AppCompatImageView ivTop;

    @NonNull
    public final LayoutTitleViewBinding titleView;

    @NonNull
    public final RTextView tvLogin;

    @NonNull
    public final TextView tvTime;

    private ActivityLoginInputCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull SeparatedEditText etCode, @NonNull AppCompatImageView ivTop,
            @NonNull LayoutTitleViewBinding titleView, @NonNull RTextView tvLogin,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.ivTop = ivTop;
        this.titleView = titleView;
        this.tvLogin = tvLogin;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the addView below does the
        // attaching, so it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login_input_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginInputCodeBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the throw at the end names the view whose search failed.
        int id;
        missingId: {
            id = R.id.etCode;
            SeparatedEditText etCode = (SeparatedEditText) ViewFinder.findChildViewById(R.id.etCode, rootView);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.ivTop;
            AppCompatImageView ivTop = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTop, rootView);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.titleView;
            View titleView = ViewFinder.findChildViewById(R.id.titleView, rootView);
            if (titleView == null) {
                break missingId;
            }
            // Only this include is turned into a nested binding; the other four children are
            // stored as the views themselves.
            LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

            id = R.id.tvLogin;
            RTextView tvLogin = (RTextView) ViewFinder.findChildViewById(R.id.tvLogin, rootView);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewFinder.findChildViewById(R.id.tvTime, rootView);
            if (tvTime == null) {
                break missingId;
            }

            return new ActivityLoginInputCodeBinding((ConstraintLayout) rootView, etCode, ivTop,
                    binding_titleView, tvLogin, tvTime);
        }
        // The labeled block can only be left here through a break, so this line runs only for a
        // missing view; for example, a layout without tvTime passes four checks and the message
        // names tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
