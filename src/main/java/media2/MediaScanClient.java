/*
 * Asks the system media scanner to index a single file. The constructor opens the connection, the
 * connected callback starts the scan, and the completion callback disconnects and drops the
 * connection, so each instance handles exactly one scan.
 */
package media2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.flyjingfish.openimagelib.utils.SingleMediaScanner;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    public final String path;
    public MediaScannerConnection connection;
    public SingleMediaScanner.ScanListener listener;

    public MediaScanClient(Context context, String path, com.google.android.exoplayer2.source.ads.a scanListener) {
        this.path = path;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file.
        connection.scanFile(this.path, null);
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
        this.connection = null;
    }
}
