/*
 * Shows one upcoming title that arrives as an Upcoming parcel in the launching intent. onCreate
 * injects the fields, inflates the layout and styles the system bars. It then gets an
 * UpcomingViewModel and starts a request for the title's details. That request is subscribed on
 * IoScheduler.io and observed on the main thread. Its Disposable is kept in the view model's
 * disposables, and a lifecycle-bound observer is attached to viewModel.upcoming.
 */
package com.quavera.latinotv.ui.upcoming

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import bindings.UpcomingTitlesOverviewBinding
import com.applovin.impl.g10
import com.applovin.impl.gt_2
import com.quavera.latinotv.R
import com.quavera.latinotv.data.model.upcoming.Upcoming
import com.quavera.latinotv.ui.viewmodels.UpcomingViewModel
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import settings.AdConfig2
import observers.ConsumerObserver
import schedulers.IoScheduler
import app.support.AndroidInjectionHelper
import app.payment2.ViewUtils

class UpcomingTitlesActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tokenStore: AdConfig2

    lateinit var binding: UpcomingTitlesOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and tokenStore are set before
        // anything below reads them; reading a lateinit field earlier throws
        // UninitializedPropertyAccessException.
        AndroidInjectionHelper.injectActivity(this)
        super.onCreate(savedInstanceState)

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview)

        // The launching intent must carry an Upcoming under the key "movie"; getParcelableExtra
        // returns null otherwise, and the !! on its id then throws NullPointerException.
        val upcomingTitle = intent.getParcelableExtra<Upcoming>("movie")

        ViewUtils.setupStatusBar(this, true, defaultFlags)
        ViewUtils.setupNavigationBar(this)

        val viewModel = ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel::class.java)

        val diposable = this.loadTitleDetail(viewModel, upcomingTitle!!.id)

        viewModel.disposables.add(diposable)
        viewModel.upcoming.observe(
            this,
            com.paypal.pyplcheckout.ui.feature.address.view.customview.a_2(this, 3)
        )
    }

    /**
     * Builds the details request from the title id and the current user's id, converted to a
     * string. It subscribes a ConsumerObserver built from two callbacks and returns that observer.
     * RxJava's subscribe(Observer) returns nothing, so the observer itself, being a Disposable, is
     * the only handle the caller gets.
     */
    private fun loadTitleDetail(viewModel: UpcomingViewModel, titleId: Int): Disposable {
        val userId = tokenStore.currentUser().id
        val request =
            viewModel.repository.api.getUpcomingMedia(titleId, userId.toString())
                .subscribeOn(IoScheduler.io)
                .observeOn(AndroidSchedulers.mainThread())
        val upcoming = viewModel.upcoming
        val observer = ConsumerObserver<Any>(gt_2(upcoming, 4), g10(viewModel, 3))
        request.subscribe(observer)
        return observer
    }

    companion object {
        private const val defaultFlags = 0
    }
}
