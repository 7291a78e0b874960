package com.quavera.latinotv.ui.devices;

import android.widget.Toast;

import com.quavera.latinotv.R;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Outcome of deleting one device of the account (settings ActionClickListener): on success the
 * row leaves the list; either way a toast tells what happened.
 */
public final class DeviceDeleteObserver implements ResultObserver<Object> {

    public final DevicesAdapter.ViewHolder holder;

    public DeviceDeleteObserver(DevicesAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        holder.adapter.remove(holder.getAdapterPosition());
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
