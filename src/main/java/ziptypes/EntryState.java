package ziptypes;

/** The state of a zip entry (app.zip.ZipEntry); an entry starts in NONE. */
public enum EntryState {
    NONE
}
