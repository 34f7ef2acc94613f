package app.util;

import android.view.ViewGroup;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Steps shared by the adapters and the QR encoder: inflating a row holder, and the QR data-mask
 * test.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /**
     * Checks that parent (named paramName) is not null, then inflates layoutId into a holder
     * whose views are laid out for root, not yet attached to it.
     */
    public static QuickViewHolder inflateHolder(ViewGroup parent, String paramName, int layoutId, ViewGroup root) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return new QuickViewHolder(layoutId, root);
    }

    /**
     * Whether QR mask pattern mask (0 to 7) flips the module at column x, row y, by the formulas
     * of ISO/IEC 18004 section 8.8.1. Any other mask throws IllegalArgumentException.
     */
    public static boolean isMasked(int mask, int x, int y) {
        int intermediate;
        int temp;
        switch (mask) {
            case 0:
                intermediate = (y + x) & 1;
                break;
            case 1:
                intermediate = y & 1;
                break;
            case 2:
                intermediate = x % 3;
                break;
            case 3:
                intermediate = (y + x) % 3;
                break;
            case 4:
                intermediate = ((y / 2) + (x / 3)) & 1;
                break;
            case 5:
                temp = y * x;
                intermediate = (temp & 1) + (temp % 3);
                break;
            case 6:
                temp = y * x;
                intermediate = ((temp & 1) + (temp % 3)) & 1;
                break;
            case 7:
                temp = y * x;
                intermediate = ((temp % 3) + ((y + x) & 1)) & 1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + mask);
        }
        return intermediate == 0;
    }
}
