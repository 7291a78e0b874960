// Stand-in for the image picker library's request builder: start() opens the system picker for
// the allowed image types, and the picked picture comes back to the activity's onActivityResult
// (data.getData()). The size limits and crop settings are kept but not applied: the picture is
// returned as the system picker gives it.
package photopicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import photosource.PhotoSource;

public class PhotoPickerRequest {

    /** The request code the picker result comes back with. */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public boolean cropEnabled;
    public PhotoSource source = PhotoSource.BOTH;
    public String[] mimeTypes = {"image/*"};
    public int maxWidth;
    public int maxHeight;
    public float cropX;
    public float cropY;

    public PhotoPickerRequest(Activity activity) {
        this.activity = activity;
    }

    /** Opens the camera for CAMERA, otherwise the gallery picker limited to {@link #mimeTypes}. */
    public void start() {
        Intent intent;
        if (source == PhotoSource.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
