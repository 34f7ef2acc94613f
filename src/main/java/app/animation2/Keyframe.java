/*
 * Holds one animation segment: its values, its frame range and its easing, either one interpolator
 * or separate x and y interpolators. The progress getters work it out on first use and store it in
 * public fields. getEndProgress calls getStartProgress, so reading the end also fills the start.
 * Keyframes built without a composition skip all frame maths: they report progress 0 to 1 and
 * count as static. A stored progress stays the same until its field is set back to
 * Float.MIN_VALUE, even if endFrame changes later.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * One animation segment from startValue to endValue over a frame range. The progress getters turn
 * frames into a fraction of the composition's span from its start to its end frame and cache the
 * result. Example: start 0, end 100, startFrame=25 and endFrame=50 give start 0.25 and end 0.5.
 */
public class Keyframe {
   public final LottieComposition composition;
   public final Object startValue;
   /**
    * Not final, so the end value can be filled in after construction.
    */
   public Object endValue;
   public final float startFrame;
   /**
    * A null endFrame makes getEndProgress return 1 when a composition is set, so the segment runs
    * to the end of the composition.
    */
   public Float endFrame;
   public final Interpolator interpolator;

   /**
    * Set only by the per-axis constructors; the first constructor leaves both null.
    */
   public final Interpolator xInterpolator;
   public final Interpolator yInterpolator;

   // Float.MIN_VALUE marks a progress value that has not been computed yet
   public float startProgress = Float.MIN_VALUE;
   public float endProgress = Float.MIN_VALUE;

   // Sentinel values marking cached values that have not been set yet
   public float startValueFloat = -3987645.8f;
   public float endValueFloat = -3987645.8f;
   public int startValueInt = 784923401;
   public int endValueInt = 784923401;

   public PointF pathCp1 = null;
   public PointF pathCp2 = null;

   public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame,
       Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Per-axis easing with no single interpolator; endFrame is left null, so the end progress is 1.
    */
   public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator,
       Interpolator yInterpolator, float startFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = null;
   }

   public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator,
       Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * With no composition the frame bounds are never read: the getters return 0 and 1 whatever the
    * frames are.
    */
   public Keyframe(Object startValue, Object endValue) {
      this.composition = null;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * A constant segment: the same object is used as both the start and end value.
    */
   public Keyframe(Object value) {
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * Adds this segment's share of the composition's frame span to the start progress. Example:
    * composition frames 10 to 110, startFrame 60 and endFrame 85 give a start of 50/100 = 0.5 plus
    * 25/100 = 0.25, so the end is 0.75.
    */
   public final float getEndProgress() {
      if (composition == null) {
         return 1f;
      } else if (endProgress == Float.MIN_VALUE) {
         if (endFrame == null) {
            endProgress = 1f;
         } else {
            float startProgress = getStartProgress();
            float frameDelta = endFrame - startFrame;
            // If the composition's start and end frames are equal, this divides by zero. Float
            // division then gives infinity or NaN instead of throwing.
            float progressDelta = frameDelta / (composition.getEndFrame() - composition.getStartFrame());
            endProgress = startProgress + progressDelta;
         }
      }
      return endProgress;
   }

   public final float getStartProgress() {
      if (composition == null) {
         return 0f;
      } else if (startProgress == Float.MIN_VALUE) {
         float ls = composition.getStartFrame();
         startProgress = (startFrame - ls) / (composition.getEndFrame() - ls);
      }

      return startProgress;
   }

   /**
    * True for both value-only constructors, because they set no interpolator of any kind.
    */
   public final boolean isStatic() {
      return interpolator == null && xInterpolator == null && yInterpolator == null;
   }

   @Override
   public final String toString() {
      // The x and y interpolators and the stored progress are left out of this text.
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame
          + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
   }
}
