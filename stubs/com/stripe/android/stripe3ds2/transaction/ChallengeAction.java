// Stand-in for Stripe Android SDK (3D Secure 2): ChallengeAction, what the buyer does on a card
// issuer's challenge screen. The app's click listeners send Resend (app.player.ui
// ActionClickListener) or the screen's own action; this build's challenge screen only ever
// cancels. b is the SDK's hidden name of each single instance.
package com.stripe.android.stripe3ds2.transaction;

public abstract class ChallengeAction {

    private ChallengeAction() {
    }

    /** Asks the issuer to send the code again. */
    public static final class Resend extends ChallengeAction {
        public static final Resend b = new Resend();

        private Resend() {
        }
    }

    /** Leaves the challenge; the payment ends cancelled. */
    public static final class Cancel extends ChallengeAction {
        public static final Cancel b = new Cancel();

        private Cancel() {
        }
    }
}
