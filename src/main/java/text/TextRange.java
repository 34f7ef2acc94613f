package text;

import strings.StringBuilders;

/**
 * A range of text whose start and end offsets are packed into a single long:
 * the start in the high 32 bits, the end in the low 32 bits.
 */
public final class TextRange {
    public static final int STABILITY;
    public static final long ZERO;
    public final long packedValue;

    static {
        STABILITY = 0;
        ZERO = com.didi.drouter.router.f.b(0, 0);
    }

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * The start is the high 32 bits after a signed shift and the end is the low 32 bits. For
     * example, 0x0000000300000007 prints "TextRange(3, 7)".
     */
    public static String toString(long packedValue) {
        return StringBuilders.appendAndBuild(new StringBuilder("TextRange(").append((int) (packedValue >> 32)).append(", "),
                (int) (packedValue & 0xffffffffL), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Two ranges are equal only when both packed offsets match exactly.
        return (obj instanceof TextRange) && this.packedValue == ((TextRange) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
