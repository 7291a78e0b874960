/*
 * Broadcast receiver that makes the fragment reload its movies each time a broadcast reaches it;
 * the intent's contents are ignored.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public RefreshReceiver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        HomeFragment2 frag = fragment;
        frag.observeMovies();
    }
}
