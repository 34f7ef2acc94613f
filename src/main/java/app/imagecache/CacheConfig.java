/*
 * Immutable pair of an enabled flag and a maximum size; DISABLED is the off setting, with size 0.
 */
package app.imagecache;

public final class CacheConfig {
    public static final CacheConfig DISABLED = new CacheConfig(false, 0);
    public final boolean enabled;
    public final int maxSize;

    public CacheConfig(boolean enabled, int maxSize) {
        this.enabled = enabled;
        this.maxSize = maxSize;
    }
}
