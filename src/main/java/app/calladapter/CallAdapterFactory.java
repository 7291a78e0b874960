package app.calladapter;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.call.ApiCall;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The call adapter the API clients install. ApiCall&lt;T&gt; return types get the adapter Retrofit
 * would use for Call&lt;T&gt; (so callbacks arrive where Retrofit delivers them), wrapped in an
 * ApiCall; the RxJava 3 return types (Observable, Single, ...) go to the RxJava 3 adapter. Any
 * other type is left to the factories after this one.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    public final CallAdapter.Factory rxFactory = RxJava3CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != ApiCall.class) {
            return rxFactory.get(returnType, annotations, retrofit);
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ApiCall return type must be parameterized as ApiCall<Foo> or ApiCall<? extends Foo>");
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type callType = TypeToken.getParameterized(Call.class, responseType).getType();
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Call<Object>> delegate =
                (CallAdapter<Object, Call<Object>>) retrofit.nextCallAdapter(this, callType, annotations);
        return new CallAdapter<Object, ApiCall<Object>>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public ApiCall<Object> adapt(Call<Object> call) {
                return new ApiCall<Object>(delegate.adapt(call));
            }
        };
    }
}
