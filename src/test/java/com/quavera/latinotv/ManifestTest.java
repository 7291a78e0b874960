/*
 * Checks that the package manager resolves an explicit intent for each of six screens: the player,
 * the trailer preview and four payment screens. The lookup only succeeds when the manifest
 * declares the screen.
 */
package com.quavera.latinotv;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import com.quavera.latinotv.ui.payment.Payment;
import com.quavera.latinotv.ui.payment.PaymentDetails;
import com.quavera.latinotv.ui.payment.PaymentPaypal;
import com.quavera.latinotv.ui.payment.PaymentStripe;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.trailer.TrailerPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest declares the screens the app starts (a device refuses an undeclared one). */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void thePlayerTrailerAndPaymentScreensAreDeclared() {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<?> screen : new Class<?>[]{EasyPlexMainPlayer.class, TrailerPreviewActivity.class, Payment.class,
                PaymentPaypal.class, PaymentStripe.class, PaymentDetails.class}) {
            // An undeclared screen resolves to null, and the class name as message tells which one
            // failed.
            assertNotNull(screen.getName(), app.getPackageManager().resolveActivity(new Intent(app, screen), 0));
        }
    }
}
