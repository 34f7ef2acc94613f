/*
 * Binds the views of the activity_login_input_num layout, two of which are included layouts held
 * as nested bindings. inflate builds the tree and passes the root to bind, which checks etPhone,
 * ivTop, layout_bottom, titleView and tvGetCode in that order, wrapping each include as soon as it
 * is found. Only a complete set produces an instance; the first missing id ends the search and is
 * thrown as a NullPointerException carrying its resource name.
 */
package com.elravan.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

import crkj.eopen.R;

import util.ViewFinder;

/** @noinspection ALL*/
public final class ActivityLoginInputNumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final REditText etPhone;

    @NonNull
    public final AppCompatImageView ivTop;

    /**
     * Filled from the view with id layout_bottom, so the field name and the id differ; a layout
     * change must keep that id.
     */
    @NonNull
    public final LayoutLoginBottomViewBinding layoutBottom;

    @NonNull
    public final LayoutTitleViewBinding titleView;

    @NonNull
    public final RTextView tvGetCode;

    private ActivityLoginInputNumBinding(@NonNull ConstraintLayout rootView,
            @NonNull REditText etPhone, @NonNull AppCompatImageView ivTop,
            @NonNull LayoutLoginBottomViewBinding layoutBottom,
            @NonNull LayoutTitleViewBinding titleView, @NonNull RTextView tvGetCode) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.ivTop = ivTop;
        this.layoutBottom = layoutBottom;
        this.titleView = titleView;
        this.tvGetCode = tvGetCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginInputNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginInputNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that match that
        // parent; the addView below attaches it only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login_input_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginInputNumBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; for example, if both titleView and tvGetCode are
        // absent, titleView is checked first, so it is the only one named in the message.
        int id;
        missingId: {
            id = R.id.etPhone;
            REditText etPhone = (REditText) ViewFinder.findChildViewById(R.id.etPhone, rootView);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ivTop;
            AppCompatImageView ivTop = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTop, rootView);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            View layoutBottom = ViewFinder.findChildViewById(R.id.layout_bottom, rootView);
            if (layoutBottom == null) {
                break missingId;
            }
            // Wrapped right after its lookup, so the bottom layout's nested bind runs before
            // titleView and tvGetCode are checked.
            LayoutLoginBottomViewBinding binding_layoutBottom = LayoutLoginBottomViewBinding.bind(layoutBottom);

            id = R.id.titleView;
            View titleView = ViewFinder.findChildViewById(R.id.titleView, rootView);
            if (titleView == null) {
                break missingId;
            }
            LayoutTitleViewBinding binding_titleView = LayoutTitleViewBinding.bind(titleView);

            id = R.id.tvGetCode;
            RTextView tvGetCode = (RTextView) ViewFinder.findChildViewById(R.id.tvGetCode, rootView);
            if (tvGetCode == null) {
                break missingId;
            }

            // Both nested bindings are passed in rather than their root views, matching the field
            // types.
            return new ActivityLoginInputNumBinding((ConstraintLayout) rootView, etPhone, ivTop,
                    binding_layoutBottom, binding_titleView, tvGetCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
