/*
 * Builds an AlertDialog around an inflated form whose fields write straight into viewModel.params,
 * and redraws the piece count and folder fields when params announces those properties. The view
 * model is seeded from the arguments bundle only on a first creation, so a recreated dialog keeps
 * the user's edits. Between onStart and onStop the clipboard is watched to enable the paste
 * buttons, and openDialog lets the user drop one of its texts into a field. fetchLink and
 * validateInput raise the same empty-link error on layoutLink, which typing in the link field
 * clears.
 */
package app.settings;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.quavera.latinotv.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.q_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.databinding.DialogAddDownloadBinding;
import com.quavera.latinotv.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.util.ArrayList;
import java.util.List;

import app.permissions.PermissionDeniedDialog;
import app.settings.listeners.SettingsClickListener;
import ui.auth.MultiActionClickListener;
import ui.auth.flow.NavigationClickListener;
import useragent.UserAgentItem;

/**
 * The add-download dialog (tag "add_download_dialog"): the link, fetched for its name and size,
 * then the file name, checksum, referer, description, number of pieces, user agent and folder.
 * The buttons are wired when the dialog shows ({@link DialogShowListener}): the positive one
 * closes it ({@link #confirm()}), the negative one adds the download (player.ui.ClickHandler),
 * which the view model saves as a DownloadInfo. Opened with {@link #newInstance(AddInitParams)}.
 */
public class AddDownloadDialog extends DialogFragment {

    /**
     * Key under which newInstance stores the AddInitParams and onCreateDialog reads them back.
     */
    private static final String TAG_INIT_PARAMS = "init_params";

    /**
     * Set in onAttach when the host is an AppCompatActivity, otherwise cast from requireActivity
     * in onCreateDialog; the clipboard, inflater, spinner adapter, dialogs and toasts all use it.
     */
    public AppCompatActivity activity;
    public AlertDialog alertDialog;
    public PermissionDeniedDialog permDeniedDialog;
    public DialogAddDownloadBinding binding;
    public SettingsViewModel2 viewModel;
    /** The spinner's items; replaced whenever the stored user agents change. */
    public final List<UserAgentItem> userAgents = new ArrayList<>();

