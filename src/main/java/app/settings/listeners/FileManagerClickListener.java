/*
 * Handles three click actions chosen by kind. It builds and shows the confirm dialog for clearing
 * the saved list, launches the system document picker for a file manager dialog, or opens an
 * external page from the home fragment. The confirm dialog's clear button goes to
 * ActionClickListener, which clears the list and dismisses, and its cancel button goes to
 * DialogDismissListener. For the picker, the dialog's view model config decides which document
 * action runs and which request code the result returns with.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.quavera.latinotv.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.streaming.DialogDismissListener;
import app.databinding.ClearMylistBinding;
import app.home.HomeFragment2;
import com.quavera.latinotv.util.Dialogs;

public final class FileManagerClickListener implements View.OnClickListener {
    // Selects which action this shared listener performs.
    public final int kind;
    public final Object target;

    public FileManagerClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {



            case 0: {
                SettingsActivity activity = (SettingsActivity) target;
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Inflated with no parent, so the dialog's own window holds the root view.
                ClearMylistBinding binding = (ClearMylistBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.clear_mylist, null, false, null);
                dialog.setContentView(binding.getRoot());
                dialog.setCancelable(true);
                // Params start from the helper, are then overwritten by the window's current
                // attributes, and finally get wrap-content width and height.
                WindowManager.LayoutParams params = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Kind 0 of ActionClickListener clears the list, shows a toast and dismisses this
                // dialog.
                binding.clearButton.setOnClickListener(new ActionClickListener(0, activity, dialog));
                binding.cancelButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                // The sized params are applied only after show() has displayed the dialog.
                dialog.getWindow().setAttributes(params);

                break;
            }
            case 1: {
                FileManagerDialog dialog = (FileManagerDialog) target;
                FileManagerConfig config = dialog.viewModel.config;
                // Mode 0 opens one document, mode 1 picks a directory tree, and mode 2 creates a
                // document. Any other mode, or mode 2 with a rejected file name, leaves intent
                // null and the click does nothing.
                int which = config.mode;
                String mime_type = config.mimeType;
                Intent intent = null;

                int request_code = 0;
                if (which==0)  {
                    request_code = 2;
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    // With no configured type, any file type can be picked.
                    if (mime_type == null) mime_type = "*/*";
                    intent.setType(mime_type);
                }else if (which==1) {
                    request_code = 3;
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                } else if (which==2 && dialog.checkFileNameField()) {
                    request_code = 1;
                    intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    // New documents default to a generic binary type, and the typed file name is
                    // offered as the title.
                    if (mime_type == null) mime_type = "application/octet-stream";
                    intent.setType(mime_type);
                    intent.putExtra("android.intent.extra.TITLE", dialog.binding.fileName.getText().toString());
                }

                if (intent == null)
                    return;

                // setFlags replaces any flags already on the intent with read, write and
                // persistable grants for the returned URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

                try {
                    // The request code (2 for open, 3 for tree, 1 for create) tells which picker a
                    // result belongs to when it returns to the dialog.
                    dialog.startActivityForResult(intent, request_code);
                } catch (ActivityNotFoundException activityNotFoundException) {

                    // When no app can handle the intent, a short snackbar reports that no system
                    // file manager was found.
                    Snackbar.make(dialog.binding.coordinatorLayout, R.string.system_file_manager_not_found, Snackbar.LENGTH_SHORT).show();
                }

                break;
            }
            default: {

                HomeFragment2 fragment = (HomeFragment2) target;
                // Makes the same choice as the primary link in the cast queue listener, but reads
                // the secondary external URL from the feature flags.
                if (fragment.featureFlags.getSettings().getSecondaryExternalUrl() != null && !fragment.featureFlags.getSettings().getSecondaryExternalUrl().trim().isEmpty()) {
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.featureFlags.getSettings().getSecondaryExternalUrl())));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                }

            }
        }
    }
}
