// Stand-in for the image picker library's builder (the picker library has no Maven Central
// artifact). It keeps the options the callers set and start() opens the system picker for the
// allowed mime types; it does not crop or resize the picked image.
package app.imagepicker;

import android.app.Activity;
import android.content.Intent;

import app.imagepicker.constant.PickerSource;

/** Options of one image pick, started from an activity that receives the result. */
public class ImagePickerBuilder {

    /** Request code the picked image comes back under in onActivityResult. */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public boolean cropEnabled;
    public PickerSource source = PickerSource.BOTH;
    public String[] mimeTypes = new String[0];
    public int maxWidth;
    public int maxHeight;
    public float cropX;
    public float cropY;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Opens the system content picker; the result reaches activity.onActivityResult. */
    public void start() {
        Intent intent = new Intent(source == PickerSource.CAMERA
                ? "android.media.action.IMAGE_CAPTURE" : Intent.ACTION_GET_CONTENT);
        if (source != PickerSource.CAMERA) {
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (mimeTypes.length > 0) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
