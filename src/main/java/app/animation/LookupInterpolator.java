/*
 * Interpolates linearly between evenly spaced samples of a float table, clamping inputs at or
 * beyond zero and one.
 */
package app.animation;

import app.util.HelperUtils;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] table) {
        this.values = table;
        this.step = 1.0f / ((float) (table.length - 1));
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] table = this.values;
        // This is the sample at or below f: five entries with f = 0.6 give (int) 2.4 = 2, and the
        // min keeps i + 1 inside the table.
        int i = (int) (f * ((float) (table.length - 1)));
        i = Math.min(i, table.length - 2);
        f = HelperUtils.solveLinearTerm(i, this.step, f, this.step);
        float start = table[i];
        return (table[i + 1] - start) * f + start;
    }
}
