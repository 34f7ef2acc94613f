/*
 * Builds four Retrofit service proxies once, during class initialization, and exposes them as
 * static final fields. One is an ApiService from the global client, and three are
 * ApiServiceForCheck proxies from the default, remote and alt clients in RetrofitClients. Touching
 * RetrofitClients here makes its clients exist before any proxy is created. Each block reads its
 * volatile field and, under the lock, creates the proxy only if that field is null. It then writes
 * the proxy back and copies it into the matching final field, which is the one callers read.
 */
package app.api;

import com.elravan.lib_base.net.data.api.ApiService;
import com.elravan.lib_base.net.data.api.ApiServiceForCheck;

public final class ApiServices {

    /**
     * Volatile holder checked by the double-checked block; apiService ends up holding the same
     * proxy once initialization finishes.
     */
    public static volatile ApiService apiServiceInstance;
    public static final ApiService apiService;
    public static volatile ApiServiceForCheck checkServiceInstance;
    public static final ApiServiceForCheck checkService;
    public static volatile ApiServiceForCheck checkServiceSecondaryInstance;
    public static final ApiServiceForCheck checkServiceSecondary;
    public static volatile ApiServiceForCheck checkServiceTertiaryInstance;
    public static final ApiServiceForCheck checkServiceTertiary;

    // Each service is created once, guarded by double-checked locking.
    static {
        // Lock object local to this initializer; every block below synchronizes on it.
        ApiServices lock = new ApiServices();

        ApiService api = apiServiceInstance;
        if (api == null) {
            synchronized (lock) {
                api = apiServiceInstance;
                if (api == null) {
                    // Retrofit's create returns a dynamic proxy that runs the interface's
                    // annotated methods against retrofitGlobal's base URL and HTTP client.
                    api = (ApiService) RetrofitClients.retrofitGlobal.create(ApiService.class);
                    apiServiceInstance = api;
                }
            }
        }
        apiService = api;

        ApiServiceForCheck check = checkServiceInstance;
        if (check == null) {
            synchronized (lock) {
                check = checkServiceInstance;
                if (check == null) {
                    // This block and the next two create the same interface type; only the
                    // Retrofit instance, and so the base URL, differs.
                    check = (ApiServiceForCheck) RetrofitClients.retrofitDefault.create(ApiServiceForCheck.class);
                    checkServiceInstance = check;
                }
            }
        }
        checkService = check;

        ApiServiceForCheck checkSecondary = checkServiceSecondaryInstance;
        if (checkSecondary == null) {
            synchronized (lock) {
                checkSecondary = checkServiceSecondaryInstance;
                if (checkSecondary == null) {
                    checkSecondary = (ApiServiceForCheck) RetrofitClients.retrofitRemote.create(ApiServiceForCheck.class);
                    checkServiceSecondaryInstance = checkSecondary;
                }
            }
        }
        checkServiceSecondary = checkSecondary;

        ApiServiceForCheck checkTertiary = checkServiceTertiaryInstance;
        if (checkTertiary == null) {
            synchronized (lock) {
                checkTertiary = checkServiceTertiaryInstance;
                if (checkTertiary == null) {
                    checkTertiary = (ApiServiceForCheck) RetrofitClients.retrofitAlt.create(ApiServiceForCheck.class);
                    checkServiceTertiaryInstance = checkTertiary;
                }
            }
        }
        checkServiceTertiary = checkTertiary;
    }

}
