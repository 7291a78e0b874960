/*
 * Gives the add-download dialog direct references to its 21 views. The constructor finds every
 * view under root by id, so bind only wraps an existing tree and inflate first builds one from the
 * layout. The fields follow the dialog's order: the link row with its paste and fetch buttons and
 * progress bar, then detailsLayout, then the detail inputs.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavera.latinotv.R;

/**
 * Binding of layout dialog_add_download (app.settings.AddDownloadDialog): the link with its fetch
 * button and progress, then the details shown once the link is fetched: name, checksum, referer
 * (first field), description (second field), pieces, user agent and folder.
 */
public class DialogAddDownloadBinding extends ViewDataBinding {

    /**
     * Each text input comes as a TextInputLayout paired with its TextInputEditText. Hints and
     * error text are set on the layout, while the typed value is read from the edit text.
     */
    public final TextInputLayout layoutLink;
    public final TextInputEditText link;
    public final Button pasteLink;
    public final Button fetchButton;
    public final ProgressBar progress;
    public final LinearLayout detailsLayout;
    public final TextInputLayout nameLayout;
    public final TextInputEditText name;
    public final TextInputLayout checksumLayout;
    public final TextInputEditText checksum;
    public final Button pasteChecksum;
    public final TextInputLayout firstFieldLayout;
    public final TextInputEditText firstField;
    public final Button pasteReferer;
    public final TextInputLayout secondFieldLayout;
    public final TextInputEditText secondField;
    /**
     * countSeekBar and countField are two separate views for one count. The binding does not link
     * them, so code that changes one has to update the other itself.
     */
    public final SeekBar countSeekBar;
    public final EditText countField;
    /**
     * The spinner is only found here; the binding gives it no adapter or entries.
     */
    public final Spinner userAgentSpinner;
    public final TextView folderPath;
    public final Button folderButton;

    protected DialogAddDownloadBinding(View root) {
        super(null, root, 0);
        // findViewById infers each view type from the field it fills. A mismatch between the
        // layout and the field type throws ClassCastException during construction, and a missing
        // id leaves null.
        this.layoutLink = root.findViewById(R.id.layout_link);
        this.link = root.findViewById(R.id.link);
        this.pasteLink = root.findViewById(R.id.paste_link);
        this.fetchButton = root.findViewById(R.id.fetch_button);
        this.progress = root.findViewById(R.id.progress);
        this.detailsLayout = root.findViewById(R.id.details_layout);
        this.nameLayout = root.findViewById(R.id.name_layout);
        this.name = root.findViewById(R.id.name);
        this.checksumLayout = root.findViewById(R.id.checksum_layout);
        this.checksum = root.findViewById(R.id.checksum);
        this.pasteChecksum = root.findViewById(R.id.paste_checksum);
        this.firstFieldLayout = root.findViewById(R.id.first_field_layout);
        this.firstField = root.findViewById(R.id.first_field);
        this.pasteReferer = root.findViewById(R.id.paste_referer);
        this.secondFieldLayout = root.findViewById(R.id.second_field_layout);
        this.secondField = root.findViewById(R.id.second_field);
        this.countSeekBar = root.findViewById(R.id.count_seek_bar);
        this.countField = root.findViewById(R.id.count_field);
        this.userAgentSpinner = root.findViewById(R.id.user_agent_spinner);
        this.folderPath = root.findViewById(R.id.folder_path);
        this.folderButton = root.findViewById(R.id.folder_button);
    }

    public static DialogAddDownloadBinding bind(View view) {
        return new DialogAddDownloadBinding(view);
    }

    public static DialogAddDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAddDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The dialog root is inflated detached. With attachToParent true it is added to parent,
        // which must then be non-null.
        View root = inflater.inflate(R.layout.dialog_add_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
