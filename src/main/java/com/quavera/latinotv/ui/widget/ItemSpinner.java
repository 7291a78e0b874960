package com.quavera.latinotv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner filled from a list of items with setItem; each row shows the item's toString() (a
 * season shows its name). The item at a position is the list's own object, so
 * AdapterView.getItemAtPosition returns it unchanged.
 */
public class ItemSpinner extends AppCompatSpinner {

    public ItemSpinner(Context context) {
        super(context);
    }

    public ItemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the rows with {@code items}, in list order; a null list empties the spinner. */
    public <T> void setItem(List<T> items) {
        List<T> rows = items != null ? items : new ArrayList<T>();
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, rows);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
