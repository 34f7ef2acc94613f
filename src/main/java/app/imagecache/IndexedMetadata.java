/*
 * Source metadata holding one integer index, fixed at construction and never reassigned.
 */
package app.imagecache;

import app.imagesource.SourceMetadata;

public final class IndexedMetadata extends SourceMetadata {

    public final int index;

    public IndexedMetadata(int index) {
        this.index = index;
    }
}
