package com.quavera.latinotv.ui.devices;

import android.widget.Toast;

import com.quavera.latinotv.R;

import java.util.List;
import java.util.Objects;

import app.devices.Device;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Outcome of deleting one device of the account (settings ActionClickListener): on success the
 * row leaves the list; either way a toast tells what happened.
 */
public final class DeviceDeleteObserver implements ResultObserver<Object> {

    public final DevicesAdapter.ViewHolder holder;
    private final Device device;

    public DeviceDeleteObserver(DevicesAdapter.ViewHolder holder, Device device) {
        this.holder = holder;
        this.device = device;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        // The deleted device's row, wherever the list now has it.
        List<Device> devices = holder.adapter.devices;
        for (int i = 0; devices != null && i < devices.size(); i++) {
            if (Objects.equals(devices.get(i).getId(), device.getId())) {
                holder.adapter.remove(i);
                break;
            }
        }
        Toast.makeText(holder.itemView.getContext(), R.string.device_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(holder.itemView.getContext(), R.string.device_delete_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
