package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk-cache strategies the app's image requests use, under the names the screens read.
 */
public final class CacheStrategies {

    /** Glide's automatic choice: remote data cached as source, local data as resized result. */
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategies() {
    }
}
