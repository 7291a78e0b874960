/*
 * Mutable zip4j header holding a central-directory entry's flags, both sizes and its local header
 * offset.
 */
package app.zip;

import net.lingala.zip4j.model.ZipHeader;

public final class CentralDirectoryHeader extends ZipHeader {

    public int flags;
    public long compressedSize;
    public long uncompressedSize;
    public long localHeaderOffset;
}
