/*
 * Shared Paint created with flags 3, which combines the anti-alias and bitmap-filtering flags.
 */
package app.imagecache;

import android.graphics.Paint;

public abstract class PaintDefaults {
    public static final Paint DEFAULT_PAINT = new Paint(3);
}
