/*
 * Sets Glide's defaults when it builds its instance. Bitmap and GIF decoding share one pixel
 * format, picked from the device's RAM class. Hardware bitmaps are turned off, and the memory
 * cache is sized from a screen count instead of Glide's default.
 */
package com.quavera.latinotv.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

public class EasyPlexAppGlideModule extends AppGlideModule {
    

    @Override
    @SuppressLint("CheckResult")
    public final void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

        RequestOptions requestOptions = new RequestOptions();
        // Use the lighter bitmap format on low-RAM devices
        DecodeFormat decodeFormat;
        if (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice()) {
            // RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888, and it drops alpha.
            decodeFormat = DecodeFormat.PREFER_RGB_565;
        } else {
            decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        }
        Preconditions.checkNotNull(decodeFormat);
        requestOptions.set(Downsampler.DECODE_FORMAT, decodeFormat).set(GifOptions.DECODE_FORMAT, decodeFormat);
        // With hardware bitmaps off, decoded bitmaps stay in regular memory where their pixels can
        // be read and changed.
        requestOptions.set(Downsampler.ALLOW_HARDWARE_CONFIG, false);
        builder.setDefaultRequestOptions(requestOptions);
        MemorySizeCalculator.Builder builder2 = new MemorySizeCalculator.Builder(context);
        float multiplier = 5;
        // Five screens' worth of pixels: on a 1080x1920 screen at 4 bytes per pixel that is about
        // 8.3 MB per screen, so about 41 MB, before any cap the calculator applies.
        builder2.setMemoryCacheScreens(multiplier);
        MemorySizeCalculator calculator = builder2.build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));

    }
}
