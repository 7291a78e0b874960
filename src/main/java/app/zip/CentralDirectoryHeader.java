package app.zip;

import headers.ZipHeader;

/**
 * Plain holder of flags, two sizes and an offset; all start at zero.
 */
public final class CentralDirectoryHeader extends ZipHeader {

    public int flags;
    public long compressedSize;
    public long uncompressedSize;
    public long localHeaderOffset;
}
