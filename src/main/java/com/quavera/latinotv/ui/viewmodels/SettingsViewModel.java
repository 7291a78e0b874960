package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import settings.SettingsResponse;

import repository.AdManager;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerObserver;

import downloads.DownloadTrack;


import settings.AppSettings;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import prefs.Preferences;

import external.Language;

import schedulers.IoScheduler;

public class SettingsViewModel extends ViewModel {

    public final AdManager repository;
    public final AdManager service;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<SettingsResponse> settings = new MutableLiveData<>();
    /**
     * The installation's region/licence status answer (app.region.RegionResponse) the home tab
     * observes. No status service is reachable from this build, so nothing is ever posted here
     * and the status stays unanswered, which the app treats as refused.
     */
    public final MutableLiveData<Object> settingsLiveData = new MutableLiveData<>();
    /** The same LiveData as settingsLiveData, under the name the settings screen's listener reads. */
    public final MutableLiveData<Object> liveData = settingsLiveData;
    public final MutableLiveData<UserAuthInfo> profile = new MutableLiveData<>();

    public final MutableLiveData<UserAuthInfo> account = new MutableLiveData<>();
    public final MutableLiveData<DownloadTrack> plans = new MutableLiveData<>();

    public final MutableLiveData<Preferences> preferences = new MutableLiveData<>();

    public final MutableLiveData<List<Language>> languages = new MutableLiveData<>();

    /** The account as read again by {@link #refresh()}. */
    public final MutableLiveData<UserAuthInfo> refreshResult = new MutableLiveData<>();
    /** The same LiveData as refreshResult, under the name the home tab's subscription observers read. */
    public final MutableLiveData<UserAuthInfo> authDetails = refreshResult;
    /** The same LiveData as refreshResult, under the name the Stripe subscription check reads. */
    public final MutableLiveData<UserAuthInfo> result = refreshResult;

    /**
     * The constructor does not set this. The factory assigns it right after construction, so it is
     * still null inside the constructor.
     */
    public AppSettings session;

    public SettingsViewModel(AdManager service, AdManager repository) {
        this.service = service;
        this.repository = repository;
    }

    /**
     * Starts four independent requests with no order between them. Each LiveData updates when its
     * own response arrives, and one failure does not stop the others. Settings and account each
     * read the current access token, the profile call sends none, and plans come from repository
     * rather than service.
     */
    public final void loadAll(){
        var observable = service.api.getSettings(service.settings.getSettings().accessToken)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<SettingsResponse> settingsObserver = new ConsumerObserver<>(settings::setValue, throwable -> { });
        observable.subscribe(settingsObserver);

        disposables.add(settingsObserver);


        var accountObs = service.api.getUser()
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<UserAuthInfo> accountObserver = new ConsumerObserver<>(account::setValue, throwable -> { });
        accountObs.subscribe(accountObserver);

        disposables.add(accountObserver);


        var userInfo = service.api.getUser()
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<UserAuthInfo> profileObserver = new ConsumerObserver<>(profile::setValue, throwable -> { });
        userInfo.subscribe(profileObserver);

        disposables.add(profileObserver);

        var plansList = repository.planService.getPlans(repository.planQuery)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<DownloadTrack> plansObserver = new ConsumerObserver<>(plans::setValue, throwable -> { });
        plansList.subscribe(plansObserver);

        disposables.add(plansObserver);
    }

    /** The plans answer under the name the home drawer's plans button observes (dialogState). */
    public final MutableLiveData<DownloadTrack> getDialogState() {
        return plans;
    }

    /** Runs only the settings request from loadAll; the answer lands in settings. */
    public final void loadSettings() {
        var observable = service.api.getSettings(service.settings.getSettings().accessToken)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<SettingsResponse> observer = new ConsumerObserver<>(settings::setValue, throwable -> { });
        observable.subscribe(observer);

        disposables.add(observer);
    }

    /**
     * Reads the signed-in user's status: the account request of loadAll (the answer lands in
     * account) and its plans request, the plans a subscription can take (in plans, the home
     * drawer's dialogState).
     */
    public final void loadStatus() {
        loadAccount();
        ConsumerObserver<DownloadTrack> plansObserver = new ConsumerObserver<>(plans::setValue, throwable -> { });
        repository.planService.getPlans(repository.planQuery).subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(plansObserver);
        disposables.add(plansObserver);
    }

    /**
     * Runs only the account request from loadAll, so account can be refreshed without reloading
     * the rest.
     */
    public final void loadAccount(){
        var observable = service.api.getUser()
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<UserAuthInfo> observer = new ConsumerObserver<>(account::setValue, throwable -> { });
        observable.subscribe(observer);

        disposables.add(observer);
    }

    /**
     * Reads the account again (after the server reported the plan expired); the answer lands in
     * refreshResult. A failed request leaves refreshResult as it was.
     */
    public final void refresh(){
        var observable = service.api.getUser()
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<UserAuthInfo> observer = new ConsumerObserver<>(refreshResult::setValue, throwable -> { });
        observable.subscribe(observer);

        disposables.add(observer);
    }

    /** Same as refresh(), under the name the home tab's subscription observers call. */
    public final void refreshAuth() {
        refresh();
    }

    /** Same as refresh(), under the name the Stripe subscription check calls. */
    public final void load() {
        refresh();
    }

    /**
     * values is sent as given. The response lands in preferences, not settings, so settings is not
     * refreshed by this call.
     */
    public final void updateSetting(String values) {
        var observable = service.api.updateSettings(values)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<Preferences> observer = new ConsumerObserver<>(preferences::setValue, throwable -> { });
        observable.subscribe(observer);

        disposables.add(observer);
    }




    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
