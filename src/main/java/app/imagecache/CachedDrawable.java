/*
 * Value object pairing a drawable with a cacheable flag; two instances are equal when both fields
 * match.
 */
package app.imagecache;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class CachedDrawable {
    public final boolean cacheable;
    public final Drawable drawable;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedDrawable)) return false;
        CachedDrawable o = (CachedDrawable) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.drawable, o.drawable) && this.cacheable == o.cacheable;
    }

    @Override
    public final int hashCode() {
        // Mixes the drawable's hash with 1231 or 1237, the values Boolean.hashCode uses for true
        // and false. Unlike the null-safe equals, this needs a non-null drawable.
        return (this.drawable.hashCode() * 31) + (this.cacheable ? 1231 : 1237);
    }

    /**
     * Accepts only a BitmapDrawable, although the field is typed as any Drawable.
     */
    public CachedDrawable(BitmapDrawable drawable, boolean cacheable) {
        this.drawable = drawable;
        this.cacheable = cacheable;
    }
}
