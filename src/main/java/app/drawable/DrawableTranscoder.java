package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.injection.PhoneAuthMembersInjector;
import app.load.DataOrigin;
import app.target.ViewTargetHolder;

public abstract class DrawableTranscoder<R> implements ResourceTranscoder<R> {
    public final ResourceTranscoder<Drawable> transcoder;

    public DrawableTranscoder(PhoneAuthMembersInjector transcoder) {
        this.transcoder = transcoder;
    }

    @Override
    public final ResourceEncoder<R> transcode(DataOrigin encodeStrategy, boolean exoPlayer) {
        ResourceEncoder<Drawable> encoder = transcoder.transcode(encodeStrategy, exoPlayer);
        return new DrawableEncoder(encoder);
    }

    public final class DrawableEncoder implements ResourceEncoder<R> {

        public final ResourceEncoder<Drawable> delegate;

        public DrawableEncoder(ResourceEncoder<Drawable> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final boolean encode(R data, ResourceEncoder.EncodeOptions options) {
            Resources resources = ((ViewTargetHolder) options).view.getResources();
            Bitmap bitmap = (Bitmap) data;
            Drawable drawable = new BitmapDrawable(resources, bitmap);
            return delegate.encode(drawable, options);
        }
    }
}
