/*
 * Adds an Accept: application/json header to each request it intercepts and passes the rebuilt
 * request on.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class JsonHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        // Any Chain implementation other than OkHttp's RealInterceptorChain makes this cast throw
        // ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Accept", "application/json");
        Request newRequest = builder.build();
        return realChain.proceed(newRequest);
    }
}
