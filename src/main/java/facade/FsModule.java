package facade;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileNotFoundException;

/**
 * One file system the download folders can live on (see {@link FsResolver}).
 */
public interface FsModule {

    /** The file named fileName in the folder dir, or null when there is none. */
    @Nullable
    Uri getFileUri(@NonNull Uri dir, @NonNull String fileName);

    /** Removes the file; FileNotFoundException when it is not there (or is not a file). */
    void deleteFile(@NonNull Uri file) throws FileNotFoundException;
}
