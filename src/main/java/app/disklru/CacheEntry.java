/*
 * Holds one cache key's state. For each value index below cache.g it builds a clean file path and
 * a dirty file path in cache.a, and it keeps a length per index, a readable flag and the current
 * editor. joinLengths turns those lengths into one line of text.
 */
package app.disklru;

import java.io.File;

public final class CacheEntry {
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public final R1.c_2 cache;
    public boolean readable;
    public final String key;
    public x2.c_2 currentEditor;
    public CacheEntry(R1.c_2 cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.g;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        StringBuilder fileName = new StringBuilder(key);
        fileName.append('.');
        // Marks the end of "key." so each pass can cut the builder back. For key "k", index 1
        // yields k.1 and k.1.tmp, then the builder returns to "k." before index 2.
        int length = fileName.length();

        // Clean files are "key.i", dirty files "key.i.tmp".
        for(int i = 0; i < cache.g; ++i) {
            fileName.append(i);
            File[] files = this.cleanFiles;
            File directory = cache.a;
            String file = fileName.toString();
            files[i] = new File(directory, file);
            fileName.append(".tmp");
            files = this.dirtyFiles;
            file = fileName.toString();
            files[i] = new File(directory, file);
            fileName.setLength(length);
        }

    }

    public final String joinLengths() {
        StringBuilder builder = new StringBuilder();
        long[] values = this.lengths;
        int count = values.length;

        // Each length is preceded by a space, so lengths 3 and 10 give " 3 10", and no values give
        // an empty string.
        for(int i = 0; i < count; ++i) {
            long value = values[i];
            builder.append(' ');
            builder.append(value);
        }

        return builder.toString();
    }
}
