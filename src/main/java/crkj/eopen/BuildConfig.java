package crkj.eopen;

/**
 * Build constants of the app module. The WeChat values are the placeholders the rest of the code
 * uses (PayUtils registers "YOUR_WX_APP_ID"); a release build puts the real ones here.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "crkj.eopen";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    public static final String wxAppid = "YOUR_WX_APP_ID";
    public static final String weChatMchId = "YOUR_WX_MCH_ID";
    public static final String weChatPackage = "Sign=WXPay";
}
