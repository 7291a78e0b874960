package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import account.SubscriptionStatus;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import observers.ConsumerObserver;
import repository.ReviewRepository;
import responses.StatusResponse;
import result.ResultResponse;

/**
 * The signed-in account's view model: sign-in (the login screen calls authRepository.api.login
 * itself), the subscription state of the account (read by the home drawer), and the online
 * favourite state of the title a details screen shows (the details observers fill favoriteStatus
 * through authRepository.api and keep their request in compositeDisposable, also named
 * disposables). The payment screens send their purchases through repository.api.
 *
 * <p>repository and authRepository are the same user repository (the injector's one kind of
 * ReviewRepository). Each fetch runs on the io scheduler and publishes on the main thread; a
 * failed fetch publishes nothing, so the LiveData keeps its last value.
 */
public class LoginViewModel extends ViewModel {

    private static final Gson GSON = new Gson();

    public final ReviewRepository repository;
    public final ReviewRepository authRepository;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The same bag as compositeDisposable (the series details observer adds to it by this name). */
    public final CompositeDisposable disposables = compositeDisposable;

    /** Online favourite state of the shown title: status 1 means it is in the favourites. */
    public final MutableLiveData<ResultResponse> favoriteStatus = new MutableLiveData<>();

    /** Expiry of the account's subscription: status "expired" once it has run out. */
    public final MutableLiveData<StatusResponse> subscription = new MutableLiveData<>();

    /** The same check for an account that pays through Stripe, as the count of running subscriptions. */
    public final MutableLiveData<models.CountResponse> stripeSubscription = new MutableLiveData<>();

    /** Whether the Stripe customer (the account) has an active subscription, and until when. */
    public final MutableLiveData<SubscriptionStatus> stripeCustomer = new MutableLiveData<>();

    public LoginViewModel(ReviewRepository repository) {
        this.repository = repository;
        this.authRepository = repository;
    }

    /** Checks whether the account's subscription has expired; the answer goes to subscription. */
    public void fetchSubscription() {
        load(repository.api.isExpired().map(LoginViewModel::expiry), subscription);
    }

    /** Checks the expiry of a Stripe subscription; the answer goes to stripeSubscription. */
    public void fetchStripeSubscription() {
        load(repository.api.isExpired().map(LoginViewModel::running), stripeSubscription);
    }

    /** Loads the account's subscription state into stripeCustomer. */
    public void fetchStripeCustomer() {
        load(repository.api.checkSubscription(), stripeCustomer);
    }

    /**
     * The expiry check answers status 1 when the subscription has expired; the observers of
     * subscription test the status text "expired".
     */
    private static StatusResponse expiry(ResultResponse reply) {
        JsonObject status = new JsonObject();
        status.addProperty("status", reply.getStatus() == 1 ? "expired" : "active");
        return GSON.fromJson(status, StatusResponse.class);
    }

    /** Expiry status 1 (expired) leaves no running subscription; any other status leaves one. */
    private static models.CountResponse running(ResultResponse reply) {
        return new models.CountResponse(reply.getStatus() == 1 ? 0 : 1);
    }

    private <T> void load(Observable<T> request, MutableLiveData<T> target) {
        ConsumerObserver<T> observer = new ConsumerObserver<>(target::setValue, error -> {
        });
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