    /**
     * Backed by the userAgents list itself, so refilling that list and calling
     * notifyDataSetChanged is enough to update the spinner.
     */
    private ArrayAdapter<UserAgentItem> userAgentAdapter;
    /**
     * Kept so onDestroyView can remove it from viewModel.params: the view model outlives the
     * dialog's views, and a callback left registered would keep writing to a binding from a
     * destroyed view.
     */
    private Observable.OnPropertyChangedCallback paramsCallback;
    /**
     * Looked up in onCreateDialog; onStart and onStop rely on it being set by then, while
     * clipTexts also copes with null.
     */
    private ClipboardManager clipboard;
    /**
     * Created once with the fragment, so onStop removes exactly the instances onStart added.
     */
    private final ClipboardChangeListener clipboardListener = new ClipboardChangeListener(this);
    private final WindowFocusListener windowFocusListener = new WindowFocusListener(this);

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * these are field initializers and not set up in onCreateDialog.
     */
    private final ActivityResultLauncher<String> storagePermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0));
    /** The folder chooser: the app's file manager (FileManagerDialog), which also offers the system's. */
    private final ActivityResultLauncher<android.net.Uri> chooseDir = registerForActivityResult(
            new FileManagerDialog.ChooseFolder(), new DirectoryPickerCallback(this));
    /** The folder chooser (the same launcher as chooseDir), under the name the folder click listener uses. */
    public final ActivityResultLauncher<android.net.Uri> fileLauncher = chooseDir;

    /**
     * The params travel in the arguments rather than a constructor, so the framework can rebuild
     * the fragment with the same bundle.
     */
    public static AddDownloadDialog newInstance(AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable(TAG_INIT_PARAMS, initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // If the host is not an AppCompatActivity either, this cast throws ClassCastException.
        if (activity == null) {
            activity = (AppCompatActivity) requireActivity();
        }
        // Scoped to this fragment, so the same SettingsViewModel2 and its params survive
        // recreation of the dialog.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel2.class);
        // After recreation savedInstanceState is non-null and the view model already holds the
        // edited params, which reseeding from the arguments would overwrite.
        if (savedInstanceState == null && getArguments() != null) {
            AddInitParams initParams = getArguments().getParcelable(TAG_INIT_PARAMS);
            if (initParams != null) {
                viewModel.initParams(initParams);
            }
        }
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Inflated without a parent because setView below attaches the root to the dialog.
        binding = DialogAddDownloadBinding.inflate(LayoutInflater.from(activity));
        initViews();

        // The button listeners are left null because the buttons only exist once the dialog shows;
        // DialogShowListener attaches the real handlers then.
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.add_download_title)
                .setPositiveButton(R.string.cancel, null)
                .setNegativeButton(R.string.add_download_add, null)
                .setView(binding.getRoot())
                .create();
        // A stray tap outside does not close the dialog and lose the typed input.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnShowListener(new DialogShowListener(this));
        alertDialog.setOnKeyListener(new DialogKeyListener(this));

        // Before Android 10 a file in a shared folder needs the storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return alertDialog;
    }

    private void initViews() {
        // Each field is filled from params before its watchers are added, so this initial setText
        // does not write back into params.
        binding.link.setText(viewModel.params.url);
        binding.link.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.params.url = s.toString();
                // Any edit clears the empty-link error set by fetchLink or validateInput.
                binding.layoutLink.setErrorEnabled(false);
                binding.layoutLink.setError(null);
            }
        });
        binding.fetchButton.setOnClickListener(v -> fetchLink());
        binding.pasteLink.setOnClickListener(new MultiActionClickListener(this, 4));

        binding.name.setText(viewModel.params.name);
        binding.name.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.params.name = s.toString();
            }
        });

        binding.checksum.setText(viewModel.params.checksum);
        // validateInput treats an enabled error on checksumLayout as an invalid checksum and
        // refuses to go on.
        binding.checksum.addTextChangedListener(new ChecksumWatcher(this));
        binding.checksum.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.params.checksum = s.toString();
            }
        });
        binding.pasteChecksum.setOnClickListener(new NavigationClickListener(this, 1));

        binding.firstField.setText(viewModel.params.referer);
        binding.firstField.addTextChangedListener(new FirstFieldErrorWatcher(this));
        binding.firstField.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.params.referer = s.toString();
            }
        });
        binding.pasteReferer.setOnClickListener(new SettingsClickListener(this, 1));

        binding.secondField.setText(viewModel.params.description);
        binding.secondField.addTextChangedListener(new SecondFieldErrorWatcher(this));
        binding.secondField.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.params.description = s.toString();
            }
        });

        // Drawn before the seek bar and count listeners are attached, so the initial setProgress
        // and setText do not feed back into params.
        showCount();
        binding.countSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        binding.countField.addTextChangedListener(new NumberTextWatcher(this));
        binding.countField.setOnFocusChangeListener(new FocusChangeListener(this));

        // Without these overrides the spinner would show each item's toString; both the closed
        // view and the drop-down rows get the item's userAgent string, relying on the android.R
        // layouts being plain TextViews.
        userAgentAdapter = new ArrayAdapter<UserAgentItem>(activity, android.R.layout.simple_spinner_item, userAgents) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return label(super.getView(position, convertView, parent), position);
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return label(super.getDropDownView(position, convertView, parent), position);
            }

            private View label(View view, int position) {
                ((TextView) view).setText(getItem(position).userAgent);
                return view;
            }
        };
        userAgentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.userAgentSpinner.setAdapter(userAgentAdapter);
        binding.userAgentSpinner.setOnItemSelectedListener(new ItemSelectedListener(this));
        LiveData<List<UserAgentItem>> agents = viewModel.observeUserAgents();
        // q_2 refills userAgents and picks the current agent; the adapter hears of it after.
        agents.observe(this, new q_2(this, 2));
        agents.observe(this, list -> userAgentAdapter.notifyDataSetChanged());

        showDirPath();
        binding.folderButton.setOnClickListener(new com.quavera.latinotv.ui.search.FragmentClickListener(this, 1));

        paramsCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 18 is the count and 7 the directory (see NumberTextWatcher, DirectoryPickerCallback).
                if (propertyId == 18) {
                    showCount();
                } else if (propertyId == 7) {
                    showDirPath();
                }
            }
        };
        // Registered last, once every view it redraws has been set up.
        viewModel.params.addOnPropertyChangedCallback(paramsCallback);
    }

    private void showCount() {
        // The seek bar is zero-based while the count starts at 1: a count of 5 sits at progress 4.
        int count = viewModel.params.count;
        // Setting only on a difference keeps a change that came from the seek bar itself from
        // being pushed back into it.
        if (binding.countSeekBar.getProgress() != count - 1) {
            binding.countSeekBar.setProgress(count - 1);
        }
        String text = String.valueOf(count);
        // Comparing first avoids resetting the text while the user types it, e.g. after typing "5"
        // the field already reads "5", so the cursor stays and NumberTextWatcher does not run
        // again.
        if (!text.contentEquals(binding.countField.getText())) {
            binding.countField.setText(text);
        }
    }

    private void showDirPath() {
        android.net.Uri dir = viewModel.params.dirPath;
        // A folder not yet chosen shows as an empty path.
        binding.folderPath.setText(dir == null ? "" : dir.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        clipboard.addPrimaryClipChangedListener(clipboardListener);
        binding.getRoot().getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusListener);
        // Checked at once, since the clipboard may have changed while the dialog was stopped and
        // the listener was off.
        checkClipboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        clipboard.removePrimaryClipChangedListener(clipboardListener);
        binding.getRoot().getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusListener);
    }

    @Override
    public void onDestroyView() {
        if (paramsCallback != null) {
            viewModel.params.removeOnPropertyChangedCallback(paramsCallback);
            paramsCallback = null;
        }
        super.onDestroyView();
    }

    /** The paste buttons are enabled only while the clipboard holds text. */
    public void checkClipboard() {
        // Goes through clipTexts, so a clip holding only empty or non-text items leaves the paste
        // buttons disabled.
        boolean hasText = !clipTexts().isEmpty();
        binding.pasteLink.setEnabled(hasText);
        binding.pasteChecksum.setEnabled(hasText);
        binding.pasteReferer.setEnabled(hasText);
    }

    private List<String> clipTexts() {
        List<String> texts = new ArrayList<>();
        // No clipboard service or no primary clip yields an empty list.
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null) {
            return texts;
        }
        // Every non-empty text item is kept, so a clip with three text items offers three choices
        // in openDialog.
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence text = clip.getItemAt(i).getText();
            if (!TextUtils.isEmpty(text)) {
                texts.add(text.toString());
            }
        }
        return texts;
    }

    /**
     * Lists the clipboard's texts; the one picked goes into the field the tag names:
     * "url_clipboard_dialog" the link, "checksum_clipboard_dialog" the checksum,
     * "referer_clipboard_dialog" the referer.
     */
    public void openDialog(String tag) {
        final List<String> texts = clipTexts();
        if (texts.isEmpty()) {
            Toast.makeText(activity, R.string.add_download_clipboard_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any tag other than the link and checksum ones, "referer_clipboard_dialog" included,
        // fills firstField.
        final TextView field;
        if ("url_clipboard_dialog".equals(tag)) {
            field = binding.link;
        } else if ("checksum_clipboard_dialog".equals(tag)) {
            field = binding.checksum;
        } else {
            field = binding.firstField;
        }
        new AlertDialog.Builder(activity)
                .setItems(texts.toArray(new CharSequence[0]), (d, which) -> field.setText(texts.get(which)))
                .show();
    }

    /** Same as {@link #openDialog(String)}. */
    public void onAction(String tag) {
        openDialog(tag);
    }

    /** Same as {@link #openDialog(String)}. */
    public void showClipboardDialog(String tag) {
        openDialog(tag);
    }

    /** Fetches the link's name and size; an empty link is flagged instead. */
    public void fetchLink() {
        // TextUtils.isEmpty catches both a null and an empty URL; the error focuses the link so
        // the user sees it.
        if (TextUtils.isEmpty(viewModel.params.url)) {
            binding.layoutLink.setErrorEnabled(true);
            binding.layoutLink.setError(getString(R.string.add_download_error_empty_link));
            binding.layoutLink.requestFocus();
            return;
        }
        viewModel.fetchLink();
    }

    /** After a fetch (done or failed): hides the progress and shows the details. */
    public void onFetchFinished() {
        binding.progress.setVisibility(View.GONE);
        binding.fetchButton.setEnabled(true);
        // Shown whatever the fetch outcome, so the user can still fill in the details by hand
        // after a failure.
        binding.detailsLayout.setVisibility(View.VISIBLE);
        String name = viewModel.params.name;
        // A null name leaves the field alone, and an identical one is not set again so the cursor
        // stays put.
        if (name != null && !name.contentEquals(binding.name.getText())) {
            binding.name.setText(name);
        }
    }

    /** The link must be set and the checksum, when given, valid. */
    public boolean validateInput() {
        if (TextUtils.isEmpty(viewModel.params.url)) {
            binding.layoutLink.setErrorEnabled(true);
            binding.layoutLink.setError(getString(R.string.add_download_error_empty_link));
            binding.layoutLink.requestFocus();
            return false;
        }
        // The error state, not the checksum text, decides here, so an empty checksum passes unless
        // an error is shown.
        if (binding.checksumLayout.isErrorEnabled()) {
            binding.checksumLayout.requestFocus();
            return false;
        }
        return true;
    }

    /** Closes the dialog, stopping a fetch still running. */
    public void confirm() {
        // fetchTask is null when no fetch was started; cancel(true) also interrupts one that is
        // running.
        if (viewModel.fetchTask != null) {
            viewModel.fetchTask.cancel(true);
        }
        alertDialog.dismiss();
    }

    /** A TextWatcher that only needs afterTextChanged. */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
