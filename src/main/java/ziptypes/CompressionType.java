package ziptypes;

/** The kind a zip header field (app.zip.LocalFileHeader, ZipEntry) holds; no code reads its values. */
public enum CompressionType {
}
