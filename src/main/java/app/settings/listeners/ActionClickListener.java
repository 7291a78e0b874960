/*
 * Runs one of three click actions chosen by kind, casting source and extra to the types that
 * action needs: clearing the saved list from the settings screen, opening settings from an adapter
 * row's view holder, or deleting a device. A source or extra of the wrong type for the chosen kind
 * throws ClassCastException on click.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.ui.devices.DeviceDeleteObserver;
import com.quavera.latinotv.ui.devices.DevicesAdapter;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.ads.EpisodeAdapter;
import app.devices.Device;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which action this shared listener performs.
    public final int kind;
    public final Object source;
    public final Object extra;

    public ActionClickListener(final int kind, final Object source, final Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0: {
                SettingsActivity activity = (SettingsActivity) source;
                // The list is cleared before the toast and the dismissal; the clear-list confirm
                // dialog wires its clear button here with kind 0.
                activity.repository.clearMyList();
                Toast.makeText(activity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                ((Dialog) extra).dismiss();


                break;
            }
            case 1: {
                EpisodeAdapter adapter = (EpisodeAdapter) ((EpisodeAdapter.MovieViewHolder) source).adapter;
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                ((Dialog) extra).dismiss();
                break;

            }

            default: {
                DevicesAdapter.ViewHolder holder = (DevicesAdapter.ViewHolder) source;
                Device device = (Device) extra;
                // The delete request runs on the io scheduler, and its result reaches
                // DeviceDeleteObserver on the main thread together with the holder and device. The
                // id is sent as its decimal string, so 42 becomes "42".
                holder.adapter.repository.apiService.deleteDevice(String.valueOf(device.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceDeleteObserver(holder, device));

            }
        }
    }
}
