/*
 * Runs a Stripe-only checkout for a plan. onCreate copies the plan's key, price, name and duration
 * into fields, initialises Stripe's PaymentConfiguration and a PaymentHelper when a publishable
 * key is configured, and wires the pay button. A result delivered to onActivityResult is resolved
 * by PaymentCoroutine on the helper's work context and reported to PaymentStripeResultCallback. On
 * success, that callback posts the serialised PaymentIntent with the stored plan fields to the
 * backend. PaymentStripeMethodCallback posts through the same API call with the same fields, so
 * onCreate must fill them before any callback fires.
 */
package com.quavera.latinotv.ui.payment

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.applovin.impl.qu_2
import com.google.gson.GsonBuilder
import com.quavera.latinotv.R
import com.quavera.latinotv.data.model.plans.Plan
import com.quavera.latinotv.ui.splash.SplashActivity
import com.quavera.latinotv.ui.viewmodels.LoginViewModel
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.e_2
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.StripeIntent
import databinding.PaymentStripeBinding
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
import app.payment2.ViewUtils

class PaymentStripe : AppCompatActivity() {
    lateinit var settingsProvider: AppSettings
    /**
     * Non-null only between setContentView and onDestroy, which the !! in onCreate relies on.
     */
    var binding: PaymentStripeBinding? = null
    var paymentHelper: PaymentHelper? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: LoginViewModel
    /**
     * The plan fields are copied out of the Plan for the callbacks. The backend receives planKey
     * as the plan identifier, whereas Payment sends the plan's id.
     */
    var planKey: String? = null
    var planPrice: String? = null
    var planName: String? = null
    var planDuration: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjectionHelper.injectActivity(this)
        binding = DataBindingUtil.setContentView<PaymentStripeBinding>(this, R.layout.payment_stripe)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[LoginViewModel::class.java]
        // The cast to a non-null Plan throws when the launching intent lacks the "payment" extra,
        // so the screen cannot start without a plan.
        val plan = getIntent().getParcelableExtra<Plan>("payment") as Plan
        planKey = plan.getKey()
        planPrice = plan.getPrice()
        planName = plan.getName()
        planDuration = plan.getDuration()
        ViewUtils.setupWindow(this, true, 0)
        ViewUtils.setupSystemBars(this)
        // With a null key both Stripe setup steps are skipped, so paymentHelper stays null and
        // onActivityResult handles nothing.
        if (settingsProvider.getSettings().getStripePublishableKey() != null) {
            PaymentConfiguration.init(this, settingsProvider.getSettings().getStripePublishableKey())
        }
        if (settingsProvider.getSettings().getStripePublishableKey() != null) {
            paymentHelper = PaymentHelper(this, settingsProvider.getSettings().getStripePublishableKey())
        }
        binding!!.payButton.setOnClickListener(qu_2(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Uses stripeRef only for the toasts; when the referenced activity has been collected, both
     * outcomes do nothing.
     */
    inner class PaymentStripeResultCallback(stripe: PaymentStripe) :
        PaymentCallback {
        val stripeRef: WeakReference<PaymentStripe> = WeakReference(stripe)

        override fun onSuccess(model: StripeModel) {
            // Assumes the model is a PaymentIntentResult; any other StripeModel throws
            // ClassCastException.
            val paymentIntent = (model as PaymentIntentResult).intent
            stripeRef.get()?.let { stripe ->
                when (paymentIntent.status) {
                    StripeIntent.Status.Succeeded -> {
                        val paymetIntentJson = GsonBuilder()
                            .setPrettyPrinting()
                            .create()
                            .toJson(paymentIntent)
                        // The enclosing activity supplies the repository and the plan fields
                        // stored in onCreate.
                        val activity = this@PaymentStripe
                        val repository = activity.viewModel.repository
                        val liveData = MutableLiveData<Any>()
                        // The request is enqueued asynchronously, and LiveDataCallback writes its
                        // outcome into a fresh LiveData that is observed only while the activity
                        // is at least started.
                        repository.api.addPlanToUser(
                            paymetIntentJson,
                            activity.planKey,
                            activity.planPrice,
                            activity.planName,
                            activity.planDuration
                        ).enqueue(LiveDataCallback(liveData))
                        liveData.observe(activity, e_2(activity, 2))
                    }
                    StripeIntent.Status.RequiresPaymentMethod -> Toast.makeText(
                        stripe,
                        "Payment failed",
                        Toast.LENGTH_SHORT
                    ).show()
                    else -> Unit
                }
            }
        }

        override fun onError(e: StripeException) {
            stripeRef.get()?.let { stripe ->
                Toast.makeText(stripe, "Payment failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * super runs first here. Stripe handling then needs a helper, non-null data and a request code
     * that the helper's result handler accepts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val helper = paymentHelper
        val callback = PaymentStripeResultCallback(this)
        // Resolve the Stripe result in the background and report it to the callback
        if (helper != null && data != null && helper.resultHandler.shouldHandle(requestCode, data)) {
            val request = PaymentRequest(helper, data, null)
            // The coroutine is launched in a new scope on helper.workContext and reports to the
            // callback built above.
            CoroutineScope(helper.workContext).launch(block = PaymentCoroutine(request, helper, callback as PaymentCallback, null))
        }
    }

    /**
     * After the default back handling, the splash screen is started and this activity finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    companion object {
        const val PAYMENT_FLAG = 0
    }
}
