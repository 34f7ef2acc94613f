/*
 * Holds one shared empty LongSparseArray with no keys or values.
 */
package app.compose;

public abstract class SparseArrayHolder {
    public static final LongSparseArray EMPTY = new LongSparseArray(0, new long[0], new Object[0]);
}
