/*
 * Runs one of twelve fixed actions on a stored target, chosen by the int passed to the
 * constructor. run() reads the target once into a local, casts it to the type the selector implies
 * and makes one call. Most branches pass the target to a static method. Cases 4 and 10 call an
 * instance method directly, and case 9 starts an asynchronous request and returns without waiting
 * for its result.
 */
package com.amazon.device.ads;

import com.applovin.impl.sm_2;
import com.applovin.impl.yp_2;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.inmobi.media.a1_2;
import com.ironsource.oc;
import com.ironsource.tt_2;
import com.quavera.latinotv.EasyPlexApp;
import com.paypal.checkout.paymentbutton.PaymentButton;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.splash.UpdateCheckObserver;

import app.zip.SplashSignatureCallback;

import io.sentry.android.core.AppLifecycleIntegration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class j0_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    /**
     * The target of the selected action. Its runtime type has to match the cast in the chosen
     * branch.
     */
    public final Object c;

    public j0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        Object obj = this.c;
        switch (this.b) {
            case 0:
                DtbOmSdkSessionManager.g((DtbOmSdkSessionManager) obj);
                return;
            case 1:
                com.applovin.impl.sdk.j_2.m((com.applovin.impl.sdk.j_2) obj);
                return;
            case 2:
                sm_2.f((sm_2) obj);
                return;
            case 3:
                yp_2.f((yp_2.b_2) obj);
                return;
            case 4:
                ((SsMediaSource) obj).startLoadingManifest();
                return;
            case 5:
                oc.L((oc) obj);
                return;
            case 6:
                tt_2.c((tt_2) obj);
                return;
            case 7:
                PaymentButton.e((PaymentButton) obj);
                return;
            case 8:
                com.wortise.ads.banner.modules.c_2.a((com.wortise.ads.banner.modules.c_2) obj);
                return;
            case 9:
                UpdateCheckObserver updateCheckObserver = (UpdateCheckObserver) obj;
                // The hash check is sent with the app signature. subscribeOn(Schedulers.io()) runs
                // the request on the IO pool, and observeOn(AndroidSchedulers.mainThread())
                // delivers the result on the main thread. A SplashSignatureCallback built from
                // this observer receives that result, and run() returns right after subscribing,
                // before anything arrives.
                updateCheckObserver.activity.repository.apiService.checkHash(EasyPlexApp.getAppSignature()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashSignatureCallback(updateCheckObserver));
                return;
            case 10:
                ((AppLifecycleIntegration) obj).f();
                return;
            // Selector 11 and any value outside 0 to 10 end up here, so the target must then fit
            // this cast.
            default:
                a1_2.b((com.inmobi.media.g_2) obj);
                return;
        }
    }
}
