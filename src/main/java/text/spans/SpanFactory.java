/*
 * Thin static factories that build a MediaCodec crypto pattern or a LocaleSpan from a locale list,
 * and complete a CompletableFuture with a GraphResponse.
 */
package text.spans;

import android.media.MediaCodec;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import com.facebook.GraphResponse;

import java.util.concurrent.CompletableFuture;

public final class SpanFactory {
    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static LocaleSpan newLocaleSpan(LocaleList locales) {
        return new LocaleSpan(locales);
    }

    /**
     * complete has no effect if the future already finished.
     */
    public static void completeFuture(CompletableFuture future, GraphResponse graphResponse) {
        future.complete(graphResponse);
    }
}
