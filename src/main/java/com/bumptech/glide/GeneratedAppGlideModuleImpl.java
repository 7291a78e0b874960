package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import app.payment2.ImageRequestBuilder;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.quavera.latinotv.util.EasyPlexAppGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's module: Glide finds this class by
 * name, applies EasyPlexAppGlideModule's options and hands out the app's request managers
 * (ImageRequestBuilder), which callers cast Glide.with(...) to.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final EasyPlexAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new EasyPlexAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ImageRequestBuilder.FACTORY;
    }
}
