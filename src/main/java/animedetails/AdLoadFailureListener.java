/*
 * Google Mobile Ads listener that ignores load failures; other events keep AdListener's empty
 * default handling.
 */
package animedetails;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError adError) {
    }
}
