/*
 * Appodeal initialization callback in which kind selects which holder class's static initStatus is
 * read when initialization finishes; the errors list is not examined.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    public final int kind;

    public AppodealInitCallback(int code) {
        this.kind = code;
    }

    @Override
    public void onInitializationFinished(List errors) {

        // Only touches the owning holder's static state; nothing else happens on completion.
        switch (kind) {

            // Kind 0 reads StreamSourceFragment.MovieViewHolder.initStatus; any other value reads
            // FacebookAdsManager.ViewHolder.initStatus.
            case 0: {
                int status = StreamSourceFragment.MovieViewHolder.initStatus;
                break;
            }
            default: {
                int status = FacebookAdsManager.ViewHolder.initStatus;
                break;
            }
        }
    }
}
