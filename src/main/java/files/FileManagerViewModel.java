package files;

import android.os.Environment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavera.latinotv.ui.downloadmanager.ui.filemanager.FileManagerConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * State of the file manager (FileManagerDialog): what it is asked for (config), the folder shown
 * (currentDir) and that folder's rows (childNodes: ".." when there is a folder above, then the
 * folders, then the files, each by name). Files are pickable only when a file is asked for.
 */
public class FileManagerViewModel extends ViewModel {

    /** The folder shown; path is null until init. */
    public static final class CurrentDir {
        public String path;
    }

    public FileManagerConfig config;
    public final CurrentDir currentDir = new CurrentDir();
    public final MutableLiveData<List<FileNode>> childNodes = new MutableLiveData<>();

    /** Starts at the config's folder, or at the shared storage when it names none. */
    public void init(FileManagerConfig config) {
        this.config = config;
        if (currentDir.path != null) {
            return;
        }
        String start = config.path;
        if (start == null || !new File(start).isDirectory()) {
            start = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        jumpToDirectory(start);
    }

    /** Shows the folder at path. */
    public void jumpToDirectory(String path) {
        currentDir.path = path;
        refresh();
    }

    /** Opens the sub-folder name of the shown folder. */
    public void openDirectory(String name) throws IOException {
        File dir = new File(currentDir.path, name);
        if (!dir.isDirectory()) {
            throw new IOException("Not a directory: " + dir);
        }
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        jumpToDirectory(dir.getCanonicalPath());
    }

    /** Lists the shown folder again. */
    public void refresh() {
        List<FileNode> nodes = new ArrayList<>();
        File dir = currentDir.path != null ? new File(currentDir.path) : null;
        if (dir != null) {
            if (dir.getParentFile() != null) {
                nodes.add(new FileNode("..", FileNode.TYPE_DIR, true));
            }
            File[] children = dir.listFiles();
            if (children != null) {
                Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
                boolean filesPickable = config != null && config.mode == FileManagerConfig.FILE_CHOOSER_MODE;
                for (File child : children) {
                    if (child.isDirectory()) {
                        nodes.add(new FileNode(child.getName(), FileNode.TYPE_DIR, true));
                    }
                }
                for (File child : children) {
                    if (child.isFile()) {
                        nodes.add(new FileNode(child.getName(), FileNode.TYPE_FILE, filesPickable));
                    }
                }
            }
        }
        childNodes.setValue(nodes);
    }
}
