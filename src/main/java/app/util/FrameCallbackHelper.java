/*
 * Runs the runnable on the next display frame through the calling thread's Choreographer, which
 * requires a thread with a Looper.
 */
package app.util;

import android.view.Choreographer;

import androidx.annotation.DoNotInline;

public abstract class FrameCallbackHelper {
    @DoNotInline
    public static void postFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new RunnableFrameCallback(runnable));
    }
}
