package app.imagecache;

import okio.Source;

/** Forwarding source that remembers the last exception thrown while reading. */
public final class SourceExceptionTracker extends m8.m_2 {
    public Exception lastException;

    public SourceExceptionTracker(Source source) {
        super(source);
    }

    @Override
    public final long read(m8.h_2 sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            lastException = e;
            throw e;
        }
    }
}
