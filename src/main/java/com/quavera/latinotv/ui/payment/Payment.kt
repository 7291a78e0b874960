/*
 * Hosts the plan checkout screen. It reads the selected Plan from the launching intent, configures
 * PayPal Checkout and Stripe from the injected app settings, and wires the pay and PayPal buttons.
 * A Stripe result arriving in onActivityResult is resolved by PaymentCoroutine on the helper's
 * work context and reported to PaymentResultCallback. On a succeeded intent, that callback
 * serialises the intent to JSON and hands it to submitPayment, which posts it with the plan's
 * details to the backend. Injection must run before anything reads settingsProvider or
 * viewModelFactory, and plan must be set before submitPayment runs.
 */
package com.quavera.latinotv.ui.payment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.criteo.publisher.k0_2
import com.criteo.publisher.l0_2
import com.google.gson.GsonBuilder
import com.quavera.latinotv.R
import com.quavera.latinotv.data.model.plans.Plan
import com.quavera.latinotv.ui.search.FragmentClickHandler
import com.quavera.latinotv.ui.splash.SplashActivity
import com.quavera.latinotv.ui.viewmodels.LoginViewModel
import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.StripeIntent
import databinding.PaymentActivityBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import payments.PaymentCallback
import payments.PaymentCoroutine
import payments.PaymentHelper
import payments.PaymentRequest
import repository.LiveDataCallback
import settings.AppSettings
import app.support.AndroidInjectionHelper
import app.payment2.ClickHandler
import app.payment2.ViewUtils

class Payment : AppCompatActivity() {

    /**
     * Filled in by AndroidInjectionHelper in onCreate; because it is lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var settingsProvider: AppSettings
    /**
     * Non-null only between setContentView in onCreate and onDestroy, which is the window all the
     * !! accesses rely on.
     */
    @JvmField var binding: PaymentActivityBinding? = null
    /**
     * Stays null when no Stripe publishable key is configured, and then onActivityResult handles
     * no Stripe result at all.
     */
    var paymentHelper: PaymentHelper? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: LoginViewModel
    /**
     * Read from the "payment" intent extra; submitPayment dereferences it with !!, so a launch
     * without that extra fails when a payment is submitted.
     */
    var plan: Plan? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, since the settings checks below and the ViewModelProvider call read the
        // injected lateinit fields.
        AndroidInjectionHelper.injectActivity(this)
        binding = DataBindingUtil.setContentView<PaymentActivityBinding>(this, R.layout.payment_activity)
        binding!!.backButton.setOnClickListener(FragmentClickHandler(this, 2))

        // PayPal is configured only when both client id and currency are non-null and non-empty.
        // CurrencyCode.valueOf matches enum constant names exactly, so a currency text such as
        // "usd" in lower case throws IllegalArgumentException.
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

        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[LoginViewModel::class.java]
        // API 33 added the class-typed getParcelableExtra overload; older versions fall back to
        // the untyped one.
        plan = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("payment", Plan::class.java)
        } else {
            intent.getParcelableExtra("payment")
        }
        ViewUtils.setupWindow(this, true, 0)
        ViewUtils.setupSystemBars(this)
        // A null key skips both Stripe setup steps.
        if (settingsProvider.getSettings().getStripePublishableKey() != null) {
            PaymentConfiguration.init(this, settingsProvider.getSettings().getStripePublishableKey())
        }
        if (settingsProvider.getSettings().getStripePublishableKey() != null) {
            paymentHelper = PaymentHelper(applicationContext, settingsProvider.getSettings().getStripePublishableKey())
        }

        binding!!.payButton.setOnClickListener(ClickHandler(this, 2))
        // The PayPal button starts hidden, but setup still registers its two callbacks with this
        // activity.
        binding!!.paypalButton.visibility = View.GONE

        binding!!.paypalButton.setup(
            k0_2(
                this,
                6
            ),
            l0_2(
                this
            )
        )
    }

    /**
     * Receives either a serialised PaymentIntent or the value PaymentMethodCallback passes. It
     * sends that text with the plan's id converted to a string, plus its price, name and duration.
     * The call is enqueued, so it runs asynchronously, and LiveDataCallback pushes its outcome
     * into liveData.
     */
    fun submitPayment(paymentJson: String?) {
        val repository = viewModel.repository
        // A fresh LiveData for each submission, so the observer below only sees this request's
        // outcome.
        val liveData = MutableLiveData<Any>()
        repository.api.addPlanToUser(
            paymentJson, plan!!.getId().toString(),
            plan!!.getPrice(), plan!!.getName(), plan!!.getDuration()
        ).enqueue(LiveDataCallback(liveData))
        // Observation is tied to this activity's lifecycle, so the result is delivered only while
        // the activity is at least started.
        liveData.observe(this, a_2(this, 2))
    }

    /**
     * Reaches the activity through a WeakReference; once it has been collected, both success and
     * error are silently dropped.
     */
    inner class PaymentResultCallback(activity: Payment) :
        PaymentCallback {
        val activityRef: WeakReference<Payment> = WeakReference(activity)

        override fun onSuccess(model: StripeModel) {
            // Assumes PaymentCoroutine delivers a PaymentIntentResult; any other StripeModel
            // throws ClassCastException here.
            val paymentIntent = (model as PaymentIntentResult).intent
            activityRef.get()?.let { activity ->
                when (paymentIntent.status) {
                    StripeIntent.Status.Succeeded -> {
                        // The whole intent, pretty-printed by Gson, is the payment payload the
                        // backend receives.
                        val paymetIntentJson = GsonBuilder()
                            .setPrettyPrinting()
                            .create()
                            .toJson(paymentIntent)

                        submitPayment(paymetIntentJson)

                    }
                    StripeIntent.Status.RequiresPaymentMethod -> Toast.makeText(
                        activity,
                        "Payment failed",
                        Toast.LENGTH_SHORT
                    ).show()
                    else -> Unit
                }
            }
        }

        override fun onError(e: StripeException) {
            activityRef.get()?.let { activity ->
                Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Stripe handling happens only when a helper exists, data is present and the helper's result
     * handler claims the request code. super is called afterwards in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val helper = paymentHelper
        val callback = PaymentResultCallback(this)
        // Resolve the Stripe result in the background and report it to the callback
        if (helper != null && data != null && helper.resultHandler.shouldHandle(requestCode, data)) {
            val request = PaymentRequest(helper, data, null)
            // The coroutine is launched in a new scope on helper.workContext with the request, the
            // helper and the callback.
            CoroutineScope(helper.workContext).launch(block = PaymentCoroutine(request, helper, callback as PaymentCallback, null))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * After the default back handling, the splash screen is started and this activity finished, so
     * back leads to the splash screen.
     */
    override fun onBackPressed() {

        super.onBackPressed()
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding after destruction stops this activity holding its inflated views.
        binding = null
    }

    companion object {
        const val PAYMENT_FLAG = 0
    }
}
