package app.util;

/**
 * Baseline-profile format versions, one per platform range, as the four bytes the profile file
 * starts with: three ASCII digits and a zero.
 */
public final class ProfileBytes {
    public static final byte[] VERSION_N = {'0', '0', '1', 0};
    public static final byte[] VERSION_O = {'0', '0', '5', 0};
    public static final byte[] VERSION_O_MR1 = {'0', '0', '9', 0};
    public static final byte[] VERSION_P = {'0', '1', '0', 0};
    public static final byte[] VERSION_S = {'0', '1', '5', 0};

    private ProfileBytes() {
    }
}
