/*
 * Abstract zip4j header for one archive entry, holding its name, flags, sizes, CRC, raw data,
 * extra fields and linked local and central headers. Identity depends only on fileName: equals and
 * hashCode both use it, so two entries with the same name count as one in sets and maps.
 */
package app.zip;

import net.lingala.zip4j.model.ZipHeader;

import java.util.List;

import ziptypes.EntryState;
import ziptypes.MethodType;

/**
 * An entry of a zip archive.
 */
public abstract class ZipEntry extends ZipHeader {

    public int version;
    public boolean directory;
    public boolean encrypted;
    public boolean valid;
    public boolean dirty;
    public int index;
    public String fileName;
    public MethodType header;
    public byte[] rawData;
    /**
     * CRC and sizes start at 0 until they are set.
     */
    public long crc = 0;
    public long compressedSize = 0;
    public long uncompressedSize = 0;
    public long dataSize;
    public List<ExtraField> extraFields;
    public LocalFileHeader dataDescriptor;
    public CentralDirectoryHeader centralHeader;


    /**
     * Every entry starts in EntryState.NONE.
     */
    public EntryState state = EntryState.NONE;

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof ZipEntry)) return false;
        return fileName.equals(((ZipEntry) o).fileName);
    }

    @Override
    public int hashCode() {
        return fileName == null ? 0 : fileName.hashCode();
    }
}
