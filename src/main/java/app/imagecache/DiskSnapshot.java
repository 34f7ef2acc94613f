/*
 * Snapshot that opens its data lazily: the first getSource call builds a buffered source over path
 * through fileSystem, and later calls return that same object. close marks the snapshot closed and
 * quietly closes both that source and the resource passed in; getSource then throws
 * IllegalStateException. Both methods synchronize on the instance, so opening and closing cannot
 * interleave. getMetadata always returns null.
 */
package app.imagecache;

import java.io.Closeable;

import app.imagesource.SourceMetadata;
import app.io.CloseUtils;

import m8.v_2;
import m8.y_2;

import okio.BufferedSource;

public final class DiskSnapshot extends SnapshotBase {

    public boolean closed;
    public final m8.k_2 fileSystem;
    public final String key;
    public final v_2 path;
    public final Closeable resource;
    public y_2 source;

    @Override
    public final SourceMetadata getMetadata() {
        return null;
    }

    @Override
    public final synchronized void close() {
        closed = true;
        y_2 source = this.source;
        if (source != null) {
            CloseUtils.closeQuietly(source);
        }
        Closeable resource = this.resource;
        if (resource != null) {
            CloseUtils.closeQuietly(resource);
        }
    }

    @Override
    public final synchronized BufferedSource getSource() {
        if (!!closed) {
            throw new IllegalStateException("closed".toString());
        }
        y_2 source = this.source;
        if (source != null) {
            return source;
        }
        return this.source = h8.l_2.l(fileSystem.l(path));
    }

    public DiskSnapshot(v_2 path, m8.k_2 fileSystem, String key, Closeable resource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = resource;
    }
}
