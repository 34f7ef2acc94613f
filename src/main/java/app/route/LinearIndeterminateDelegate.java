/*
 * Runs the indeterminate animation for a linear progress indicator, where a repeating 1800 ms
 * animator moves a fraction linearly from 0 to 1. A separate end animator can carry the current
 * fraction on to 1 and then report completion. Both animators are built lazily by the first
 * startAnimator, so startEndAnimator does nothing before that. IndicatorAnimatorListener shares
 * this object's state: on each repeat it advances segmentIndex and sets restartPending, and when
 * the end animator finishes it cancels the main one and calls endListener.
 */
package app.route;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import color.ColorUtil;

import crkj.eopen.R;

public final class LinearIndeterminateDelegate extends RouteBuilder {
   public static final int[] HEAD_DELAYS = {533, 567, 850, 750};
   public static final int[] TAIL_DELAYS = {1267, 1000, 333, 0};
   public final LinearProgressIndicatorSpec spec;
   public ObjectAnimator animator;
   public ObjectAnimator endAnimator;
   public CertificateHostChecker endListener;
   public final Interpolator[] interpolators;
   public int segmentIndex;
   public boolean restartPending;
   public float fraction;
   public static final AnimationFractionProperty ANIMATION_FRACTION = new AnimationFractionProperty(Float.class, "animationFraction", 4);

   public LinearIndeterminateDelegate(final Context context, final LinearProgressIndicatorSpec spec) {
      super(2);
      this.segmentIndex = 0;
      this.endListener = null;
      this.spec = spec;
      this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)};
   }

   @Override
   public final void unregisterListener() {
      this.endListener = null;
   }

   @Override
   public final void cancelAnimator() {
      if (this.animator != null) {
         this.animator.cancel();
      }
   }

   @Override
   public final void resetColors() {
      // Only the first two segment slots are set, both to the first color with the drawable's
      // alpha applied.
      this.segmentIndex = 0;
      int p = ColorUtil.compositeWithAlpha(this.spec.indicatorColors[0], ((IndicatorDrawable) drawable).alpha);
      int[] colors = (int[]) this.segmentColors;
      colors[0] = p;
      colors[1] = p;
   }

   @Override
   public final void setEndListener(final CertificateHostChecker endListener) {
      this.endListener = endListener;
   }

   @Override
   public final void startEndAnimator() {
      // Skipped if startAnimator has not yet built the end animator, or if an end run is already
      // in progress.
      if (this.endAnimator != null && !this.endAnimator.isRunning()) {
         this.cancelAnimator();
         // When hidden, the main animator is still cancelled but no end run starts, so endListener
         // is not called.
         if (((IndicatorDrawable) this.drawable).isVisible()) {
            this.endAnimator.setFloatValues(this.fraction, 1.0F);
            // Duration scales with the distance left: at fraction 0.25, (1 - 0.25) * 1800 = 1350
            // ms, so the end run keeps the same linear speed as a full cycle.
            this.endAnimator.setDuration((long)((1.0f - this.fraction) * 1800.0f));
            this.endAnimator.start();
         }
      }
   }

   @Override
   public final void startAnimator() {
      final ObjectAnimator animator = this.animator;
      AnimationFractionProperty anim_FRACTION = ANIMATION_FRACTION;
      if (animator == null) {
         this.animator = ObjectAnimator.ofFloat(this, anim_FRACTION, 0.0f, 1.0f);
         this.animator.setDuration(1800L);
         this.animator.setInterpolator(null);
         this.animator.setRepeatCount(-1);
         this.animator.addListener(new IndicatorAnimatorListener(this, 0));
      }
      if (this.endAnimator == null) {
         (this.endAnimator = ObjectAnimator.ofFloat(this, anim_FRACTION, 1.0f)).setDuration(1800L);
         this.endAnimator.setInterpolator(null);
         this.endAnimator.addListener(new IndicatorAnimatorListener(this, 1));
      }
      this.segmentIndex = 0;
      int p = ColorUtil.compositeWithAlpha(this.spec.indicatorColors[0], ((IndicatorDrawable) this.drawable).alpha);
      int[] colors = (int[])this.segmentColors;
      colors[0] = p;
      colors[1] = p;
      this.animator.start();
   }
}
