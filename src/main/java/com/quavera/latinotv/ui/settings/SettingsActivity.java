package com.quavera.latinotv.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.databinding.ActivitySettingsBinding;
import com.quavera.latinotv.ui.devices.DevicesManager;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.search.FragmentLiveDataObserver;
import com.quavera.latinotv.ui.viewmodels.MoviesListViewModel;
import com.quavera.latinotv.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.download.ui.DismissOrClearListener;
import app.handlers.DispatchingClickListener;
import app.handlers.ResultObserver;
import app.network.ApiService;
import app.plans.PlansAdapter;
import app.settings.listeners.AboutLogoutClickListener;
import app.settings.listeners.CastQueueClickListener;
import app.settings.listeners.ColorPickerClickListener;
import app.settings.listeners.DefaultLanguageDialogListener;
import app.settings.listeners.DevicesNavigationObserver;
import app.settings.listeners.ExtensionsToggleListener;
import app.settings.listeners.PhoneAuthClickListener;
import app.settings.listeners.ProfileDialogClickListener;
import app.settings.listeners.PushNotificationSwitchListener;
import app.settings.listeners.SettingsAccountObserver;
import app.settings.listeners.SettingsOptionClickListener;
import app.settings.listeners.SoftwareExtensionsToggleListener;
import app.settings.listeners.SubtitleSizeDialogListener;
import app.settings.listeners.WifiCheckSwitchListener;
import app.support.AndroidInjectionHelper;
import external.Language;
import firstlaunch.LanguageAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.AdManager;
import repository.ReviewRepository;
import result.ResultResponse;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;

/**
 * The settings screen: the signed-in account with its plan (or the sign-in panel, and the plans
 * for a free account), the player and subtitle preferences, the toggles, the app language and the
 * rows that clear My List, the watch history, the search history and the cache. Each row hands its
 * click to the listener in app.settings.listeners that does the work; those listeners read the
 * public fields below.
 *
 * <p>The preferences it shows are the ones its listeners write: "player_aspect_ratio" (default
 * "default"), "subs_size" ("16f"), "subs_background" ("Transparent"), "subs_default_lang"
 * ("English"), and the switches "wifi_check", "enable_extentions", "enable_software_extentions"
 * and "switch_push_notification".
 */
public class SettingsActivity extends AppCompatActivity {

    // Read by other classes only to touch this class; their value is never used.
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INT = 0;
    public static final int SETTINGS_FLAG = 0;
    public static final int REQUEST_CODE = 0;

    /** Sizes offered for the subtitles, stored as given under "subs_size". */
    static final String[] SUBTITLE_SIZES = {"12f", "14f", "16f", "18f", "20f", "22f", "24f"};

    @Inject
    public SharedPreferences preferences;
    @Inject
    public SharedPreferences.Editor editor;
    /** The saved server settings (website address). */
    @Inject
    public AppSettings settingsManager;
    /** The same saved server settings (app version, payment switch); cleared with the cache. */
    @Inject
    public AppSettings remoteConfig;
    /** The token store; cleared with the cache. */
    @Inject
    public AdConfig2 userSession;
    /** The account store (user id, picked profile); cleared with the cache. */
    @Inject
    public ApiConfig accountState;
    /** Cleared with the cache. */
    @Inject
    public DevicesManager deviceInfo;
    /** Local lists (My List) and the content routes. */
    @Inject
    public AdManager repository;
    /** The account routes (user, coupon, subscription). */
    @Inject
    public ReviewRepository reviewRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public ActivitySettingsBinding binding;
    public SettingsViewModel viewModel;
    public MoviesListViewModel moviesViewModel;
    /** Whether an account is signed in here; SettingsAccountObserver sets it. */
    public final AuthState authViewModel = new AuthState();
    public PlansAdapter plansAdapter;

    /** Requests this screen started; disposed with it. */
    final CompositeDisposable disposables = new CompositeDisposable();
    /** The app-language list while it is open; the pick recreates the screen. */
    Dialog languageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(SettingsViewModel.class);
        moviesViewModel = provider.get(MoviesListViewModel.class);

        showPreferences();
        bindToggles();
        bindRows();

