/*
 * The request manager that Glide hands out once the app module passes FACTORY to it. as() is the
 * single place where requests are constructed, and the other starters (asBitmap, load,
 * downloadOnly and so on) call RequestManager, which routes them through as(), so their casts to
 * ImageRequest hold.
 */
package app.payment2;


import app.payment2.ImageRequestBuilder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * The app's Glide request manager (what Glide's annotation processor generates as ImageRequestBuilder):
 * every request it starts is an {@link ImageRequest}. Glide hands out instances of this class
 * when its app module returns {@link #FACTORY} as the request-manager factory, which is what
 * makes {@code (ImageRequestBuilder) Glide.with(context)} valid.
 */
public class ImageRequestBuilder extends RequestManager {

    /** Request-manager factory for the app's Glide module. */
    public static final RequestManagerRetriever.RequestManagerFactory FACTORY =
            new RequestManagerRetriever.RequestManagerFactory() {
                @NonNull
                @Override
                public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                    // Glide calls this once per lifecycle scope (application, activity or
                    // fragment), so the manager it returns pauses and resumes its requests with
                    // that scope.
                    return new ImageRequestBuilder(glide, lifecycle, treeNode, context);
                }
            };

    public ImageRequestBuilder(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> ImageRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The one place requests are created; the superclass's starters all end here, so they
        // return an ImageRequest too. Without this override every cast below would fail at run
        // time.
        return new ImageRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public ImageRequest<Bitmap> asBitmap() {
        // Decodes to a Bitmap, for example to read its pixels, instead of the default Drawable.
        return (ImageRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public ImageRequest<GifDrawable> asGif() {
        // Asks for an animated GIF; a source that is not a GIF fails the load.
        return (ImageRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    public ImageRequest<Drawable> asDrawable() {
        return (ImageRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public ImageRequest<File> asFile() {
        return (ImageRequest<File>) super.asFile();
    }

    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // The load overloads here start from asDrawable(), so each result is an ImageRequest of
        // Drawable.
        return (ImageRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable String string) {
        return (ImageRequest<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Uri uri) {
        return (ImageRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable File file) {
        return (ImageRequest<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    public ImageRequest<Drawable> load(@DrawableRes @Nullable Integer resourceId) {
        return (ImageRequest<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Object model) {
        return (ImageRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public ImageRequest<File> downloadOnly() {
        // Fetches the source into the disk cache and hands back its File, with no decoding and no
        // view.
        return (ImageRequest<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    public ImageRequest<File> download(@Nullable Object model) {
        // The same as downloadOnly() followed by load(model).
        return (ImageRequest<File>) super.download(model);
    }
}
