/*
 * Configures one OkHttpClient.Builder with 30-second timeouts and three interceptors, then builds
 * four Retrofit instances that share that setup and differ only in base URL. The global instance
 * takes its host from Singleton; the other three use fixed base URLs. Every instance converts
 * bodies with Gson and wraps its own OkHttpClient built from the shared builder. ApiServices reads
 * these fields, which runs this initializer first.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import app.network.interceptor.HeaderInterceptor;
import app.network.interceptor.ResponseInterceptor;
import app.util.ByteStringUtil;

import com.elravan.lib_base.data.Singleton;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClients {

    /**
     * Shared builder; each Retrofit below gets a new OkHttpClient built from it, so all four use
     * the same timeouts and interceptors.
     */
    public static volatile OkHttpClient.Builder clientBuilder;
    public static volatile Retrofit retrofitGlobalInstance;
    public static final Retrofit retrofitGlobal;
    public static volatile Retrofit retrofitDefaultInstance;
    public static final Retrofit retrofitDefault;
    public static volatile Retrofit retrofitRemoteInstance;
    public static final Retrofit retrofitRemote;
    public static volatile Retrofit retrofitAltInstance;
    public static final Retrofit retrofitAlt;

    // Each instance is created once, guarded by double-checked locking.
    static {
        RetrofitClients lock = new RetrofitClients();

        OkHttpClient.Builder builder = clientBuilder;
        if (builder == null) {
            synchronized (lock) {
                builder = clientBuilder;
                if (builder == null) {
                    builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Kotlin null check that throws if unit is null; TimeUnit.SECONDS never is.
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // The call timeout bounds a whole call, while the read and connect timeouts
                    // bound single phases; all three are 30 seconds.
                    builder.callTimeout(30L, unit);
                    builder.readTimeout(30L, unit);
                    builder.connectTimeout(30L, unit);
                    // Interceptors run in the order added: header, response, then logging.
                    // Logging, added last, sees the request after the first two have passed it on,
                    // and sees the response before they do.
                    HeaderInterceptor headerInterceptor = new HeaderInterceptor();
                    builder.addInterceptor(headerInterceptor);
                    ResponseInterceptor responseInterceptor = new ResponseInterceptor();
                    builder.addInterceptor(responseInterceptor);
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new ByteStringUtil(4));
                    // Level NONE makes the logging interceptor pass calls through without logging
                    // anything.
                    logging.level(HttpLoggingInterceptor.Level.NONE);
                    builder.addInterceptor(logging);
                    clientBuilder = builder;
                }
            }
        }

        Retrofit global = retrofitGlobalInstance;
        if (global == null) {
            synchronized (lock) {
                global = retrofitGlobalInstance;
                if (global == null) {
                    // The global host is read from Singleton once, here, when this instance is
                    // built.
                    global = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                            .baseUrl(Singleton.INSTANCE.getGLOBAL_HOST()).client(new OkHttpClient(builder)).build();
                    retrofitGlobalInstance = global;
                }
            }
        }
        retrofitGlobal = global;

        Retrofit defaultClient = retrofitDefaultInstance;
        if (defaultClient == null) {
            synchronized (lock) {
                defaultClient = retrofitDefaultInstance;
                if (defaultClient == null) {
                    defaultClient = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                            .baseUrl("http://203.0.113.1/").client(new OkHttpClient(builder)).build();
                    retrofitDefaultInstance = defaultClient;
                }
            }
        }
        retrofitDefault = defaultClient;

        Retrofit remote = retrofitRemoteInstance;
        if (remote == null) {
            synchronized (lock) {
                remote = retrofitRemoteInstance;
                if (remote == null) {
                    remote = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                            .baseUrl("http://203.0.113.2:8848/").client(new OkHttpClient(builder)).build();
                    retrofitRemoteInstance = remote;
                }
            }
        }
        retrofitRemote = remote;

        Retrofit alt = retrofitAltInstance;
        if (alt == null) {
            synchronized (lock) {
                alt = retrofitAltInstance;
                if (alt == null) {
                    // Assigns the field and the local in one chained expression; the effect is the
                    // same as in the blocks above.
                    alt = retrofitAltInstance = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                            .baseUrl("http://203.0.113.3:9032/").client(new OkHttpClient(builder)).build();
                }
            }
        }
        retrofitAlt = alt;
    }

}
