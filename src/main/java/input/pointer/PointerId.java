/*
 * Wraps a long pointer id in a value type whose equality, hash and text form depend only on that
 * long; formatId formats a raw long without wrapping it.
 */
package input.pointer;

public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    public static String formatId(long j) {
        return "PointerId(value=" + j + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerId) && this.value == ((PointerId) obj).value;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Folds the upper 32 bits into the lower 32 so both halves of the id affect the hash.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return formatId(this.value);
    }
}
