/*
 * Rebuilds each request it intercepts to add headers: Accept for JSON, a package name, a user
 * agent from UserAgentProvider, the app signature, and its SHA-256 hash from SignatureHasher. It
 * then passes the new request down the chain.
 */
package app.network;

import com.quavera.latinotv.EasyPlexApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import useragent.UserAgentProvider;
import app.payment2.SignatureHasher;

public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        Request.Builder builder = realChain.request().newBuilder();

        builder.addHeader("Accept", "application/json");
        builder.addHeader("packagename", "com.quavera.latinotv");

        // addHeader appends, so a User-Agent already on the request is kept alongside this one.
        builder.addHeader("User-Agent", UserAgentProvider.getUserAgent());

        builder.addHeader("signature", EasyPlexApp.getAppSignature());

        builder.addHeader("hash256", SignatureHasher.getSignatureSha256(EasyPlexApp.appContext));

        return realChain.proceed(builder.build());
    }
}
