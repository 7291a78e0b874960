package imagetransition;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/**
 * The transitions the app's bitmap image requests use when an image arrives.
 */
public final class ImageTransitions {

    private ImageTransitions() {
    }

    /** Cross-fade from the placeholder (or nothing) to the loaded bitmap. */
    public static BitmapTransitionOptions defaultTransition() {
        return BitmapTransitionOptions.withCrossFade();
    }
}
