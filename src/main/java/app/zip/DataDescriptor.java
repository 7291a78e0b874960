/*
 * Mutable zip4j header carrying an entry's CRC and its two sizes.
 */
package app.zip;

import net.lingala.zip4j.model.ZipHeader;

public final class DataDescriptor extends ZipHeader {

    public int crc;
    public long compressedSize;
    public int uncompressedSize;
}
