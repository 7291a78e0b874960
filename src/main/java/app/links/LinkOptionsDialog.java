package app.links;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quavera.latinotv.R;

import app.permissions.DialogOptions;
import app.settings.listeners.AboutLogoutClickListener;

/**
 * What to do with a link (its url in the arguments): share it, download from it or copy it. The
 * choice goes to the host's {@link DialogOptions} (listener: the parent fragment, else the
 * activity) as an intent with the url and the action "action_share", "action_download" or
 * "action_copy" (AboutLogoutClickListener mode 1).
 */
public class LinkOptionsDialog extends DialogFragment {

    /** Told the choice; set when the dialog is made. */
    public DialogOptions listener;

    public LinkOptionsDialog() {
    }

    public static LinkOptionsDialog newInstance(String url) {
        LinkOptionsDialog dialog = new LinkOptionsDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getParentFragment() instanceof DialogOptions) {
            listener = (DialogOptions) getParentFragment();
        } else if (getActivity() instanceof DialogOptions) {
            listener = (DialogOptions) getActivity();
        }
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_link_options, null);
        AboutLogoutClickListener onChoice = new AboutLogoutClickListener(this, 1);
        view.findViewById(R.id.share).setOnClickListener(onChoice);
        view.findViewById(R.id.download_from_link).setOnClickListener(onChoice);
        view.findViewById(R.id.copy_link).setOnClickListener(onChoice);
        return new AlertDialog.Builder(requireContext())
                .setTitle(getArguments() != null ? getArguments().getString("url") : null)
                .setView(view)
                .create();
    }
}
