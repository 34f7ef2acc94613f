/*
 * Binds the dialog_reply layout, whose children are the app's CommentView and InteractionView
 * along with a NestedScrollView and a TextView. inflate creates the tree and passes the
 * RLinearLayout root to bind. bind resolves the four ids in order and returns an instance only
 * when each is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elravan.eopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elravan.eopen.view.CommentView;
import com.elravan.eopen.view.InteractionView;
import com.ruffian.library.widget.RLinearLayout;

import crkj.eopen.R;

import util.ViewFinder;

public final class DialogReplyBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final CommentView cv;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final InteractionView vInteraction;

    /**
     * Every field is final and set only here, so the binding always reflects the tree that bind
     * was given.
     */
    private DialogReplyBinding(@NonNull RLinearLayout rootView, @NonNull CommentView cv,
            @NonNull NestedScrollView nsv, @NonNull TextView tvTotalNum,
            @NonNull InteractionView vInteraction) {
        this.rootView = rootView;
        this.cv = cv;
        this.nsv = nsv;
        this.tvTotalNum = tvTotalNum;
        this.vInteraction = vInteraction;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null. The view is added only after
        // inflation and then bound.
        View root = inflater.inflate(R.layout.dialog_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReplyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cv;
            // The cast requires the view with id cv to be a CommentView. A view of another class
            // throws a ClassCastException rather than taking the missing-id path.
            CommentView cv = (CommentView) ViewFinder.findChildViewById(R.id.cv, rootView);
            if (cv == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = (NestedScrollView) ViewFinder.findChildViewById(R.id.nsv, rootView);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.tvTotalNum;
            TextView tvTotalNum = (TextView) ViewFinder.findChildViewById(R.id.tvTotalNum, rootView);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.vInteraction;
            InteractionView vInteraction = (InteractionView) ViewFinder.findChildViewById(R.id.vInteraction, rootView);
            if (vInteraction == null) {
                break missingId;
            }

            return new DialogReplyBinding((RLinearLayout) rootView, cv, nsv, tvTotalNum,
                    vInteraction);
        }
        // For example, a layout without vInteraction passes the first three lookups, then breaks
        // with id equal to R.id.vInteraction, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
