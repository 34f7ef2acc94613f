/*
 * Wraps Handler.createAsync, which gives a Handler whose messages are asynchronous, so
 * synchronization barriers do not hold them back.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DoNotInline;

public abstract class AsyncHandlerHelper {
    @DoNotInline
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
