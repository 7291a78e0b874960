/*
 * Displays streaming details in a two-column grid backed by the state of a fragment-scoped view
 * model. It reloads when the view is created, on each resume, and when the helper calls execute().
 * With the auth flag at 1 and a session token present, the user is fetched on the IO scheduler and
 * delivered on the main thread to an auth observer. Otherwise the fragment observes the view
 * model's state. The adapter is built before the first load, so it already exists when the
 * observers receive this fragment.
 */
package app.details

import app.details.DispatchObserver as StreamingDetailObserver
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quavera.latinotv.R
import com.quavera.latinotv.di.Injectable
import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel
import databinding.FragmentFavouriteMoviesBinding
import repository.AdManager
import repository.ReviewRepository
import javax.inject.Inject
import settings.AppSettings
import settings.AdConfig2
import app.payment2.SpacingDecoration
import app.payment2.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class StreamingDetailFragment : Fragment(), Injectable, ActionCallback {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var adapter: StreamListAdapter? = null
    lateinit var streamingViewModel: StreamingDetailViewModel
    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    @Inject lateinit var localRepository: AdManager
    @Inject lateinit var preferences: AppSettings
    @Inject lateinit var repository: ReviewRepository
    @Inject lateinit var userSession: AdConfig2
    lateinit var helper: ActionHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @Nullable
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false) as FragmentFavouriteMoviesBinding
        helper = ActionHelper(requireContext(), repository, this)
        streamingViewModel = ViewModelProvider(this, viewModelFactory)[StreamingDetailViewModel::class.java]

        adapter = StreamListAdapter(localRepository, preferences)

        loadStreamingDetails()

        // Two columns here against three on the list screens. The spacing lookup also gets 1 here
        // where the other screens pass 0.
        binding!!.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding!!.recyclerView.addItemDecoration(SpacingDecoration(1, ViewUtils.gridSpacing(requireActivity(), 1)))
        binding!!.recyclerView.setHasFixedSize(true)

        return binding!!.root
    }


    /**
     * The annotation only silences that lint check. The method itself just reloads.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun execute() {
        loadStreamingDetails()
    }

    fun loadStreamingDetails() {
        // Both checks are required. A flag of 1 with a null token falls back to observing state.
        if (preferences.settings().authFlag() == 1 && userSession.session().token() != null) {
            repository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AuthInfoObserver(this))
        } else {
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            // Each call replaces the previous one.
            streamingViewModel.state.removeObservers(viewLifecycleOwner)
            streamingViewModel.state.observe(viewLifecycleOwner, StreamingDetailObserver(this, 0))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.recyclerView.adapter = null
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Each resume re-runs the load, so returning to the screen either re-fetches the user or
        // re-attaches the state observer.
        loadStreamingDetails()
    }
}
