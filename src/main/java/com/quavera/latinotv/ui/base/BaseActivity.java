package com.quavera.latinotv.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.quavera.latinotv.R;
import com.quavera.latinotv.databinding.ActivityBaseBinding;
import com.quavera.latinotv.ui.receiver.NetworkChangeReceiver;
import com.quavera.latinotv.ui.search.DiscoverFragment;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.streaming.StreamingFragment;
import com.quavera.latinotv.ui.viewmodels.MainViewModel;

import app.details.BrowseFragment;
import app.download.ui.DownloadFragment;
import app.home.HomeFragment2;
import app.network3.NetworkStateCallback;
import app.payment2.ViewUtils;
import connectivity.NetworkListener;

/**
 * The main screen. A bottom navigation switches the tabs (home, discover, live TV, library,
 * downloads) in main_container; settings open from the options menu, which each tab's toolbar
 * shows (tabs that want no host items clear it). Adapters started from here use this activity as
 * their context, and the ad SDKs and LiveData observers they call cast it back to BaseActivity.
 * <p>
 * While the screen is started it follows the connection: NetworkChangeReceiver (before API 24) or
 * network3.NetworkStateCallback (API 24 on) keep viewModel.networkState up to date and show the
 * full-screen connection dialog (networkDialog) while the network is lost.
 */
public class BaseActivity extends AppCompatActivity implements NetworkListener {

    public ActivityBaseBinding binding;
    public MainViewModel viewModel;
    /** The connection dialog NetworkChangeReceiver shows while offline; null when none is up. */
    public Dialog networkDialog;
    public NetworkChangeReceiver networkChangeReceiver;
    public NetworkStateCallback networkStateCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        networkChangeReceiver = new NetworkChangeReceiver();
        networkChangeReceiver.activity = this;

        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // Tapping the open tab again keeps it as it is.
        binding.bottomNavigation.setOnNavigationItemReselectedListener(item -> {
        });
        // After a restore the fragment manager brings back the open tab by itself.
        if (savedInstanceState == null) {
            showTab(binding.bottomNavigation.getSelectedItemId());
        }
    }

    /** Puts the fragment of the tab with menu id itemId in main_container; unknown ids give home. */
    public void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_discover) {
            fragment = new DiscoverFragment();
        } else if (itemId == R.id.navigation_live) {
            fragment = new StreamingFragment();
        } else if (itemId == R.id.navigation_library) {
            fragment = new BrowseFragment();
        } else if (itemId == R.id.navigation_downloads) {
            fragment = new DownloadFragment();
        } else {
            fragment = new HomeFragment2();
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.base_options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkStateCallback = new NetworkStateCallback(this);
            connectivityManager().registerDefaultNetworkCallback(networkStateCallback);
            // The callback reports changes; the connection at start is read here.
            refreshNetworkState();
        } else {
            // The sticky connectivity broadcast brings the current state to the receiver at once.
            registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void onStop() {
        if (networkStateCallback != null) {
            connectivityManager().unregisterNetworkCallback(networkStateCallback);
            networkStateCallback = null;
        } else {
            unregisterReceiver(networkChangeReceiver);
        }
        // The next onStart shows it again if the network is still lost.
        if (networkDialog != null) {
            networkDialog.dismiss();
            networkDialog = null;
        }
        super.onStop();
    }

    private ConnectivityManager connectivityManager() {
        return (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Brings networkState and the connection dialog in line with the connection now, through the
     * receiver. A dialog already up for a lost connection stays as it is, so no second one is
     * stacked over it.
     */
    public void refreshNetworkState() {
        if (!ViewUtils.isNetworkConnected(this) && networkDialog != null && networkDialog.isShowing()) {
            return;
        }
        networkChangeReceiver.onReceive(this, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** From NetworkStateCallback, on the main thread: back online, the dialog goes. */
    @Override
    public void onNetworkAvailable() {
        // Reports that arrive after onStop are left to the next onStart.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        viewModel.networkState.setValue(true);
        if (networkDialog != null) {
            networkDialog.cancel();
        }
    }

    /** From NetworkStateCallback, on the main thread: shows the dialog unless another network is up. */
    @Override
    public void onNetworkLost() {
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        refreshNetworkState();
    }
}
