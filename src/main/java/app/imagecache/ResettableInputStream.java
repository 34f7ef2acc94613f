/*
 * InputStream with two modes, chosen by the constructor. Mode 0 forwards to a wrapped InputStream;
 * mode 1 reads straight from a ByteBuffer and supports mark and reset by saving and restoring the
 * buffer's position. In mode 0, markPosition is not a mark but the value available returns: it
 * starts at 2^30 and is set to 0 once any read on the wrapped stream returns -1. Methods not
 * overridden for a mode fall back to InputStream's defaults.
 */
package app.imagecache;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ResettableInputStream extends InputStream {
    // 0: wraps an InputStream, 1: reads from a ByteBuffer.
    public final int mode;
    /**
     * In mode 1, this is the saved buffer position, or -1 until mark is first called.
     */
    public int markPosition;
    public final Object source;

    private final synchronized void markPosition(int limit) {
        // readlimit is ignored; the whole buffer stays addressable, so any earlier position can be
        // restored.
        markPosition = ((ByteBuffer) source).position();
    }

    private final synchronized void resetToMark() throws IOException {
        int mark = markPosition;
        // Stops a reset before any mark, since the ByteBuffer constructor sets -1 as the unset
        // value.
        if (mark == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) (ByteBuffer) source).position(mark);
    }

    @Override
    public final int available() {
        switch (mode) {
            // Mode 0 reports 2^30 until the wrapped stream hits end of input, then 0; mode 1
            // reports the exact number of bytes left in the buffer.
            case 0: return markPosition;
            default: return ((ByteBuffer) source).remaining();
        }
    }

    @Override
    public void close() throws IOException {
        switch (mode) {
            case 0: {
                ((InputStream) source).close();
                break;
            }
            default: {
                // InputStream.close does nothing, so closing in mode 1 leaves the buffer and its
                // position untouched.
                super.close();
                break;
            }
        }
    }

    @Override
    public void mark(int readlimit) {
        switch (mode) {
            case 1: {
                markPosition(readlimit);
                break;
            }
            default: {
                super.mark(readlimit);
                break;
            }
        }
    }

    @Override
    public boolean markSupported() {
        switch (mode) {
            case 1: return true;
            // Mode 0 reports false through InputStream's default, and its reset falls back to
            // InputStream.reset, which throws IOException; so mark and reset work only in mode 1.
            default: return super.markSupported();
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        switch (mode) {
            case 0: {
                int bytesRead = ((InputStream) source).read(b);
                if (bytesRead == -1) {
                    markPosition = 0;
                }
                return bytesRead;
            }
            // In mode 1 the default read(byte[]) delegates to read(b, 0, b.length), which reads
            // from the buffer.
            default: return super.read(b);
        }
    }

    @Override
    public void reset() throws IOException {
        switch (mode) {
            case 1: {
                resetToMark();
                break;
            }
            default: {
                super.reset();
                break;
            }
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        switch (mode) {
            case 0: {
                return ((InputStream) this.source).skip(n);
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) this.source;
                if (!buffer.hasRemaining()) {
                    return -1;
                }
                // Clamps the skip to what remains: skip(100) with 40 bytes left moves the position
                // by 40 and returns 40. With nothing left, the method has already returned -1.
                long skip = Math.min(n, buffer.remaining());
                ((Buffer) buffer).position((int) (buffer.position() + skip));
                return skip;
            }
        }
    }

    public ResettableInputStream(InputStream source) {
        super();
        mode = 0;
        this.source = source;
        markPosition = 1073741824;
    }

    public ResettableInputStream(ByteBuffer byteBuffer) {
        super();
        mode = 1;
        markPosition = -1;
        source = byteBuffer;
    }

    @Override
    public final int read() throws IOException {
        switch (mode) {
            case 0: {
                int output = ((InputStream) source).read();
                if (output == -1) {
                    markPosition = 0;
                }
                return output;
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) source;
                // Masks the byte to 0..255, so 0xFF reads as 255 and not as -1, which would mean
                // end of stream.
                return !buffer.hasRemaining() ? -1 : buffer.get() & 0xFF;
            }
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (mode) {
            case 0: {
                int read = ((InputStream) source).read(b, off, len);
                if (read == -1) {
                    markPosition = 0;
                }
                return read;
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) source;
                if (!buffer.hasRemaining()) {
                    return -1;
                }
                // Copies at most what remains: len 1024 with 300 bytes left copies 300 and returns
                // 300, and the next call returns -1.
                len = Math.min(len, buffer.remaining());
                buffer.get(b, off, len);
                return len;
            }
        }
    }
}
