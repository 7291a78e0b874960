package facade;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Picks the file system a Uri belongs to: "content" Uris go through the Storage Access
 * Framework, "file" Uris and bare paths through java.io.
 */
public final class FsResolver {

    private final FsModule safModule;
    private final FsModule rawModule;

    public FsResolver(@NonNull Context context) {
        this.safModule = new SafFsModule(context);
        this.rawModule = new RawFsModule();
    }

    /** Throws IllegalArgumentException for any other scheme. */
    @NonNull
    public FsModule resolveFsByUri(@NonNull Uri uri) {
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return safModule;
        }
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return rawModule;
        }
        throw new IllegalArgumentException("Unsupported file system: " + uri);
    }
}
