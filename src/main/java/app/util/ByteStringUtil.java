package app.util;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Callback object whose kind picks what it serves. Kind 4 is the HTTP log line writer of the
 * network client: each line goes to logcat under the tag "OkHttp".
 */
public final class ByteStringUtil implements HttpLoggingInterceptor.Logger {
    public final int kind;

    public ByteStringUtil(int kind) {
        this.kind = kind;
    }

    @Override
    public void log(String message) {
        Log.d("OkHttp", message);
    }
}
