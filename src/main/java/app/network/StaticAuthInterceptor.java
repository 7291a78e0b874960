/*
 * OkHttp interceptor that adds a fixed Authorization header and a JSON Accept header to every
 * request, independent of any session.
 */
package app.network;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class StaticAuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request original = realChain.request();
        Request.Builder requestBuilder = original.newBuilder();

        // Flag 0 is Base64.DEFAULT; the decoded bytes are read as UTF-8 and used unchanged as the
        // Authorization value.
        byte[] byte_data = android.util.Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0);
        String text = new String(byte_data, StandardCharsets.UTF_8);

        // Added on every call, regardless of headers already present, since addHeader appends.
        requestBuilder.addHeader("Authorization", text);
        requestBuilder.addHeader("Accept", "application/json");
        Request request = requestBuilder.build();
        return realChain.proceed(request);
    }
}
