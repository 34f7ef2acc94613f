/*
 * Closeable snapshot contract: implementations supply metadata, which may be null as in
 * DiskSnapshot, and a BufferedSource for reading content.
 */
package app.imagecache;

import java.io.Closeable;

import app.imagesource.SourceMetadata;

import okio.BufferedSource;

public abstract class SnapshotBase implements Closeable {
    public abstract SourceMetadata getMetadata();

    public abstract BufferedSource getSource();
}
