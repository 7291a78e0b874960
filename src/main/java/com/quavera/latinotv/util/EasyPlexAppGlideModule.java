package com.quavera.latinotv.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import c9.w_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import g9.i_2;

import j9.a_2;

import l9.g_2;

import p9.l_2;

import t8.b_2;

/**
 * Registers global image-loading defaults: the decode format, the option set on the builder, and a
 * size derived with a multiplier of 5.
 */
public class EasyPlexAppGlideModule extends a_2 {
    

    @Override
    @SuppressLint("CheckResult")
    public final void b(@NonNull Context context, @NonNull d_2 builder) {

        g_2 requestOptions = new g_2();
        // Use the lighter bitmap format on low-RAM devices
        b_2 decodeFormat;
        // The cast assumes the activity service is present; a null service would throw here.
        if (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice()) {
            decodeFormat = b_2.PREFER_RGB_565;
        } else {
            decodeFormat = b_2.PREFER_ARGB_8888;
        }
        l_2.b(decodeFormat);
        requestOptions.A(w_2.f, decodeFormat).A(i_2.a, decodeFormat);
        requestOptions.A(c9.w_2.i, false);
        builder.m = new e_2(requestOptions);
        x8.i_2.a_2 builder2 = new x8.i_2.a_2(context);
        // The multiplier must be on the builder before the calculator is built, because the size
        // is read from that calculator.
        float multiplier = 5;
        builder2.d = multiplier;
        x8.i_2 calculator = new x8.i_2(builder2);
        builder.f = new x8.g_2(calculator.b);

    }
}
