/*
 * Provides one shared pair for the process: a pool of five worker threads for background work and
 * a handler that posts to the main thread.
 */
package media2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public enum AsyncExecutors {

    INSTANCE;

    public final ExecutorService executor = Executors.newFixedThreadPool(5);

    public final Handler handler = new Handler(Looper.getMainLooper());

    private AsyncExecutors() {
    }
}
