/*
 * Reads the raw coordinates of one pointer from a MotionEvent and packs them into one long offset
 * through OffsetKt.Offset, using a shared stateless instance.
 */
package input.pointer;

import android.view.MotionEvent;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

import graphics.GraphicsHelper;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.jvm.internal.Intrinsics;

public final class PointerIdExtractor {

    public static final PointerIdExtractor INSTANCE = new PointerIdExtractor();

    @DoNotInline
    public final long packPointer(@NotNull MotionEvent motionEvent, int i) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // The same index i selects the pointer for both the X and the Y read, so both coordinates
        // come from the same pointer.
        return OffsetKt.Offset(GraphicsHelper.getRawXAt(i, motionEvent), GraphicsHelper.getRawYAt(i, motionEvent));
    }
}
