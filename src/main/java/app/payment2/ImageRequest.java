/*
 * A typed Glide request builder: every option and request method defers to RequestBuilder and
 * casts the returned builder back to ImageRequest, so a chain such as
 * load(url).centerCrop().placeholder(id) keeps this type up to into(view). Instances come from
 * ImageRequestBuilder, whose as() calls the four-argument constructor. Glide's own option methods
 * return this builder or a clone of it, and both keep the runtime class, which is what makes each
 * cast hold. A new override follows the same shape: call super, cast, return.
 */
package app.payment2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * The app's typed Glide request (what Glide's annotation processor generates as GlideRequest):
 * every builder call returns an ImageRequest again, so chains started from
 * {@link ImageRequestBuilder} keep this type.
 */
@SuppressWarnings({"unchecked", "unused"})
public class ImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    // Builds a request that decodes to transcodeClass and starts from the model, options and
    // listeners of other; package-private, so only code in this package creates requests this way.
    ImageRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    // The constructor ImageRequestBuilder.as uses: the request belongs to requestManager, which
    // ties it to that manager's lifecycle, and produces resources of transcodeClass.
    ImageRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // --- options ---

    @NonNull
    @Override
    public ImageRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // ALL keeps both the fetched source and the decoded result on disk; NONE keeps neither.
        return (ImageRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (ImageRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // The drawable shown while the load runs; null shows nothing in that time.
        return (ImageRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (ImageRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> error(@Nullable Drawable drawable) {
        // Shown when the load fails; unlike the error(RequestBuilder) overload further down, this
        // is a fixed drawable rather than a second request.
        return (ImageRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (ImageRequest<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> skipMemoryCache(boolean skip) {
        // With true the finished image is neither kept in nor read from the memory cache; the disk
        // cache still applies.
        return (ImageRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> override(int width, int height) {
        // Decodes at exactly width by height pixels instead of the target view's size, e.g.
        // override(300, 450) gives a 300 x 450 image whatever the view measures.
        return (ImageRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> override(int size) {
        // Square override: override(200) is the same as override(200, 200).
        return (ImageRequest<TranscodeType>) super.override(size);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> signature(@NonNull Key signature) {
        return (ImageRequest<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (ImageRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> timeout(int timeoutMs) {
        // Network fetch timeout in milliseconds, for loaders that honour it.
        return (ImageRequest<TranscodeType>) super.timeout(timeoutMs);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> centerCrop() {
        return (ImageRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> fitCenter() {
        return (ImageRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> centerInside() {
        return (ImageRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> circleCrop() {
        return (ImageRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Applies one custom bitmap transformation in place of any transformation set earlier in
        // the chain, such as centerCrop().
        return (ImageRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> dontAnimate() {
        // Turns off the transition, so a cross-fade set through transition() is skipped.
        return (ImageRequest<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges a prepared options object into this request; the options set in it win over those
        // set earlier in the chain.
        return (ImageRequest<TranscodeType>) super.apply(options);
    }

    // --- request ---

    @NonNull
    @Override
    public ImageRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // How the result appears in the view, for example
        // DrawableTransitionOptions.withCrossFade() for a cross-fade.
        return (ImageRequest<TranscodeType>) super.transition(options);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        // Replaces every listener set before with this one; null clears them.
        return (ImageRequest<TranscodeType>) super.listener(listener);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        // Adds a listener next to those already set, so several can observe the same load.
        return (ImageRequest<TranscodeType>) super.addListener(listener);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // A whole second request that runs only when this one fails, for example with a fallback
        // URL.
        return (ImageRequest<TranscodeType>) super.error(errorBuilder);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnail) {
        // A smaller request whose result is shown until the full one finishes.
        return (ImageRequest<TranscodeType>) super.thumbnail(thumbnail);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model at a fraction of the target size first; 0.25 on a 400 px target
        // gives a 100 px preview.
        return (ImageRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> load(@Nullable Object model) {
        // The model Glide should fetch; the typed overloads below narrow it to a bitmap, drawable,
        // URL string, URI, file or resource id.
        return (ImageRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (ImageRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (ImageRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> load(@Nullable String string) {
        return (ImageRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> load(@Nullable Uri uri) {
        return (ImageRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> load(@Nullable File file) {
        return (ImageRequest<TranscodeType>) super.load(file);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> load(@DrawableRes @Nullable Integer resourceId) {
        // A drawable resource id, such as one from R.drawable.
        return (ImageRequest<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    public ImageRequest<TranscodeType> clone() {
        // An independent copy of this request and its options, so one base request can be reused
        // with different settings; the Cloneable in the class declaration keeps this call legal.
        return (ImageRequest<TranscodeType>) super.clone();
    }
}
