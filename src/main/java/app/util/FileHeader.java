/*
 * Holds a four-field file header and stores it as a fixed 24-byte big-endian record: two ints
 * (version code, flags), then two longs (timestamp, size). read and write use the same order, and
 * equals and hashCode cover all four fields.
 */
package app.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int versionCode;
    public final int flags;
    public final long timestamp;
    public final long size;

    /**
     * The constructor takes timestamp first, unlike the order on disk. read relies on Java's
     * left-to-right argument evaluation, so the first readLong fills timestamp and the second
     * fills size.
     */
    public FileHeader(long timestamp, int versionCode, int flags, long size) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    /**
     * A file shorter than 24 bytes makes readInt or readLong throw EOFException; bytes after the
     * record are ignored.
     */
    public static FileHeader read(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            int versionCode = dataInputStream.readInt();
            int flags = dataInputStream.readInt();
            return new FileHeader(dataInputStream.readLong(), versionCode, flags, dataInputStream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // Any old file is removed before the new 24 bytes are written.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.versionCode);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.timestamp);
            dataOutputStream.writeLong(this.size);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FileHeader)) {
            return false;
        }
        FileHeader fileHeader = (FileHeader) obj;
        if (this.flags != fileHeader.flags) {
            return false;
        }
        if (this.timestamp != fileHeader.timestamp) {
            return false;
        }
        if (this.versionCode != fileHeader.versionCode) {
            return false;
        }
        return this.size == fileHeader.size;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.timestamp), Integer.valueOf(this.versionCode), Long.valueOf(this.size));
    }
}
