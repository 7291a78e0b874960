// Stand-in for the image picker library's source constant (the picker library has no Maven
// Central artifact): where the picker takes the image from.
package app.imagepicker.constant;

/** Where the image picker takes its image from. */
public enum PickerSource {
    GALLERY,
    CAMERA,
    BOTH
}
