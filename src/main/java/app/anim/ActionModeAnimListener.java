/*
 * Animation listener that passes the end of an animation to an ActionBarContextView, along with a
 * stored visibility value, but only once the animation has really started. The cancelled flag
 * gates the end callback: onAnimationStart clears it and a() sets it, so an animation cancelled
 * after it starts skips the end work.
 */
package app.anim;

import android.widget.ImageView;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class ActionModeAnimListener implements ViewPropertyAnimatorListener {

    public boolean cancelled;
    public Object view;
    public int visibility;

    public ActionModeAnimListener() {
    }

    /**
     * This instance starts as cancelled, so onAnimationEnd does nothing unless onAnimationStart
     * runs first. An ImageView target also fails both ActionBarContextView checks.
     */
    public ActionModeAnimListener(int visibility, ImageView imageView) {
        this.cancelled = true;
        this.visibility = visibility;
        this.view = imageView;
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public final void a() {
        this.cancelled = true;
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public final void onAnimationEnd() {
        if (this.cancelled) {
            return;
        }
        if (!(this.view instanceof ActionBarContextView)) {
            return;
        }
        ((ActionBarContextView) this.view).f = null;
        ActionBarContextView.b((ActionBarContextView) this.view, this.visibility);
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public final void onAnimationStart() {
        if (this.view instanceof ActionBarContextView) {
            ActionBarContextView.a((ActionBarContextView) this.view);
        }
        this.cancelled = false;
    }
}
