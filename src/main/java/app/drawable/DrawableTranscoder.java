/*
 * Adapts a factory of Drawable transitions so it can serve another result type. build asks the
 * wrapped factory for a Drawable transition and wraps it in DrawableEncoder. When
 * DrawableEncoder's transition runs, it wraps the incoming result in a BitmapDrawable built with
 * the target view's resources. It then hands that drawable and the same adapter to the delegate
 * and returns the delegate's answer.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.injection.PhoneAuthMembersInjector;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class DrawableTranscoder<R> implements TransitionFactory<R> {
    public final TransitionFactory<Drawable> transcoder;

    public DrawableTranscoder(PhoneAuthMembersInjector transcoder) {
        this.transcoder = transcoder;
    }

    @Override
    public final Transition<R> build(DataSource encodeStrategy, boolean exoPlayer) {
        Transition<Drawable> encoder = transcoder.build(encodeStrategy, exoPlayer);
        return new DrawableEncoder(encoder);
    }

    public final class DrawableEncoder implements Transition<R> {

        public final Transition<Drawable> delegate;

        public DrawableEncoder(Transition<Drawable> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final boolean transition(R data, Transition.ViewAdapter options) {
            Resources resources = options.getView().getResources();
            // The cast requires R to be Bitmap at run time; any other result type throws
            // ClassCastException here.
            Bitmap bitmap = (Bitmap) data;
            Drawable drawable = new BitmapDrawable(resources, bitmap);
            return delegate.transition(drawable, options);
        }
    }
}
