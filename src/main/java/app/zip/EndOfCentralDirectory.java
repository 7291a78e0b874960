package app.zip;

import headers.ZipHeader;

import signatures.HeaderSignature;

/**
 * The "end of central directory" record.
 */
public final class EndOfCentralDirectory extends ZipHeader {
    public int diskNumber;
    public int centralDiskNumber;
    public int diskEntries;
    public int totalEntries;
    public long centralOffset;
    public long centralSize;
    public String comment = "";

    /**
     * The signature is fixed at construction, and the comment starts empty rather than null.
     */
    public EndOfCentralDirectory() {
        signature = HeaderSignature.END_OF_CENTRAL_DIRECTORY;
    }
}
