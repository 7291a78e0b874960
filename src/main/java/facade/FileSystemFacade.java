package facade;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds and removes download files whatever the folder is: a plain path ("file" Uri) or a
 * folder the user granted through the system picker ("content" tree Uri). {@link #fsResolver}
 * picks the file system for a Uri.
 */
public final class FileSystemFacade {

    public final FsResolver fsResolver;

    public FileSystemFacade(@NonNull Context context) {
        this.fsResolver = new FsResolver(context.getApplicationContext());
    }

    /**
     * The Uri of the file named fileName in the folder dir, or null when that folder holds no such
     * file.
     */
    @Nullable
    public Uri getFileUri(@NonNull Uri dir, @NonNull String fileName) {
        return fsResolver.resolveFsByUri(dir).getFileUri(dir, fileName);
    }
}
