/*
 * OkHttp interceptor that asks for JSON responses by adding an Accept header to each request and
 * proceeding with the rebuilt request.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class JsonAcceptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request original = realChain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // addHeader appends rather than replaces, so an Accept header set earlier remains as well.
        requestBuilder.addHeader("Accept", "application/json");
        Request request = requestBuilder.build();
        return realChain.proceed(request);
    }
}
