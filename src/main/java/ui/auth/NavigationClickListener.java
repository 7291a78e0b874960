/*
 * Click listener for the login, registration and password reset screens plus two library buttons,
 * picked by the type code given with the target. The screen branches open LoginActivity, and the
 * others forward the target and clicked view to a static handler.
 */
package ui.auth;

import android.content.Intent;
import android.view.View;

import com.inmobi.media.s7_2;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.login.PasswordForget;
import com.quavera.latinotv.ui.register.RegisterActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton$initEvents$4;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int registerFlag = RegisterActivity.DEFAULT_INT;
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                registerActivity.getClass();
                // Unlike the password branch this does not finish, so registration stays on the
                // back stack under login.
                registerActivity.startActivity(new Intent(registerActivity, LoginActivity.class));
                return;
            case 1:
                PayPalContinueButton$initEvents$4.a((PayPalContinueButton) this.target, view);
                return;
            case 2:
                s7_2.a((s7_2) this.target, view);
                return;
            // Every code from 3 up, and any negative code, expects a PasswordForget target.
            default:
                int defaultValue = PasswordForget.DEFAULT_INT;
                PasswordForget passwordForget = (PasswordForget) this.target;
                passwordForget.getClass();
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                passwordForget.finish();
                return;
        }
    }
}
