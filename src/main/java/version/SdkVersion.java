package version;

public abstract class SdkVersion {
    public static final Integer sdkInt = getSdkVersion();

    // Read reflectively so the class also loads where android.os.Build is absent.
    private static Integer getSdkVersion() {
        Integer sdkInt = null;
        try {
            sdkInt = (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable ignore) {
        }
        // Zero, negative or unreadable values all become null, so callers must null-check before
        // comparing.
        return sdkInt != null && sdkInt > 0 ? sdkInt : null;
    }
}
