package com.quavera.latinotv.ui.downloadmanager.ui.filemanager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;

import java.io.File;

import app.databinding.ActivityFilemanagerDialogBinding;
import app.settings.listeners.FileManagerClickListener;
import files.FileManagerViewModel;

/**
 * The file manager of the download screens: browses the device's folders to pick a file
 * ({@link FileManagerConfig#FILE_CHOOSER_MODE}, by tapping it), a folder
 * ({@link FileManagerConfig#DIR_CHOOSER_MODE}) or a place and name to save a file
 * ({@link FileManagerConfig#SAVE_FILE_MODE}); the system's own picker can be used instead
 * (FileManagerClickListener, kind 1). The picked place comes back as the result's data URI.
 * The config is passed under {@link #TAG_CONFIG}; the last folder a pick was made in is kept
 * and shown first next time when the config names no folder.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener {

    public static final String TAG_CONFIG = "config";
    private static final String PREFS = "filemanager";
    private static final String KEY_LAST_DIR = "last_dir";

    public ActivityFilemanagerDialogBinding binding;
    public FileManagerViewModel viewModel;
    private FileManagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerConfig config = getIntent().getParcelableExtra(TAG_CONFIG);
        if (config == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (config.path == null) {
            config.path = prefs().getString(KEY_LAST_DIR, null);
        }
        viewModel = new ViewModelProvider(this).get(FileManagerViewModel.class);
        viewModel.init(config);

        binding = ActivityFilemanagerDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (config.title != null) {
            setTitle(config.title);
        }

        adapter = new FileManagerAdapter(this);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        viewModel.childNodes.observe(this, nodes -> {
            adapter.submit(nodes);
            binding.currentPath.setText(viewModel.currentDir.path);
        });

        boolean saving = config.mode == FileManagerConfig.SAVE_FILE_MODE;
        binding.fileName.setVisibility(saving ? View.VISIBLE : View.GONE);
        if (saving && config.fileName != null) {
            binding.fileName.setText(config.fileName);
        }
        // A file is picked by tapping it, so only the other modes need the select button.
        binding.selectButton.setVisibility(config.mode == FileManagerConfig.FILE_CHOOSER_MODE ? View.GONE : View.VISIBLE);
        binding.selectButton.setOnClickListener(v -> select());
        binding.systemPickerButton.setOnClickListener(new FileManagerClickListener(this, 1));
    }

    /** Returns the shown folder, or the file to save in it under the typed name. */
    void select() {
        String dir = viewModel.currentDir.path;
        if (dir == null) {
            return;
        }
        File picked;
        if (viewModel.config.mode == FileManagerConfig.SAVE_FILE_MODE) {
            if (!checkFileNameField()) {
                return;
            }
            picked = new File(dir, binding.fileName.getText().toString());
        } else {
            picked = new File(dir);
        }
        if (!new File(dir).canWrite() && viewModel.config.mode == FileManagerConfig.SAVE_FILE_MODE) {
            showPermissionDenied();
            return;
        }
        saveCurrentDir();
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        finish();
    }

    /** The save name must not be empty; an empty one is flagged on the field. */
    public boolean checkFileNameField() {
        if (TextUtils.isEmpty(binding.fileName.getText())) {
            binding.fileName.setError(getString(R.string.filemanager_empty_name));
            binding.fileName.requestFocus();
            return false;
        }
        binding.fileName.setError(null);
        return true;
    }

    public void showPermissionDenied() {
        Snackbar.make(binding.coordinatorLayout, R.string.filemanager_permission_denied, Snackbar.LENGTH_SHORT).show();
    }

    public void showErrorDialog(Exception e) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.filemanager_error)
                .setMessage(e.getMessage())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Keeps the shown folder, to start there next time. */
    public void saveCurrentDir() {
        if (viewModel.currentDir.path != null) {
            prefs().edit().putString(KEY_LAST_DIR, viewModel.currentDir.path).apply();
        }
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    /**
     * Opens the file manager to choose a folder, starting in the given one (when it is a plain
     * path); the folder chosen, or null.
     */
    public static final class ChooseFolder extends ActivityResultContract<Uri, Uri> {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Uri dir) {
            String path = dir != null && "file".equals(dir.getScheme()) ? dir.getPath() : null;
            return new Intent(context, FileManagerDialog.class).putExtra(TAG_CONFIG,
                    new FileManagerConfig(path, context.getString(R.string.add_download_folder), FileManagerConfig.DIR_CHOOSER_MODE));
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            return resultCode == RESULT_OK && intent != null ? intent.getData() : null;
        }
    }

    /** The system picker's answer (request codes 1 to 3, see FileManagerClickListener) is passed on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 1 && requestCode <= 3 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // A folder or file picked there stays reachable after a restart.
            try {
                getContentResolver().takePersistableUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (SecurityException ignored) {
                // The picker did not offer a persistable grant; the URI still works for now.
            }
            setResult(RESULT_OK, new Intent().setData(uri));
            finish();
        }
    }
}
