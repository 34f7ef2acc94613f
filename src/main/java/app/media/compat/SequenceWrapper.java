/*
 * Adapts a source into a Sequence. Type 0 returns the stored Iterator itself, so it can be walked
 * only once; any other type asks an Iterable for a fresh iterator on each call.
 */
package app.media.compat;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceWrapper implements Sequence {

    public final Object source;

    public final int type;

    public SequenceWrapper(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (type) {
            case 0:
                return (Iterator) source;
            default:
                return ((Iterable) source).iterator();
        }
    }
}
