/*
 * Shows series in a three-column grid and loads them when the view is created, on every resume,
 * and when the helper calls execute(). With the auth flag at 1 and a session token present, it
 * fetches the user on the IO scheduler and hands the result to a fragment-aware observer on the
 * main thread. Otherwise it observes the view model's series list. Unlike on the favourites
 * screen, the view model here is scoped to this fragment, so sibling fragments do not share it.
 */
package app.details

import app.details.UserInfoObserver as DetailsPresenter
import app.details.DispatchObserver2 as MoviesGridObserver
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
import repository.AdManager
import repository.ReviewRepository
import javax.inject.Inject
import settings.AppSettings
import settings.AdConfig2
import app.payment2.SpacingDecoration
import app.payment2.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MoviesGridFragment : Fragment(), Injectable, ActionCallback {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var moviesViewModel: MoviesListViewModel
    /**
     * Exposed as a plain field and rebuilt on every onCreateView.
     */
    @JvmField var adapter: SeriesAdapter? = null
    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    @Inject lateinit var localRepository: AdManager
    @Inject lateinit var repository: ReviewRepository
    @Inject lateinit var userSession: AdConfig2
    @Inject lateinit var preferences: AppSettings
    lateinit var helper: ActionHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @Nullable
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false) as FragmentFavouriteMoviesBinding
        helper = ActionHelper(requireContext(), repository, this)
        moviesViewModel = ViewModelProvider(this, viewModelFactory)[MoviesListViewModel::class.java]
        adapter = SeriesAdapter(localRepository)

        // Called before the layout manager is set. The result still reaches the list later, either
        // through the Rx subscription delivered on the main thread or through the LiveData
        // observer once the view lifecycle starts.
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
        // A flag of 1 with a null token falls through to the series list.
        if (preferences.settings().authFlag() == 1 && userSession.session().token() != null) {
            repository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DetailsPresenter(this))
        } else {
            // Tied to the view lifecycle, so the observer ends with the view. Each call replaces
            // the previous one.
            moviesViewModel.seriesList.removeObservers(this.viewLifecycleOwner)
            moviesViewModel.seriesList.observe(this.viewLifecycleOwner, MoviesGridObserver(this, 0))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, either replacing the observer registered earlier or starting a
        // new user request.
        loadMovies()
    }
}
