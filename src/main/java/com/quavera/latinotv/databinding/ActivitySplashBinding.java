/*
 * Binds the splash layout and keeps its retry button in step with a NetworkState. setNetworkState
 * moves a single change callback from the old state to the new one and redraws at once. After
 * that, each change to networkAvailable calls showNetworkState again, which shows the button only
 * while a state is set and reports no network.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

import presentation.NetworkState;

/**
 * Binding of layout activity_splash (ui.splash.SplashActivity): the splash image and the retry
 * button, which shows while the bound NetworkState reports no connection.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final ImageView splashImage;
    public final Button actionButton;

    private NetworkState networkState;

    /**
     * One callback instance is reused for every state, which lets setNetworkState detach it from
     * the previous state by identity. It runs on the thread that changes networkAvailable and it
     * touches a view, so that change belongs on the main thread.
     */
    private final Observable.OnPropertyChangedCallback networkCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showNetworkState();
        }
    };

    protected ActivitySplashBinding(View root, FrameLayout rootLayout, ImageView splashImage, Button actionButton) {
        super(null, root, 1);
        this.rootLayout = rootLayout;
        this.splashImage = splashImage;
        this.actionButton = actionButton;
    }

    /** Shows the state's connection from now on (null: the button stays hidden). */
    public void setNetworkState(NetworkState networkState) {
        // Detaching first stops a replaced state from still toggling this button. Passing the same
        // state twice removes and then re-adds the callback, leaving one registration.
        if (this.networkState != null) {
            this.networkState.networkAvailable.removeOnPropertyChangedCallback(networkCallback);
        }
        this.networkState = networkState;
        if (networkState != null) {
            networkState.networkAvailable.addOnPropertyChangedCallback(networkCallback);
        }
        showNetworkState();
    }

    public NetworkState getNetworkState() {
        return networkState;
    }

    private void showNetworkState() {
        // Example: with a state whose networkAvailable is false, offline is true and the button
        // turns VISIBLE. With true, or with no state at all, it is GONE.
        boolean offline = networkState != null && !networkState.networkAvailable.get();
        actionButton.setVisibility(offline ? View.VISIBLE : View.GONE);
    }

    public static ActivitySplashBinding bind(View view) {
        return new ActivitySplashBinding(view,
                (FrameLayout) view.findViewById(R.id.root_layout),
                (ImageView) view.findViewById(R.id.splash_image),
                (Button) view.findViewById(R.id.action_button));
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
