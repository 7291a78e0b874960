/*
 * Binds DrawableTranscoder to Bitmap results and passes the injector up as the wrapped factory.
 */
package app.drawable;

import android.graphics.Bitmap;

import app.injection.PhoneAuthMembersInjector;

public final class BitmapTranscoder extends DrawableTranscoder<Bitmap> {

    public BitmapTranscoder(PhoneAuthMembersInjector transcoder) {
        super(transcoder);
    }
}
