// Stand-in for XPopup (com.lxj.xpopup, not served). A popup inflates its content layout
// (getImplLayoutId) once, calls onCreate, and shows itself in an android.app.Dialog on the host
// activity with the options of its PopupInfo (back / outside-touch dismissal, dimmed background,
// soft input). It shows and hides at once: the animations are only kept. It is a lifecycle owner:
// created with its content, resumed while it shows, stopped when it hides, destroyed with it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final String TAG = "XPopup";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;

    private View implView;
    private boolean created;
    private Dialog dialog;
    private Runnable afterDismiss;
    private Lifecycle hostLifecycle;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final LifecycleEventObserver hostObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                hostLifecycle = null;
                if (dialog != null) {
                    dialog.setOnDismissListener(null);
                    dialog.dismiss();
                    dialog = null;
                }
                popupStatus = PopupStatus.Dismiss;
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                onDestroy();
            }
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout of the popup's content; -1 for none. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** Width of the popup in px; 0 lets the content decide. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of the popup in px; 0 lets the content decide. */
    protected int getPopupHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Where the window sits on the screen. */
    protected int windowGravity() {
        return Gravity.CENTER;
    }

    /** Whether the window spans the screen's width (bottom and top popups do). */
    protected boolean fullWidth() {
        return false;
    }

    protected boolean fullHeight() {
        return false;
    }

    /** The inflated content view (the root of getImplLayoutId). */
    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return this;
    }

    /** Called once, after the content view was inflated, before the first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Called when the host activity is destroyed, or after dismissal with isDestroyOnDismiss. */
    public void onDestroy() {
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    private void createOnce() {
        if (created) return;
        created = true;
        int layoutId = getImplLayoutId();
        if (layoutId > 0) {
            implView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            LayoutParams params = new LayoutParams(implView.getLayoutParams() != null
                    ? implView.getLayoutParams() : new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int width = getPopupWidth();
            // When no popup width is set, the max width becomes a fixed width, and getMaxHeight is
            // never read; the library uses both only as caps on the measured size.
            if (width == 0) width = getMaxWidth();
            if (width > 0) params.width = width;
            int height = getPopupHeight();
            if (height > 0) params.height = height;
            params.gravity = windowGravity();
            addView(implView, params);
        }
        onCreate();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::show);
            return this;
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) return this;
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "no live activity to show " + getClass().getSimpleName() + " on");
            return this;
        }
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        createOnce();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);

        final PopupInfo info = popupInfo;
        Dialog d = new Dialog(activity) {
            @Override
            public void onBackPressed() {
                if (Boolean.TRUE.equals(info.isDismissOnBackPressed)) BasePopupView.this.dismiss();
            }
        };
        d.setOwnerActivity(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this, new ViewGroup.LayoutParams(
                fullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                fullHeight() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(Boolean.TRUE.equals(info.isDismissOnTouchOutside));
        d.setOnDismissListener(dialogInterface -> afterDialogDismissed());
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(windowGravity());
            int width = fullWidth() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            if (!fullWidth() && getPopupWidth() > 0) width = getPopupWidth();
            window.setLayout(width, fullHeight() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT);
            if (Boolean.TRUE.equals(info.hasShadowBg)) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (info.isClickThrough) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            int softInput = Boolean.TRUE.equals(info.isMoveUpToKeyboard)
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            if (Boolean.TRUE.equals(info.autoOpenSoftInput)) {
                softInput |= WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
            }
            window.setSoftInputMode(softInput);
        }
        dialog = d;
        if (activity instanceof LifecycleOwner && hostLifecycle == null) {
            hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
            hostLifecycle.addObserver(hostObserver);
        }
        d.show();
        popupStatus = PopupStatus.Show;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::dismiss);
            return;
        }
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        if (dialog != null) {
            dialog.dismiss();
        } else {
            afterDialogDismissed();
        }
    }

    /** Dismisses, then runs the runnable once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    /** Dismisses after a delay in milliseconds. */
    public void delayDismiss(long delay) {
        MAIN.postDelayed(this::dismiss, delay);
    }

    private void afterDialogDismissed() {
        dialog = null;
        popupStatus = PopupStatus.Dismiss;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) runnable.run();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            if (hostLifecycle != null) {
                hostLifecycle.removeObserver(hostObserver);
                hostLifecycle = null;
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
        }
    }
}
