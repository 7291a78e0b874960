/*
 * Binds the downloads screen to its list and its empty-state text, both looked up by id under root
 * in the constructor.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

/**
 * Binding of layout fragment_downloads (app.download.ui.DownloadFragment): the list of downloads
 * and the text shown while it is empty.
 */
public class FragmentDownloadsBinding extends ViewDataBinding {

    public final RecyclerView downloadList;
    public final TextView emptyView;

    protected FragmentDownloadsBinding(View root) {
        super(null, root, 0);
        // Both lookups infer their type from the field. An absent id gives null, and a view of
        // another class throws ClassCastException.
        this.downloadList = root.findViewById(R.id.download_list);
        this.emptyView = root.findViewById(R.id.empty_view);
    }

    public static FragmentDownloadsBinding bind(View view) {
        return new FragmentDownloadsBinding(view);
    }

    public static FragmentDownloadsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDownloadsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so parent only supplies layout parameters. It is added to
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
