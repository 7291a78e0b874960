/*
 * Shows one cast member's details. After injection it inflates the layout, reads the Cast passed
 * under the "cast" extra, and requests that person's full record by id with the current access
 * token. The response reaches the view model's castDetails LiveData through a ConsumerObserver
 * kept in the view model's compositeDisposable. The activity then observes that LiveData for its
 * own lifecycle.
 */
package com.quavera.latinotv.ui.casts

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import app.support.AndroidInjectionHelper
import com.applovin.impl.h20
import com.criteo.publisher.m0_2
import com.quavera.latinotv.R
import com.quavera.latinotv.data.model.credits.Cast
import com.quavera.latinotv.ui.viewmodels.MovieDetailViewModel
import databinding.ItemCastDetailBinding
import javax.inject.Inject
import presenter.CastDetailsPresenter
import observers.ConsumerObserver
import app.payment2.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

open class CastDetailsActivity : AppCompatActivity() {
    /**
     * Non-null only between setContentView and onDestroy, so every access uses safe calls.
     */
    @JvmField var binding: ItemCastDetailBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: MovieDetailViewModel

    /** The cast member's titles, page by page (app.details.DispatchObserver2 kind 4). */
    @JvmField var moviesAdapter: androidx.paging.PagedListAdapter<*, *>? = null

    @Inject
    lateinit var presenter: CastDetailsPresenter

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModelFactory and presenter are already set
        // when the framework restores state.
        AndroidInjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.item_cast_detail) as ItemCastDetailBinding
        binding?.recyclerviewMoreSeries?.visibility = View.GONE
        binding?.imageviewCastDetailCover?.visibility = View.VISIBLE
        // A missing or differently typed extra makes this cast throw, so callers must put a Cast
        // under "cast".
        val cast = intent.getParcelableExtra<Cast>("cast") as Cast
        viewModel = ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]
        val castId = cast.getId().toString()
        // The token is read once here; a token refreshed later does not affect this request.
        val token = viewModel.tokenManager.getToken().accessToken
        val request =
            viewModel.mediaRepository.requestInterface
                .getCastDetail(castId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val castDetails: MutableLiveData<Cast> = viewModel.castDetails
        val onSuccess = m0_2(castDetails)
        val onError = h20(viewModel, 4)
        val observer = ConsumerObserver(onSuccess, onError)
        request.subscribe(observer)
        // The request is tracked by the view model's container rather than by this activity, so
        // onDestroy does not dispose it.
        viewModel.compositeDisposable.add(observer)
        // Bound to this activity's lifecycle, so updates are delivered only while it is started
        // and the observer is removed on destroy.
        viewModel.castDetails.observe(
            this,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(this, 3),
        )
        ViewUtils.isExpand(this)
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding on destroy releases the inflated views.
        binding = null
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
