/*
 * Mutable record of disk numbers, entry counts, directory offset and size, and comment. The
 * constructor stamps the END_OF_CENTRAL_DIRECTORY signature, and comment starts as empty rather
 * than null.
 */
package app.zip;

import net.lingala.zip4j.model.ZipHeader;

import net.lingala.zip4j.headers.HeaderSignature;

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

    public EndOfCentralDirectory() {
        setSignature(HeaderSignature.END_OF_CENTRAL_DIRECTORY);
    }
}
