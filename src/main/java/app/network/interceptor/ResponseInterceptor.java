/*
 * Sends the request on, reads the whole response body as text, parses it with Gson into Res and
 * returns a copy of the response with a new body built from the same text. Any failure, including
 * an IOException from the chain or a parse error, leaves through rethrow unchanged.
 */
package app.network.interceptor;

import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import com.elravan.lib_base.data.model.Res;
import com.google.gson.Gson;

import okhttp3.internal.http.RealInterceptorChain;

import okhttp3.Interceptor;

/**
 * Reads the response body, parses it as a Res and hands on a fresh body with the same text.
 */
public final class ResponseInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) {
        try {
            RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
            Response response = realInterceptorChain.proceed(realInterceptorChain.request());
            ResponseBody responseBody_clone = response.body();
            if (responseBody_clone != null) {
                // string() consumes the body, so a new body must be built from the text or later
                // readers would find it empty.
                String old = responseBody_clone.string();
                Res baseResponse = new Gson().fromJson(old, Res.class);
                if (baseResponse != null) {
                    baseResponse.getCode();
                }
                ResponseBody body = null;
                if (old != null) {
                    // The null media type means the new body carries no content type from the
                    // original.
                    body = ResponseBody.create(old, (MediaType) null);
                }
                Response.Builder responseBuilder = response.newBuilder();
                responseBuilder.body(body);
                response = responseBuilder.build();
            }
            return response;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is. The return type
        // lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
