// Stand-in for a Stripe SDK internal (paymentsheet.ui.OnCompleteAction): what the primary button
// runs when its confirm animation (SlideInAnimationListener, RotationEndListener,
// AnimationEndCallback) has ended.
package paymentsheet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OnCompleteAction extends Function0<Unit> {
}
