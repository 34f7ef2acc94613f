/*
 * Serves as one animator listener for five unrelated animations, with mode picking the behaviour
 * and target holding the object acted on. The flag field carries per-mode state: in modes 1 and 2
 * it records a cancellation set in onAnimationCancel and read in onAnimationEnd. Mode 1 also
 * clears it in onAnimationStart and mode 2 resets it after reading. Modes 0, 3 and any other value
 * only read the value given to the three-argument constructor.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.core.view.r0_2;
import androidx.recyclerview.widget.q_2;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.m_2;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.magical.OnMagicalViewCallback;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public boolean flag;
    public final Object target;

    /**
     * Starts with flag false, which in mode 0 means the window bits are cleared and in mode 3 that
     * the value runs from 1 to 0.
     */
    public MultiAnimatorListener(int i, Object obj) {
        this.mode = i;
        target = obj;
        flag = false;
    }

    /**
     * Only modes 1 and 2 record a cancel; Animator calls onAnimationEnd right after
     * onAnimationCancel, and that is where the flag is acted on.
     */
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 1:
                this.flag = true;
                return;
            case 2:
                this.flag = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                ArrayHelper arrayHelper = (ArrayHelper) target;
                arrayHelper.isAnimating = false;
                // isAnimating is cleared in every case, but the window is changed only on API 28
                // or later and while the fragment is added, since requireActivity throws
                // otherwise.
                if (Build.VERSION.SDK_INT >= 28 && arrayHelper.isAdded()) {
                    Window window = arrayHelper.requireActivity().getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // flag true sets bit 1024 in the attributes and adds window flag 512; false
                    // clears both, 1024 through the mask -1025.
                    if (flag) {
                        attributes.flags |= 1024;
                        r0_2.q(attributes);
                        window.setAttributes(attributes);
                        window.addFlags(512);
                        return;
                    }
                    attributes.flags &= -1025;
                    window.setAttributes(attributes);
                    window.clearFlags(512);
                    return;
                }
                return;
            case 1:
                // A cancelled run leaves visibility as it is; a completed one makes the view
                // visible (0).
                if (!flag) {
                    ScrollingTabContainerView scrollingTabContainerView = (ScrollingTabContainerView) target;
                    scrollingTabContainerView.getClass();
                    scrollingTabContainerView.setVisibility(0);
                    return;
                }
                return;
            case 2:
                // After a cancel, the end only resets the flag, so the next run starts clean and
                // the checks below are skipped.
                if (this.flag) {
                    this.flag = false;
                    return;
                }
                q_2 scroller = (q_2) target;
                // Chooses A from where the animation stopped: a value of 0 gives A = 0 and f(0),
                // any other value gives A = 2 and a redraw of s.
                if (((Float) scroller.z.getAnimatedValue()).floatValue() == 0.0f) {
                    scroller.A = 0;
                    scroller.f(0);
                    return;
                }
                scroller.A = 2;
                scroller.s.invalidate();
                return;
            case 3:
                float f = 0.0f;
                // Mirrors onAnimationStart: flag true runs 0 to 1, false runs 1 to 0, after which
                // the layout's a and b are reset and it is redrawn.
                float f2 = this.flag ? 1.0f : f;
                m_2 helper = (m_2) target;
                m_2.a(helper, f2);
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = helper.c;
                clippableRoundedCornerLayout.a = null;
                clippableRoundedCornerLayout.b = 0.0f;
                clippableRoundedCornerLayout.invalidate();
                return;
            default:
                MagicalView magicalView = (MagicalView) target;
                // o is reset on every end, but i() is called only when flag was true and a
                // callback is set.
                magicalView.o = false;
                if (this.flag) {
                    OnMagicalViewCallback onMagicalViewCallback = magicalView.w;
                    if (onMagicalViewCallback != null) {
                        onMagicalViewCallback.i();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 1:
                ((ScrollingTabContainerView) target).setVisibility(0);
                this.flag = false;
                return;
            case 3:
                float f = this.flag ? 0.0f : 1.0f;
                m_2.a((m_2) target, f);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Lets the caller fix flag up front, which modes 0, 3 and the default branch use as a fixed
     * choice since they never change it.
     */
    public MultiAnimatorListener(int i, Object obj, boolean z) {
        this.mode = i;
        target = obj;
        this.flag = z;
    }
}
