/*
 * Static helpers that read options from an `ImageOutputConfig`, each supplying its own default
 * when an option is unset, plus a check that rejects conflicting target settings. The static block
 * reads `ImageOutputConfig.g0` so that `ImageOutputConfig` is initialised before any helper runs.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public abstract class P_2 {
    public static final int a = 0;

    static {
        // Reads the option so that ImageOutputConfig is initialised first.
        c_2 option = ImageOutputConfig.g0;
    }

    public static int a(ImageOutputConfig imageOutputConfig) {
        // Returns -1 when the option is unset.
        return ((Integer) imageOutputConfig.a0(ImageOutputConfig.i0, -1)).intValue();
    }

    public static ArrayList b(ImageOutputConfig imageOutputConfig) {
        ArrayList list;
        // Copies the stored list into a new `ArrayList` so that edits by the caller do not touch
        // the config, and returns null when the option is unset.
        List list2 = (List) imageOutputConfig.a0(ImageOutputConfig.p0, null);
        if (list2 != null) {
            list = new ArrayList(list2);
        } else {
            list = null;
        }
        return list;
    }

    public static int c(ImageOutputConfig imageOutputConfig) {
        return ((Integer) imageOutputConfig.a0(ImageOutputConfig.j0, 0)).intValue();
    }

    public static int d(ImageOutputConfig imageOutputConfig) {
        // Passes no default, unlike the other helpers, so the option is expected to be present.
        return ((Integer) imageOutputConfig.m(ImageOutputConfig.g0)).intValue();
    }

    public static int e(ImageOutputConfig imageOutputConfig) {
        return ((Integer) imageOutputConfig.a0(ImageOutputConfig.h0, 0)).intValue();
    }

    /**
     * Throws when both a target resolution and an aspect ratio are set, or when either is set
     * together with a resolution selector (`t()` non-null). Example: resolution set, aspect ratio
     * null, selector set gives the second message.
     */
    public static void f(ImageOutputConfig imageOutputConfig) {
        boolean aspectRatioSet;
        boolean resolutionSet = imageOutputConfig.K();
        if (imageOutputConfig.C() != null) {
            aspectRatioSet = true;
        } else {
            aspectRatioSet = false;
        }
        if (resolutionSet && aspectRatioSet) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        } else if (imageOutputConfig.t() != null && (resolutionSet || aspectRatioSet)) {
            throw new IllegalArgumentException("Cannot use setTargetResolution or setTargetAspectRatio with setResolutionSelector on the same config.");
        }
    }
}
