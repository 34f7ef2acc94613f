/*
 * Binds the dialog_reward layout: a ConstraintLayout root with seven required children, among them
 * a RecyclerView and a header image. inflate inflates the layout and passes the root to bind. bind
 * resolves the ids in field order and returns an instance only if all are present; otherwise it
 * throws a NullPointerException naming the first missing id. The instance holds no state beyond
 * these view references, each set once.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import crkj.eopen.R;

import util.ViewFinder;

/**
 * 打赏
 */
public final class DialogRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RImageView ivHeader;

    @NonNull
    public final LinearLayoutCompat llName;

    /**
     * The binding only holds the RecyclerView. No adapter or layout manager is set here, so the
     * code that fills the list must supply them.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvID;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private. bind has already checked every argument for null before calling it.
     */
    private DialogRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull RImageView ivHeader,
            @NonNull LinearLayoutCompat llName, @NonNull RecyclerView rv, @NonNull TextView tvID,
            @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivHeader = ivHeader;
        this.llName = llName;
        this.rv = rv;
        this.tvID = tvID;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent if one is given, but attaching waits for addView.
        // attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break here skips the constructor call and lands on the error path after the block,
        // with id naming the failed lookup.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            RImageView ivHeader = (RImageView) ViewFinder.findChildViewById(R.id.ivHeader, rootView);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayoutCompat llName = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llName, rootView);
            if (llName == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(R.id.rv, rootView);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvID;
            TextView tvID = (TextView) ViewFinder.findChildViewById(R.id.tvID, rootView);
            if (tvID == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, rootView);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting needs the layout's top element to be a ConstraintLayout; another class
            // throws a ClassCastException here.
            return new DialogRewardBinding((ConstraintLayout) rootView, ivClose, ivHeader, llName,
                    rv, tvID, tvName, tvTitle);
        }
        // For example, if tvTitle is missing, all six earlier lookups succeed and the message
        // names tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
