/*
 * Drives a progress indicator through an endlessly repeating 0-to-1 animation of a fraction
 * property, one cycle per 333 ms. Every segment is painted with the first indicator color blended
 * with the drawable's alpha. startAnimator builds the animator once and reuses it, while
 * resetColors repeats the same color reset without starting anything. The end-listener,
 * end-animation and unregister hooks do nothing here, so only cancelAnimator stops it.
 */
package app.route;

import android.animation.ObjectAnimator;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import app.animation.AnimationHolder;
import color.ColorUtil;

import java.util.Arrays;

public final class LinearDeterminateDelegate extends RouteBuilder {
    public final LinearProgressIndicatorSpec spec;
    public final AnimationHolder animationHolder;
    public ObjectAnimator animator;
    public boolean needsReset;
    public float fraction;
    public int drawMode;
    public static final AnimationFractionProperty ANIMATION_FRACTION = new AnimationFractionProperty(Float.class, "animationFraction", 3);

    public LinearDeterminateDelegate(LinearProgressIndicatorSpec spec) {
        super(3);
        drawMode = 1;
        this.spec = spec;
        this.animationHolder = new AnimationHolder(1);
    }

    @Override
    public final void unregisterListener() {
    }

    @Override
    public final void cancelAnimator() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }


    @Override
    public final void resetColors() {
        needsReset = true;
        drawMode = 1;
        Arrays.fill((int[]) segmentColors, ColorUtil.compositeWithAlpha(spec.indicatorColors[0], ((IndicatorDrawable) drawable).alpha));
    }

    @Override
    public final void setEndListener(CertificateHostChecker endListener) {
    }

    @Override
    public final void startEndAnimator() {
    }

    @Override
    public final void startAnimator() {
        ObjectAnimator objectAnimator = this.animator;
        // Created on the first start only; later starts reuse it, so its duration, repeat mode and
        // listener are set once.
        if (objectAnimator == null) {
            AnimationFractionProperty animationFractionProperty = ANIMATION_FRACTION;
            this.animator = ObjectAnimator.ofFloat(this, animationFractionProperty, 0.0F, 1.0F);
            this.animator.setDuration(333);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(ObjectAnimator.INFINITE);
            this.animator.addListener(new DeterminateAnimatorListener(0, this));
        }
        // Flag and colors are reset before each start so every run begins from the first color,
        // composited with the drawable's current alpha.
        this.needsReset = true;
        drawMode = 1;
        Arrays.fill((int[]) segmentColors, ColorUtil.compositeWithAlpha(spec.indicatorColors[0], ((IndicatorDrawable) drawable).alpha));
        this.animator.start();
    }
}
