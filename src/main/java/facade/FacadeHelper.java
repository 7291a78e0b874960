package facade;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Hands out the download manager's single {@link SystemFacade} and {@link FileSystemFacade},
 * created on first use from the application context.
 */
public final class FacadeHelper {

    private static volatile SystemFacade systemFacade;
    private static volatile FileSystemFacade fileSystemFacade;

    private FacadeHelper() {
    }

    @NonNull
    public static SystemFacade getSystemFacade(@NonNull Context context) {
        if (systemFacade == null) {
            synchronized (FacadeHelper.class) {
                if (systemFacade == null) {
                    systemFacade = new SystemFacade(context);
                }
            }
        }
        return systemFacade;
    }

    @NonNull
    public static FileSystemFacade getFileSystemFacade(@NonNull Context context) {
        if (fileSystemFacade == null) {
            synchronized (FacadeHelper.class) {
                if (fileSystemFacade == null) {
                    fileSystemFacade = new FileSystemFacade(context);
                }
            }
        }
        return fileSystemFacade;
    }
}
