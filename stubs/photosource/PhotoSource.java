// Stand-in for the image picker library's source choice (where the picture comes from).
package photosource;

/** Where the picked picture comes from. */
public enum PhotoSource {
    GALLERY,
    CAMERA,
    BOTH
}
