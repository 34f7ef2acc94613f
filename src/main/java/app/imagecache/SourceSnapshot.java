/*
 * Snapshot over a BufferedSource supplied at construction, together with its metadata. getSource
 * returns that source until close runs. close marks the snapshot closed and quietly closes the
 * source, after which getSource throws IllegalStateException. Both methods synchronize on the
 * instance, so a close cannot interleave with a getSource call.
 */
package app.imagecache;

import kotlin.jvm.internal.Intrinsics;

import app.imagesource.SourceMetadata;
import app.io.CloseUtils;

import kotlin.jvm.functions.Function0;

import m8.r_2;
import m8.v_2;

import okio.BufferedSource;

public final class SourceSnapshot extends SnapshotBase {
    public boolean closed;
    public final BufferedSource source;
    public final Function0 cleanup;
    public final SourceMetadata metadata;

    @Override
    public final SourceMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final synchronized void close() {
        closed = true;
        BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            CloseUtils.closeQuietly(bufferedSource);
        }
    }

    @Override
    public final synchronized BufferedSource getSource() {
        // Checked first, so a closed snapshot never hands out its closed source.
        if (!!closed) {
            throw new IllegalStateException("closed".toString());
        }
        BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        r_2 fileSystem = m8.k_2.a_4;
        Intrinsics.checkNotNull((Object) null);
        fileSystem.l((v_2) null);
        throw null;
    }

    public SourceSnapshot(BufferedSource source, Function0 cleanup, SourceMetadata metadata) {
        this.metadata = metadata;
        this.source = source;
        this.cleanup = cleanup;
    }
}
