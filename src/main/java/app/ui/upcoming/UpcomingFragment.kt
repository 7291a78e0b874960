/*
 * Shows upcoming items as a horizontal, page-snapping list with a page indicator in a data-bound
 * layout. onCreateView inflates the binding, sets up the toolbar and header, and shows the loading
 * view. onViewCreated wires the RecyclerView, the PagerSnapHelper and the indicator. It then
 * starts an API request on the io scheduler, whose consumers receive the view model and its
 * channels, and observes channels through UpcomingObserver. binding is non-null only between
 * onCreateView and onDestroyView, and every binding!! relies on that window.
 */
package app.ui.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper as d0_2
import androidx.recyclerview.widget.PagerSnapHelper as z_2
import app.databinding.FragmentUpcomingBinding as WebCastOptionListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import observers.ConsumerObserver
import app.payment2.ImageLoader
import app.payment2.SpacingDecoration
import app.payment2.ViewUtils
import settings.AppSettings
import schedulers.IoScheduler
import com.applovin.impl.g10
import com.applovin.impl.sdk.ad.j_2
import com.quavera.latinotv.R
import com.quavera.latinotv.di.Injectable
import com.quavera.latinotv.ui.viewmodels.UpcomingViewModel
import javax.inject.Inject

class UpcomingFragment : Fragment(), Injectable {
    /**
     * Set in onCreateView and cleared in onDestroyView. Any access outside that window fails at
     * the !! checks.
     */
    @JvmField
    var binding: WebCastOptionListener? = null
    @Inject
    lateinit var dataSource: ImageLoader
    @Inject
    lateinit var settings: AppSettings
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UpcomingViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_upcoming, container, false) as WebCastOptionListener
        ViewUtils.setupToolbar(requireActivity() as AppCompatActivity, binding!!.toolbar, null)
        ViewUtils.setupHeaderView(activity, binding!!.headerView)
        setHasOptionsMenu(true)
        binding!!.loadingView.visibility = View.VISIBLE
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding lets the RecyclerView release its view
        // holders. Glide's clearMemory empties the app-wide memory cache, not just this screen's
        // images.
        binding!!.recyclerView.adapter = null
        com.bumptech.glide.Glide.get(requireActivity()).clearMemory()
        binding!!.viewContainer.removeAllViews()
        binding = null
    }
    override fun onPrepareOptionsMenu(menu: Menu) {
        // No items will be shown in the toolbar
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[UpcomingViewModel::class.java]
        binding!!.loadingView.visibility = View.VISIBLE
        val adapter = UpcomingAdapter(dataSource)
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.isNestedScrollingEnabled = false
        // A non-reversed horizontal layout combined with the PagerSnapHelper below makes each
        // swipe settle on a single item.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding!!.recyclerView.addItemDecoration(SpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)))
        // Keeps up to 20 off-screen item views ready for reuse without rebinding.
        binding!!.recyclerView.setItemViewCacheSize(20)
        val snapHelper: d0_2 = z_2()
        snapHelper.attachToRecyclerView(binding!!.recyclerView)

        // Attach the page indicator to the list and its snap helper
        val indicator = binding!!.indicator
        val recyclerView = binding!!.recyclerView
        indicator.attachToRecyclerView(recyclerView, snapHelper)
        // attachToRecyclerView also stores the snap helper in the indicator
        // -1 means no snapped item; it stays -1 when there is no layout manager or no snapped
        // view.
        var snapPosition = -1
        // and resets the indicator's last position to -1.
        val currentAdapter = recyclerView.adapter
        // A null adapter counts as zero items.
        val itemCount = currentAdapter?.itemCount ?: 0
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            val snapView = snapHelper.findSnapView(layoutManager)
            if (snapView != null) {
                snapPosition = layoutManager.getPosition(snapView)
            }
        }
        indicator.createIndicators(itemCount, snapPosition)
        // The indicator's scroll listener was registered by attachToRecyclerView above.
        // Removing first keeps the scroll listener from being added twice.
        // attachToRecyclerView removes it before adding it,
        // so the listener is registered exactly once.

        binding!!.indicator.createIndicators(adapter.itemCount, 0)
        // Registering this observer lets the indicator follow later item inserts and removals in
        // the adapter.
        adapter.registerAdapterDataObserver(binding!!.indicator.adapterDataObserver)
        ViewCompat.setNestedScrollingEnabled(binding!!.recyclerView, false)

        // Load the upcoming items on the io scheduler and post them to the view model
        val upcomingViewModel = viewModel
        val repository = upcomingViewModel.repository
        // The API key is read each time the view is created, so a changed key takes effect on the
        // next view rebuild.
        val apiKey = repository.settingsManager.getSettings().apiKey
        // subscribeOn runs the call on the io scheduler, and observeOn delivers the result and any
        // error on the main thread.
        val request = repository.api.getLatestUpcoming(apiKey).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread())
        val consumer = j_2(upcomingViewModel.channels, 2)
        val errorConsumer = g10(upcomingViewModel, 3)
        val observer = ConsumerObserver(consumer, errorConsumer)
        request.subscribe(observer)
        // Disposal is tied to the view model, not the view, so an in-flight request survives a
        // view rebuild. Each onViewCreated still starts a new request.
        upcomingViewModel.compositeDisposable.add(observer)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt view does not stack observers on channels.
        viewModel.channels.observe(viewLifecycleOwner, UpcomingObserver(this, adapter))
    }
}
