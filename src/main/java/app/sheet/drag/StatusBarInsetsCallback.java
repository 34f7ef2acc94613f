/*
 * Keeps a sheet's top padding and the window's status bar appearance in step with the sheet's
 * position. The constructor computes a flag once: N0.b_2.x is applied to the behavior's background
 * tint, the view's tint or a plain ColorDrawable color, and the flag stays null when none of these
 * is found. Every callback, including a, runs applyInsets, which compares the sheet top with
 * offsetSource.d(). The status bar is changed only after setWindow has supplied a window; with no
 * window, only the padding is updated.
 */
package app.sheet.drag;

import I3.i_2;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.A0_2;
import androidx.core.view.B0_2;
import androidx.core.view.D0_2;
import androidx.core.view.E0_2;
import androidx.core.view.F_2;
import androidx.core.view.Q_2;
import androidx.core.view.y0_2;
import androidx.core.view.z0_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

public final class StatusBarInsetsCallback extends BottomSheetCallback {
    public boolean lightStatusBar;
    public final y0_2 offsetSource;
    public final Boolean statusBarColor;
    public Window window;

    public StatusBarInsetsCallback(FrameLayout sheet, y0_2 offsetSource) {
        this.offsetSource = offsetSource;
        // The background comes from the behavior attached to the sheet; when it is null, the tint
        // stored on the view through F_2.g is used instead.
        i_2 background = BottomSheetBehavior.C(sheet).i;
        ColorStateList backgroundTint;
        if (background != null) {
            backgroundTint = background.a_4.c;
        } else {
            WeakHashMap viewMap = Q_2.a;
            backgroundTint = F_2.g(sheet);
        }
        // The background's tint is preferred, then a ColorDrawable's color. Any other background
        // leaves statusBarColor null, so applyInsets falls back to lightStatusBar.
        if (backgroundTint != null) {
            this.statusBarColor = Boolean.valueOf(N0.b_2.x(backgroundTint.getDefaultColor()));
        } else if (sheet.getBackground() instanceof ColorDrawable) {
            this.statusBarColor = Boolean.valueOf(N0.b_2.x(((ColorDrawable) sheet.getBackground()).getColor()));
        } else {
            this.statusBarColor = null;
        }
    }

    public final void applyInsets(View bottomSheet) {
        // When the sheet top is above the offset, such as top 20 with offset 60, the top padding
        // becomes 40 so the content starts at the offset line. The computed flag, or the saved one
        // when that is null, is then applied.
        if (bottomSheet.getTop() < this.offsetSource.d()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.statusBarColor;
                boolean light = bool == null ? this.lightStatusBar : bool.booleanValue();
                View decorView = window.getDecorView();
                androidx.core.view.d_2 viewHelper = new androidx.core.view.d_2(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                Y7.b_2 controller;
                // The controller class is picked by SDK level: 30 and above wraps the window's
                // insets controller, and levels from 26, from 23 and below 23 each get their own
                // class. Every branch then receives P with the same flag.
                if (sdkInt >= 30) {
                    D0_2 controller30 = new D0_2(window.getInsetsController(), viewHelper);
                    controller = controller30;
                    controller30.c = window;
                } else {
                    controller = sdkInt >= 26 ? new B0_2(window, viewHelper) : sdkInt >= 23 ? new A0_2(window, viewHelper) : new z0_2(window, viewHelper);
                }
                controller.P(light);
            }
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), this.offsetSource.d() - bottomSheet.getTop(), bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        } else if (bottomSheet.getTop() != 0) {
            Window window2 = this.window;
            if (window2 != null) {
                boolean light = this.lightStatusBar;
                View decorView = window2.getDecorView();
                androidx.core.view.d_2 viewHelper = new androidx.core.view.d_2(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                Y7.b_2 controller;
                if (sdkInt >= 30) {
                    D0_2 controller30 = new D0_2(window2.getInsetsController(), viewHelper);
                    controller = controller30;
                    controller30.c = window2;
                } else {
                    controller = sdkInt >= 26 ? new B0_2(window2, viewHelper) : sdkInt >= 23 ? new A0_2(window2, viewHelper) : new z0_2(window2, viewHelper);
                }
                controller.P(light);
            }
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), 0, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        }
    }

    @Override // app.sheet.drag.BottomSheetCallback
    public final void a(View bottomSheet) {
        applyInsets(bottomSheet);
    }

    @Override // app.sheet.drag.BottomSheetCallback
    public final void onSlide(View bottomSheet) {
        applyInsets(bottomSheet);
    }

    @Override // app.sheet.drag.BottomSheetCallback
    public final void onStateChanged(int newState, View bottomSheet) {
        applyInsets(bottomSheet);
    }

    public final void setWindow(Window window) {
        // Passing the same window again does nothing and does not re-read the flag; a null window
        // clears the field and keeps the old flag.
        if (this.window == window) {
            return;
        }
        this.window = window;
        if (window != null) {
            // The flag is read from the new window as soon as it is set, before applyInsets makes
            // any change.
            this.lightStatusBar = new E0_2(window, window.getDecorView()).a.F();
        }
    }
}