        // The rows that need an account show only while one is signed in.
        authViewModel.loggedIn.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                binding.accountActions.setVisibility(authViewModel.loggedIn.get() ? View.VISIBLE : View.GONE);
            }
        });

        // The plans fill the upgrade panel, which SettingsAccountObserver shows to free accounts.
        plansAdapter = new PlansAdapter();
        plansAdapter.viewModel = settingsManager;
        binding.plansRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.plansRecyclerView.setAdapter(plansAdapter);
        viewModel.plans.observe(this, plans -> {
            plansAdapter.plans = plans.getPlans();
            plansAdapter.notifyDataSetChanged();
        });
        viewModel.loadAll();
    }

    /** The account is read again each time the screen shows, so a sign-in or edit made meanwhile shows. */
    @Override
    protected void onResume() {
        super.onResume();
        reviewRepository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsAccountObserver(this));
    }

    @Override
    protected void onDestroy() {
        if (languageDialog != null) {
            languageDialog.dismiss();
            languageDialog = null;
        }
        disposables.dispose();
        super.onDestroy();
    }

    /** The current player and subtitle choices, in the same words the listeners write them back. */
    void showPreferences() {
        binding.aspectRatioText.setText(String.format(getString(R.string.current_aspect_ratio),
                preferences.getString("player_aspect_ratio", "default")));
        binding.subtitleSizeText.setText(String.format(getString(R.string.current_subtitle),
                preferences.getString("subs_size", "16f")));
        binding.currentColorText.setText(String.format(getString(R.string.current_color),
                preferences.getString("subs_background", "Transparent")));
        binding.currentDefaultLangText.setText(String.format(getString(R.string.current_default_lang2),
                preferences.getString("subs_default_lang", "English")));
    }

    /** Switch states come first, so setting them does not run the listeners. */
    void bindToggles() {
        binding.wifiSwitch.setChecked(preferences.getBoolean("wifi_check", false));
        binding.extensionsSwitch.setChecked(preferences.getBoolean("enable_extentions", false));
        binding.softwareExtensionsSwitch.setChecked(preferences.getBoolean("enable_software_extentions", false));
        // Notifications are on until the user turns them off.
        binding.pushNotificationSwitch.setChecked(preferences.getBoolean("switch_push_notification", true));
        binding.wifiSwitch.setOnCheckedChangeListener(new WifiCheckSwitchListener(this));
        binding.extensionsSwitch.setOnCheckedChangeListener(new ExtensionsToggleListener(this));
        binding.softwareExtensionsSwitch.setOnCheckedChangeListener(new SoftwareExtensionsToggleListener(this));
        binding.pushNotificationSwitch.setOnCheckedChangeListener(new PushNotificationSwitchListener(this));
    }

    void bindRows() {
        binding.loginPanel.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.editProfile.setOnClickListener(new CastQueueClickListener(this, 0));
        binding.devices.setOnClickListener(v -> openDevices());
        binding.coupon.setOnClickListener(new DispatchingClickListener(this, 2));
        binding.aspectRatio.setOnClickListener(new SettingsOptionClickListener(this, 0));
        binding.subtitleSize.setOnClickListener(v -> showSubtitleSizes());
        binding.subtitleColor.setOnClickListener(new ColorPickerClickListener(this, 0));
        binding.subtitleLanguage.setOnClickListener(v -> loadSubtitleLanguages());
        binding.appLanguage.setOnClickListener(v -> showAppLanguages());
        binding.clearMyList.setOnClickListener(new PhoneAuthClickListener(this, 0));
        binding.clearHistory.setOnClickListener(v -> confirmClearHistory());
        binding.clearSearchHistory.setOnClickListener(new DismissOrClearListener(this, 2));
        binding.clearCache.setOnClickListener(new ProfileDialogClickListener(this, 0));
        binding.about.setOnClickListener(new AboutLogoutClickListener(this, 0));
    }

    /**
     * Clears the watch history after the same confirmation as My List: the history of the picked
     * profile (or of the account) and the resume points, as the home screen's history row does
     * (animedetails.MenuClickListener 1).
     */
    void confirmClearHistory() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clear_mylist);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(v -> {
            moviesViewModel.clearHistory();
            disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(new com.applovin.impl.mediation.q_2(repository, 6))
                    .subscribeOn(Schedulers.io())
                    .subscribe());
            Toast.makeText(this, R.string.history_cleared, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The devices screen opens only once the server has taken the token (DevicesNavigationObserver). */
    void openDevices() {
        reviewRepository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DevicesNavigationObserver(this));
    }

    void showSubtitleSizes() {
        ArrayList<String> sizes = new ArrayList<>(Arrays.asList(SUBTITLE_SIZES));
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.settings_subtitle_size)
                .setItems(SUBTITLE_SIZES, new SubtitleSizeDialogListener(0, this, sizes))
                .show();
    }

    /** The languages come from the server; SubtitleLanguagesCallback offers them. */
    void loadSubtitleLanguages() {
        repository.api.getLanguagesData(settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubtitleLanguagesCallback(this));
    }

    /** The first-launch language list; a pick applies the locale and recreates this screen. */
    void showAppLanguages() {
        LanguageAdapter adapter = new LanguageAdapter();
        adapter.languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));
        adapter.activity = this;
        adapter.editor = editor;
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        languageDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.settings_app_language)
                .setView(list)
                .show();
    }

    /**
     * Deletes {@code dir} with everything in it. Returns whether {@code dir} itself is gone; a file
     * that cannot be deleted leaves its folders in place.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    /**
     * Acts on the subscription of a premium account. With {@code cancel} it is cancelled on the
     * server by its payment channel ("stripe" through cancelSubscription, "paypal", none or any
     * other through cancelPaypalSubscription); the account's answer ends the session here
     * (FragmentLiveDataObserver mode 3: message, splash). Without, the server is asked whether it
     * has expired, and an expired one ends the session the same way (ResultObserver action 4).
     */
    public static void updateAccount(SettingsActivity activity, UserAuthInfo user, boolean cancel) {
        ApiService api = activity.reviewRepository.api;
        if (cancel) {
            Observable<UserAuthInfo> request = "stripe".equals(user.getType())
                    ? api.cancelSubscription() : api.cancelPaypalSubscription();
            MutableLiveData<UserAuthInfo> ended = new MutableLiveData<>();
            ended.observe(activity, new FragmentLiveDataObserver(activity, 3));
            activity.disposables.add(request
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ended::setValue, error -> Toast.makeText(activity,
                            R.string.settings_subscription_cancel_error, Toast.LENGTH_SHORT).show()));
        } else {
            MutableLiveData<ResultResponse> expired = new MutableLiveData<>();
            expired.observe(activity, new ResultObserver(activity, 4));
            activity.disposables.add(api.isExpired()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // status 1 means expired.
                        if (result.getStatus() == 1) {
                            expired.setValue(result);
                        }
                    }, error -> {
                        // A failed check changes nothing; it runs again the next time the screen
                        // shows.
                    }));
        }
    }

    /** Called by SettingsAccountObserver for a premium account: see {@link #updateAccount}. */
    public static void applyPremiumStatus(SettingsActivity activity, UserAuthInfo user, boolean cancel) {
        updateAccount(activity, user, cancel);
    }

    /** Whether an account is signed in on this screen. */
    public static final class AuthState {
        public final ObservableBoolean loggedIn = new ObservableBoolean();
    }

    /**
     * Receives the languages for the default subtitle language and offers their English names
     * (their own name when the English one is missing); DefaultLanguageDialogListener stores the
     * pick.
     */
    public static final class SubtitleLanguagesCallback implements observers.ResultObserver<List<Language>> {
        public final SettingsActivity activity;

        public SubtitleLanguagesCallback(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            activity.disposables.add(disposable);
        }

        @Override
        public void onNext(List<Language> languages) {
            ArrayList<String> names = new ArrayList<>();
            for (Language language : languages) {
                if (language == null) {
                    continue;
                }
                String name = language.getEnglishName();
                if (name == null || name.isEmpty()) {
                    name = language.getName();
                }
                if (name != null && !name.isEmpty() && !names.contains(name)) {
                    names.add(name);
                }
            }
            if (names.isEmpty()) {
                Toast.makeText(activity, R.string.settings_languages_error, Toast.LENGTH_SHORT).show();
                return;
            }
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.settings_subtitle_language)
                    .setItems(names.toArray(new String[0]), new DefaultLanguageDialogListener(this, names))
                    .show();
        }

        @Override
        public void onError(Throwable throwable) {
            Toast.makeText(activity, R.string.settings_languages_error, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }
}
