package app.zip;

import net.lingala.zip4j.model.ZipHeader;

/**
 * An extra field: an id, a length and the data.
 */
public final class ExtraField extends ZipHeader {

    /**
     * Plain holder of one extra field's id, declared length and raw bytes.
     */
    public long id;
    public int length;
    public byte[] data;
}
