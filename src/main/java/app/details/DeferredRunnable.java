/*
 * Runnable that dispatches on a kind code to one call on the target object, casting the target to
 * the type that kind expects. Kind 0 reloads the history list through the adapter's
 * ActionCallback, and kind 6 invokes a Kotlin Function0. The other kinds pass the target to
 * methods of library classes. A target whose type does not match its kind throws
 * ClassCastException when run.
 */
package app.details;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.m1_2;
import com.inmobi.media.v1_2;
import com.ironsource.zo_2;

import kotlin.jvm.functions.Function0;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // DialogClickListener posts this 300 ms after a history removal, so the list reloads
            // after the dialog has already been dismissed.
            case 0:
                ((RemoveHistoryDialogListener) this.target).adapter.callback.onAction();
                return;
            case 1:
                DTBAdMRAIDInterstitialController.f((DTBAdMRAIDInterstitialController) this.target);
                return;
            case 2:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target);
                return;
            case 3:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.target);
                return;
            case 4:
                ((FirebaseInstallations) this.target).b();
                return;
            case 5:
                zo_2.g((zo_2) this.target);
                return;
            case 6:
                ((Function0) this.target).invoke();
                return;
            case 7:
                m1_2.d((m1_2) this.target);
                return;
            // Any kind outside 0 to 7 lands here and needs a v1_2 target.
            default:
                v1_2.a((v1_2) this.target);
                return;
        }
    }
}
