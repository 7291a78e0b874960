/*
 * OkHttp interceptor that adds authentication headers from the current session to each request
 * before passing it down the chain.
 */
package app.network;

import java.io.IOException;

import settings.AdConfig2;
import app.support.Constants;
import useragent.UserAgentProvider;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {

    public final AdConfig2 session;

    public AuthInterceptor(AdConfig2 session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request original = realChain.request();
        Request.Builder requestBuilder = original.newBuilder();

        // Headers are added only when the session holds a token; without one the request goes on
        // unchanged. addHeader appends, so an existing header of the same name stays alongside.
        if (session.getSession().getToken() != null) {
            requestBuilder.addHeader("Authorization", "Bearer " + session.getSession().getToken());
            // A second header named token carries Constants.providerKey, and User-Agent comes from
            // UserAgentProvider.
            requestBuilder.addHeader("token", Constants.providerKey);
            requestBuilder.addHeader("User-Agent", UserAgentProvider.getUserAgent());
        }

        Request request = requestBuilder.build();
        return realChain.proceed(request);
    }
}
