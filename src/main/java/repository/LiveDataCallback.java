package repository;

import androidx.lifecycle.MutableLiveData;

import app.network.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the outcome of one request into a LiveData as a {@link Resource}: a success with the
 * reply body for a 2xx reply, otherwise an error with the HTTP message or the failure's message.
 * The screens observe the LiveData and test the status.
 */
public class LiveDataCallback<T> implements Callback<T> {

    public final MutableLiveData<Object> liveData;

    public LiveDataCallback(MutableLiveData<Object> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            liveData.postValue(Resource.success(response.body()));
        } else {
            liveData.postValue(Resource.error(response.message(), null));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        liveData.postValue(Resource.error(t.getMessage(), null));
    }
}
