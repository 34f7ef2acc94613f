/*
 * Binds the ease_activity_chat_thread layout, whose only required child is a
 * FragmentContainerView. inflate expands the layout detached, adds it to the parent when asked,
 * and passes the root to bind. bind finds the container by id and throws NullPointerException
 * naming that id if it is absent. Otherwise it wraps the root as a ConstraintLayout.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

import util.ViewFinder;

public final class EaseActivityChatThreadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView flFragment;

    private EaseActivityChatThreadBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull FragmentContainerView flFragment) {
        this.rootView = rootView;
        this.flFragment = flFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseActivityChatThreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseActivityChatThreadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.ease_activity_chat_thread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseActivityChatThreadBinding bind(@NonNull View rootView) {
        int id = R.id.fl_fragment;
        FragmentContainerView flFragment = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
        if (flFragment == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new EaseActivityChatThreadBinding((ConstraintLayout) rootView, flFragment);
    }
}
