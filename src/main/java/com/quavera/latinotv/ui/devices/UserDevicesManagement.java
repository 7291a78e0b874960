package com.quavera.latinotv.ui.devices;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavera.latinotv.R;
import com.quavera.latinotv.databinding.ActivityUserDevicesBinding;
import com.quavera.latinotv.di.Injectable;

import javax.inject.Inject;

import app.settings.listeners.ActionClickListener2;
import app.support.AndroidInjectionHelper;
import app.userauth.DeviceAuthObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.ReviewRepository;
import settings.SettingsManager;
import managers.AnalyticsTracker;
import theme.ThemeManager;

/**
 * The account's devices (opened from settings once the token checks out, DevicesNavigationObserver).
 * GET user lists them (DeviceAuthObserver fills the adapter, and registers this device when the
 * settings turn device management on); each row deletes its device (settings ActionClickListener).
 */
public class UserDevicesManagement extends AppCompatActivity implements Injectable {

    /** Sends GET user and the device calls. */
    @Inject
    public ReviewRepository repository;
    /** Whether device management is on and how many devices an account may have. */
    @Inject
    public SettingsManager settingsManager;
    /** This device's information (DeviceOrPrefsProvider). */
    @Inject
    public DevicesManager deviceInfo;

    // Set by UserDevicesMembersInjector under its own names; onCreate hands the repository and the
    // settings to the fields above, which DeviceAuthObserver and the rows read.
    public ReviewRepository reviewRepository;
    public SettingsManager appSettings;
    public AnalyticsTracker mediaStatsTracker;
    public ThemeManager themeManager;

    public ActivityUserDevicesBinding binding;
    public DevicesViewModel devicesModel;
    public DevicesAdapter devicesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjectionHelper.inject(this);
        repository = reviewRepository;
        settingsManager = appSettings;
        super.onCreate(savedInstanceState);
        binding = (ActivityUserDevicesBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_devices);
        devicesModel = new ViewModelProvider(this).get(DevicesViewModel.class);

        devicesAdapter = new DevicesAdapter();
        binding.devicesRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.devicesRecycler.setAdapter(devicesAdapter);
        binding.backButton.setOnClickListener(new ActionClickListener2(this, 2));

        repository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceAuthObserver(this));
    }
}
