/*
 * Runs a PayPal-only checkout. After injection it reads the plan from the intent and configures
 * PayPal Checkout from the app settings when a client id and currency are set. It then sets up the
 * hidden PayPal button and clicks it in code, so the flow starts without the user pressing
 * anything. The two button setup callbacks and the back handler each receive this activity, and
 * viewModel and plan are stored on it.
 */
package com.quavera.latinotv.ui.payment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.applovin.impl.mediation.debugger.ui.testmode.c_2
import com.criteo.publisher.n0_2
import com.quavera.latinotv.R
import com.quavera.latinotv.data.model.plans.Plan
import com.quavera.latinotv.ui.viewmodels.LoginViewModel
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import databinding.PaymentPaypalBinding
import app.details.BrowseTabConfigurator
import settings.AppSettings
import app.support.AndroidInjectionHelper
import app.payment2.ViewUtils

class PaymentPaypal : AppCompatActivity() {
    lateinit var settingsProvider: AppSettings
    @JvmField var binding: PaymentPaypalBinding? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: LoginViewModel
    var plan: Plan? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider call uses viewModelFactory and before the settings
        // checks read settingsProvider.
        AndroidInjectionHelper.injectActivity(this)
        binding = DataBindingUtil.setContentView<PaymentPaypalBinding>(this, R.layout.payment_paypal)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[LoginViewModel::class.java]
        // Uses the untyped extra on every API level; plan stays null when the extra is missing.
        plan = intent.getParcelableExtra("payment")
        binding!!.backButton.setOnClickListener(c_2(this, 3))
        // Both values must be non-null and non-empty, and the currency must exactly match a
        // CurrencyCode constant name or valueOf throws IllegalArgumentException.
        if (settingsProvider.getSettings().getPaypalClientId() != null && !settingsProvider.getSettings().getPaypalClientId().isEmpty() && settingsProvider.getSettings().getPaypalCurrency() != null && !settingsProvider.getSettings().getPaypalCurrency().isEmpty()) {
            PayPalCheckout.setConfig(
                CheckoutConfig(
                    application,
                    settingsProvider.getSettings().getPaypalClientId(),
                    Environment.LIVE,
                    CurrencyCode.valueOf(settingsProvider.getSettings().getPaypalCurrency()),
                    UserAction.PAY_NOW,
                    PaymentButtonIntent.CAPTURE,
                    SettingsConfig(true, false),
                    "com.quavera.latinotv://paypalpay"
                )
            )
        }
        ViewUtils.setupWindow(this, true, 0)
        ViewUtils.setupSystemBars(this)

        // The button is never made visible. performClick still runs its click handling, and it
        // comes after setup so the callbacks are registered before the click.
        binding!!.paypalButton.visibility = View.GONE
        binding!!.paypalButton.setup(
            n0_2(this),
            BrowseTabConfigurator(this, 4)
        )
        binding!!.paypalButton.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val PAYMENT_FLAG = 0
    }
}
