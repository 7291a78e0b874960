package intents;

import android.content.Intent;
import android.net.Uri;

/**
 * Fills the VIEW intent that hands a stream to an outside video app (VLC, MX Player, Web Video
 * Caster): the stream link with its mime type, addressed to that app's package.
 */
public final class IntentHelper {

    private IntentHelper() {
    }

    /** Sets {@code url} as the intent's data with type {@code mimeType}, for app {@code packageName}. */
    public static void setVideoData(String url, Intent intent, String mimeType, String packageName) {
        intent.setDataAndType(Uri.parse(url), mimeType);
        intent.setPackage(packageName);
    }

    /** Same as {@link #setVideoData}. */
    public static void prepare(String url, Intent intent, String mimeType, String packageName) {
        setVideoData(url, intent, mimeType, packageName);
    }
}
