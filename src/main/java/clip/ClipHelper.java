/*
 * Holds the state a view uses for clipping: the target view, two flags, an anti-aliased fill
 * paint, two Porter-Duff transfer modes, two paths and an LruCache of up to eight entries. The
 * only method here is shouldClipChildren.
 */
package clip;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;

import com.ruffian.library.widget.clip.IClip;

public final class ClipHelper implements IClip {

    public View target;

    public boolean clipChildren;

    public boolean enabled;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * DST_OUT keeps the destination where the source is transparent, and DST_IN keeps it where the
     * source is opaque.
     */
    public final PorterDuffXfermode dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public final PorterDuffXfermode dstInMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public final Path clipPath = new Path();
    public final Path layerPath = new Path();

    public final LruCache cache = new LruCache(8);

    {
        enabled = true;

        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
    }

    public final boolean shouldClipChildren() {

        // True only when target is a ViewGroup and clipChildren is set, so a plain View never
        // clips children.
        return target != null && target instanceof ViewGroup && clipChildren;
    }

}
