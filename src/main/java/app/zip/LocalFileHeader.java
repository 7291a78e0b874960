/*
 * Mutable zip4j header describing a local entry by its version, name and three typed fields:
 * compression, time and extra.
 */
package app.zip;

import net.lingala.zip4j.model.ZipHeader;

import ziptypes.CompressionType;
import ziptypes.ExtraType;
import ziptypes.MethodType;

public final class LocalFileHeader extends ZipHeader {

    public int version;
    public String name;
    public CompressionType compression;
    public MethodType time;
    public ExtraType extra;
}
