/*
 * Shows a three-column anime grid, loaded when the view is created, on resume, and on execute()
 * callbacks. An authenticated load, meaning flag 1 plus a token, fetches the user and hands it to
 * a subscriber that receives only the fragment. Any other load builds a fresh adapter and passes
 * it, with this fragment, to the list observer. The fragment keeps no adapter field, so the
 * adapter lives only in the observer it was given to.
 */
package app.details

import app.details.ListSubscriber as MoviesListAuthObserver
import app.details.ListAndResumeObserver as MoviesListObserver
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
import com.quavera.latinotv.ui.viewmodels.MoviesListViewModel
import databinding.FragmentFavouriteMoviesBinding
import repository.Analytics
import repository.ReviewRepository
import javax.inject.Inject
import settings.AppSettings
import settings.AdConfig2
import app.payment2.SpacingDecoration
import app.payment2.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MoviesListFragment : Fragment(), Injectable, ActionCallback {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var moviesViewModel: MoviesListViewModel
    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    /**
     * The only dependency passed to the adapter.
     */
    @Inject lateinit var apiService: Analytics
    @Inject lateinit var repository: ReviewRepository
    @Inject lateinit var preferences: AppSettings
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
        // Scoped to this fragment, so the anime list is not shared with sibling fragments.
        moviesViewModel = ViewModelProvider(this, viewModelFactory)[MoviesListViewModel::class.java]

        loadMovies()

        binding!!.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding!!.recyclerView.addItemDecoration(SpacingDecoration(3, ViewUtils.gridSpacing(requireActivity(), 0)))
        binding!!.recyclerView.setHasFixedSize(true)

        return binding!!.root
    }


    override fun execute() {
        loadMovies()
    }

    fun loadMovies() {
        // Both checks must hold. A flag of 1 without a token still takes the list route.
        if (preferences.settings().authFlag() == 1 && userSession.session().token() != null) {
            repository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MoviesListAuthObserver(this))
        } else {
            // A new adapter on each call, so repeated loads, on each resume or each execute(),
            // never reuse an earlier adapter.
            val adapter = AnimeAdapter(apiService)

            // Observers tied to viewLifecycleOwner are removed when the view is destroyed. Each
            // call replaces the previous one.
            moviesViewModel.animesList.removeObservers(viewLifecycleOwner)
            moviesViewModel.animesList.observe(viewLifecycleOwner, MoviesListObserver(0, this, adapter))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        loadMovies()
    }
}
