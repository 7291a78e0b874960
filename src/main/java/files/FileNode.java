package files;

/**
 * One row of the file manager (FileManagerDialog): a folder or a file of the shown folder, or
 * ".." for the folder above. Rows that the dialog's mode cannot pick are shown disabled.
 */
public final class FileNode {

    public static final int TYPE_DIR = 0;
    public static final int TYPE_FILE = 1;

    public final String name;
    /** {@link #TYPE_DIR} or {@link #TYPE_FILE}. */
    public final int type;
    public final boolean enabled;

    public FileNode(String name, int type, boolean enabled) {
        this.name = name;
        this.type = type;
        this.enabled = enabled;
    }
}
