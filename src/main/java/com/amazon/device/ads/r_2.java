/*
 * Defers one of a dozen actions on a stored target, chosen by selector. Most branches hand the
 * target to a static method. Case 7 shows the soft keyboard for a view, case 8 follows a chain of
 * fields before calling e(), and cases 9 and 10 are written in reverse order without effect.
 */
package com.amazon.device.ads;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.m1_2;
import com.inmobi.media.u7_2;
import com.ironsource.ck_2;
import com.ironsource.q5_2;
import com.ironsource.zo_2;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;

public final class r_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;

    public r_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDController.c((DTBAdMRAIDController) this.c);
                return;
            case 1:
                ((CarouselLayoutManager) this.c).w();
                return;
            case 2:
                ck_2.j((ck_2) this.c);
                return;
            case 3:
                q5_2.M((q5_2) this.c);
                return;
            case 4:
                zo_2.h((zo_2) this.c);
                return;
            case 5:
                RenlaRixOmniAd.c((RenlaRixOmniAd) this.c);
                return;
            case 6:
                CheckoutAnimationSequence.b((CheckoutAnimationSequence) this.c);
                return;
            case 7:
                // The view supplies the Context used to look up the input method service and is
                // also the view the keyboard is requested for. Flags 0 add no extra request
                // options.
                View view = (View) this.c;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            // Case 8 follows field a twice before calling e(), so each link in that chain must be
            // non-null or run() throws NullPointerException.
            case 8:
                ((io.sentry.android.core.c_2) this.c).a.a.e();
                return;
            // Case 10 is written before 9. The switch matches by value, so the order is
            // irrelevant.
            case 10:
                m1_2.g((m1_2) this.c);
                return;
            case 9:
                a_2$f.a((a_2) this.c);
                return;
            // Selector 11 and every other unlisted value, negatives included, land here.
            default:
                u7_2.b((u7_2) this.c);
                return;
        }
    }
}
