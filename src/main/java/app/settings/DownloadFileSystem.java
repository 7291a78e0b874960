package app.settings;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * The download folders as the add-download dialog uses them: a plain path ("file" Uri) or a
 * folder granted through the system picker ("content" tree Uri).
 */
public class DownloadFileSystem {

    private final Context context;

    public DownloadFileSystem(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    /** The name with the characters file systems refuse replaced by "_". */
    public String buildValidName(String name) {
        if (name == null) {
            return null;
        }
        String valid = name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
        return valid.isEmpty() ? "_" : valid;
    }

    public Dir resolve(@NonNull Uri dir) {
        return new Dir(dir);
    }

    /** One folder. */
    public final class Dir {
        public final Uri uri;

        Dir(Uri uri) {
            this.uri = uri;
        }

        private boolean isTree() {
            return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
        }

        private boolean treeHasFile(String name) {
            Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
            try (Cursor c = context.getContentResolver().query(children,
                    new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
                while (c != null && c.moveToNext()) {
                    if (name.equals(c.getString(0))) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Fails unless files can be written to the folder; a picked tree keeps its permission
         * across restarts.
         */
        public void checkAccess(Uri dir) throws IOException {
            if (ContentResolver.SCHEME_CONTENT.equals(dir.getScheme())) {
                context.getContentResolver().takePersistableUriPermission(dir,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                return;
            }
            File file = new File(dir.getPath());
            if (!file.isDirectory() || !file.canWrite()) {
                throw new IOException("Folder not writable: " + file);
            }
        }

        /** Bytes free in the folder, or -1 when it cannot be told. */
        public long freeSpace() {
            try {
                if (!isTree()) {
                    return new StatFs(uri.getPath()).getAvailableBytes();
                }
                Uri doc = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(doc, "r")) {
                    if (pfd == null) {
                        return -1;
                    }
                    StructStatVfs stat = Os.fstatvfs(pfd.getFileDescriptor());
                    return stat.f_bavail * stat.f_bsize;
                }
            } catch (Exception e) {
                return -1;
            }
        }

        /**
         * Creates the file and returns the name it got: an existing file is kept as it is with
         * replace, otherwise a free name "name (n).ext" is taken.
         */
        public String createFile(String name, boolean replace) throws IOException {
            if (isTree()) {
                if (replace && treeHasFile(name)) {
                    return name;
                }
                Uri parent = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                Uri created = DocumentsContract.createDocument(context.getContentResolver(), parent,
                        "application/octet-stream", name);
                if (created == null) {
                    throw new IOException("Unable to create " + name);
                }
                // The provider may rename a taken name; its document id ends with the name it chose.
                String id = DocumentsContract.getDocumentId(created);
                int cut = Math.max(id.lastIndexOf('/'), id.lastIndexOf(':'));
                return cut >= 0 ? id.substring(cut + 1) : name;
            }
            File dir = new File(uri.getPath());
            File file = new File(dir, name);
            if (file.exists() && replace) {
                return name;
            }
            int dot = name.lastIndexOf('.');
            String base = dot > 0 ? name.substring(0, dot) : name;
            String ext = dot > 0 ? name.substring(dot) : "";
            for (int n = 1; file.exists(); n++) {
                file = new File(dir, base + " (" + n + ")" + ext);
            }
            if (!file.createNewFile()) {
                throw new IOException("Unable to create " + file);
            }
            return file.getName();
        }
    }
}
