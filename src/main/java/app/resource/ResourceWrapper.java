/*
 * A Glide Resource that wraps one of three values, fixed by the constructor used: a byte array
 * (kind 0), an AnimatedImageDrawable (kind 1) or a File (kind 2). Each Resource method switches on
 * kind to report the class, the value and the size, and to release the value.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.io.File;

public final class ResourceWrapper implements Resource {
    public final int kind;
    public final Object value;

    /**
     * Kind 1; the drawable is stored without a null check.
     */
    public ResourceWrapper(AnimatedImageDrawable animatedImageDrawable) {
        this.kind = 1;
        this.value = animatedImageDrawable;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Class getResourceClass() {
        switch (kind) {
            case 0: return byte[].class;
            case 1: return Drawable.class;
            // Kind 2 reports the runtime class of the stored File.
            default: return value.getClass();
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (byte[]) this.value;
            case 1:
                return (AnimatedImageDrawable) this.value;
            default:
                return this.value;
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Byte arrays count their length in bytes.
                return ((byte[]) this.value).length;
            case 1:
                // Width times height times the bytes of an ARGB_8888 pixel (4), doubled: a 100x100
                // drawable counts 80000.
                return Util.getBitmapByteSize(((AnimatedImageDrawable) this.value).getIntrinsicWidth(), ((AnimatedImageDrawable) this.value).getIntrinsicHeight(), Bitmap.Config.ARGB_8888) * 2;
            default:
                // A File counts as 1, whatever its length on disk.
                return 1;
        }
    }

    public ResourceWrapper(byte[] bArr) {
        this.kind = 0;
        // A null array throws here with the given message.
        Preconditions.checkNotNull(bArr, "Argument must not be null");
        this.value = bArr;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
        // Only the drawable has anything to release: its animation is stopped and its callbacks
        // are cleared, while byte arrays and files need nothing.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ((AnimatedImageDrawable) this.value).stop();
                ((AnimatedImageDrawable) this.value).clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }
	
	public ResourceWrapper(File file) {
        this.kind = 2;
        // A null File throws here, as a null array does in the byte-array constructor.
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.value = file;
    }

    private final void noopB() {}

    private final void noopA() {}
}
