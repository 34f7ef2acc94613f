/*
 * Holds the four image MIME types listed in the static block as a set of strings.
 */
package app.imagecache;

import java.util.LinkedHashSet;

import kotlin.collections.MapsKt;

public abstract class ImageMimeTypes {
    /**
     * mapCapacity(4) sizes the set to hold four entries without rehashing; LinkedHashSet keeps
     * them in insertion order.
     */
    public static final LinkedHashSet SUPPORTED_TYPES = new LinkedHashSet(MapsKt.mapCapacity(4));

    static {
        String[] types = {"image/jpeg", "image/webp", "image/heic", "image/heif"};
        for (int i = 0; i < 4; i++) {
            String type = types[i];
            SUPPORTED_TYPES.add(type);
        }
    }
}
