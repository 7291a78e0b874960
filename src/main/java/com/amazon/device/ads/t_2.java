/*
 * Runs one of eight actions on a stored target picked by selector. The target is read once into a
 * local and cast per branch. Case 1 does not act directly but builds a task around its target and
 * hands it to a collaborator. Case 6 invokes a Kotlin function, and the others call a static or
 * instance method.
 */
package com.amazon.device.ads;

import com.criteo.publisher.n0_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.m1_2;
import com.ironsource.ck_2;
import com.ironsource.zo_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import kotlin.jvm.functions.Function0;

public final class t_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;

    public t_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        Object obj = this.c;
        switch (this.b) {
            case 1:
                // The initializer is wrapped in a new n0_2 and passed to a() of its field d, so
                // the work goes through d instead of running on this thread.
                WorkInitializer initializer = (WorkInitializer) obj;
                n0_2 task = new n0_2(initializer);
                initializer.d.a(task);
                return;
            case 0:
                DTBAdMRAIDInterstitialController.g((DTBAdMRAIDInterstitialController) obj);
                return;
            case 2:
                ((FirebaseInstallations) obj).b();
                return;
            case 3:
                ck_2.m((ck_2) obj);
                return;
            case 4:
                zo_2.j((zo_2) obj);
                return;
            case 5:
                PayPalSnappingRecyclerView.h((PayPalSnappingRecyclerView) obj);
                return;
            // The function runs synchronously on the current thread, and its return value is
            // discarded.
            case 6:
                ((Function0) obj).invoke();
                return;
            default:
                m1_2.e((m1_2) obj);
                return;
        }
    }
}
