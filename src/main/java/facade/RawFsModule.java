package facade;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Folders given as a plain path or a "file" Uri, handled through java.io.File.
 */
public final class RawFsModule implements FsModule {

    @Nullable
    @Override
    public Uri getFileUri(@NonNull Uri dir, @NonNull String fileName) {
        String path = dir.getPath();
        if (path == null) {
            return null;
        }
        File file = new File(path, fileName);
        return file.isFile() ? Uri.fromFile(file) : null;
    }

    @Override
    public void deleteFile(@NonNull Uri file) throws FileNotFoundException {
        String path = file.getPath();
        File target = path == null ? null : new File(path);
        if (target == null || !target.isFile()) {
            throw new FileNotFoundException("No such file: " + file);
        }
        if (!target.delete()) {
            throw new FileNotFoundException("Cannot delete file: " + file);
        }
    }
}
