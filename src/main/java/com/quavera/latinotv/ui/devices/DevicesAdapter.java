package com.quavera.latinotv.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

import java.util.ArrayList;
import java.util.List;

import app.devices.Device;
import app.settings.listeners.ActionClickListener;
import repository.ReviewRepository;

/**
 * The devices of the account on UserDevicesManagement: name and model of each, and a delete button
 * (settings ActionClickListener, which sends the delete). DeviceAuthObserver hands it the list,
 * the screen and the repository on every load.
 */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.ViewHolder> {

    public List<Device> devices = new ArrayList<>();
    public UserDevicesManagement activity;
    public ReviewRepository repository;

    public DevicesAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Device device = devices.get(position);
        holder.name.setText(device.getName());
        holder.model.setText(device.getModel());
        // Any kind other than 0 and 1 deletes the row's device.
        holder.delete.setOnClickListener(new ActionClickListener(2, holder, device));
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    /** Removes a deleted device from the list. */
    public void remove(int position) {
        if (position >= 0 && position < devices.size()) {
            devices = new ArrayList<>(devices);
            devices.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** One device row. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row. */
        public final DevicesAdapter adapter = DevicesAdapter.this;
        public final TextView name;
        public final TextView model;
        public final ImageView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.device_name);
            model = itemView.findViewById(R.id.device_model);
            delete = itemView.findViewById(R.id.delete_device);
        }
    }
}
