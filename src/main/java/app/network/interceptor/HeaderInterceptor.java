/*
 * Adds a bearer token, a device id and client, model and OS headers to each outgoing request, then
 * passes the rebuilt request down the chain. The values come from the user singleton, the app's
 * manifest metadata, a key-value store and the Build fields. The device id is read from system
 * settings and cached under "sp_key_android_id", so later requests take it from the store.
 */
package app.network.interceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Response;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.elravan.lib_base.util.MMKVHelper;
import com.elravan.lib_base.util.UserUtils;

import java.io.IOException;

import okhttp3.internal.http.RealInterceptorChain;

import okhttp3.Interceptor;

/**
 * Adds the auth token and client/device headers to every request.
 */
public final class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        String token = UserUtils.Companion.getINSTANCE().getToken();
        Request.Builder copyRequest = ((RealInterceptorChain) chain).request().newBuilder();
        // An empty token adds no Authorization header, so the request goes out without auth.
        if (token.length() > 0) {
            copyRequest.addHeader("Authorization", "Bearer " + token);
        }

        String channel = "";
        PackageManager pm = Utils.getApp().getPackageManager();
        String packageName = Utils.getApp().getPackageName();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key's null into the text "null", so channel is never
            // null at the comparison below. If the lookup throws, channel stays "".
            channel = String.valueOf(info.metaData.get("UMENG_CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only a channel equal to "vivo" skips the unique header; on a failed lookup channel is
        // "", so the header is still sent.
        if (!Intrinsics.areEqual(channel, "vivo")) {
            MMKVHelper helper = MMKVHelper.INSTANCE;
            String androidId = helper.getGlobalInstance().getString("sp_key_android_id");
            if (androidId == null) {
                androidId = "";
            }
            // An empty cached value, including a stored "", makes every call read the system
            // setting again.
            if (androidId.length() == 0) {
                androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
                // this fixed value is treated as no id
                if ("9774d56d682e549c".equals(androidId)) {
                    androidId = "";
                }
                if (androidId == null) {
                    androidId = "";
                }
                // The id is stored even when it ends up "", so the store holds the last value
                // read.
                helper.getGlobalInstance().putCommon("sp_key_android_id", androidId);
            }
            copyRequest.addHeader("unique", androidId);
        }

        String version = AppUtils.getAppVersionName();
        Intrinsics.checkNotNullExpressionValue(version, "getAppVersionName(...)");
        copyRequest.addHeader("X-Client-Version", version);

        String model = Build.MODEL;
        // Every whitespace run is removed, e.g. " Pixel 7 Pro " becomes "Pixel7Pro"; a null model
        // gives "".
        String model_new = model != null ? model.trim().replaceAll("\\s*", "") : "";
        Intrinsics.checkNotNullExpressionValue(model_new, "getModel(...)");
        copyRequest.addHeader("X-Device-Model", model_new);

        copyRequest.addHeader("X-OS-Version", "Android " + Build.VERSION.SDK_INT);
        copyRequest.addHeader("X-Platform", "android");
        return ((RealInterceptorChain) chain).proceed(copyRequest.build());
    }
}
