/*
 * Wraps a Retrofit call so that each callback receives this wrapper as its call, letting the
 * receiver cancel, inspect or clone what it was handed. Both enqueue overloads register one inner
 * callback on the delegate that forwards each event. The remaining methods pass straight through,
 * and clone wraps a fresh delegate. Like any Retrofit call, the delegate may be run only once, by
 * enqueue or execute.
 */
package app.call;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The return type of the paged ApiService listings. It is a retrofit2.Call, so it takes a
 * retrofit2.Callback, and it also takes the app's ResponseCallback. Both deliver through the
 * wrapped call, on the thread that call delivers on.
 */
public final class ApiCall<T> implements Call<T> {

    public final Call<T> delegate;

    public ApiCall(Call<T> delegate) {
        this.delegate = delegate;
    }

    public void enqueue(final ResponseCallback<T> callback) {
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A 404, for example, arrives here wrapped with raw.successful false and body
                // null.
                callback.onResponse(ApiCall.this, new ApiResponse<T>(response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(ApiCall.this, t);
            }
        });
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(ApiCall.this, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(ApiCall.this, t);
            }
        });
    }

    @Override
    public Response<T> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public ApiCall<T> clone() {
        // Returns an ApiCall rather than a plain Call, so a retry keeps both enqueue styles; the
        // clone is unexecuted even when this one has already run.
        return new ApiCall<T>(delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
