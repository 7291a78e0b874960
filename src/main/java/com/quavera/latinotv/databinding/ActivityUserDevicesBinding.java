/*
 * Binds the devices screen: bind looks up the back button and the device list by id and hands both
 * to the constructor, which stores them in final fields.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

/**
 * Binding of layout activity_user_devices (ui.devices.UserDevicesManagement): the back button and
 * the list of the account's devices.
 */
public class ActivityUserDevicesBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final RecyclerView devicesRecycler;

    protected ActivityUserDevicesBinding(View root, ImageView backButton, RecyclerView devicesRecycler) {
        super(null, root, 0);
        this.backButton = backButton;
        this.devicesRecycler = devicesRecycler;
    }

    /**
     * An id missing from the tree gives a null field, and a view of another class at either id
     * throws ClassCastException.
     */
    public static ActivityUserDevicesBinding bind(View view) {
        return new ActivityUserDevicesBinding(view,
                (ImageView) view.findViewById(R.id.back_button),
                (RecyclerView) view.findViewById(R.id.devices_recycler));
    }

    public static ActivityUserDevicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent here, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_user_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
