/*
 * Shows the favourite movies in a three-column grid and loads them when the view is created, on
 * every resume, and whenever the helper calls back through execute(). Loading takes one of two
 * routes. With the auth flag at 1 and a session token present, the user is fetched from the API
 * and handed to an auth observer. Otherwise the fragment observes the view model's movies list.
 * The view model comes from the activity scope, so other fragments of the same activity get the
 * same instance. The binding is only set between onCreateView and onDestroyView.
 */
package app.details

import app.details.LiveDataObserver as FavouriteMoviesObserver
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
import com.quavera.latinotv.ui.viewmodels.LoginViewModel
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

class FavouriteMoviesFragment : Fragment(), Injectable, ActionCallback  {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var moviesViewModel: MoviesListViewModel
    lateinit var adapter: MediaAdapter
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
        // The helper gets this fragment as its ActionCallback, which is how it triggers execute().
        helper = ActionHelper(requireContext(), repository, this)
        moviesViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MoviesListViewModel::class.java]
        val loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        // Built before loadMovies() runs, so it is already set when the observers are handed this
        // fragment.
        adapter = MediaAdapter(localRepository, preferences, repository, userSession)

        // Runs before the grid is configured. onResume calls it again, so the first display loads
        // twice.
        loadMovies()

        binding!!.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding!!.recyclerView.addItemDecoration(SpacingDecoration(1, ViewUtils.gridSpacing(requireActivity(), 0)))
        binding!!.recyclerView.setHasFixedSize(true)

        return binding!!.root
    }

    override fun execute() {
        loadMovies()
    }

    fun loadMovies() {
        // Both conditions must hold. A flag of 1 with a null token still takes the list route.
        if (preferences.settings().authFlag() == 1 && userSession.session().token() != null) {
            repository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FavouriteAuthObserver(this))

        } else {
            // Each call replaces the previous observer. It ends when this view's lifecycle is
            // destroyed.
            moviesViewModel.moviesList.removeObservers(viewLifecycleOwner)
            moviesViewModel.moviesList.observe(viewLifecycleOwner, FavouriteMoviesObserver(this, 0))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before binding is cleared, because the RecyclerView can only be reached through it.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()

        loadMovies()
    }
}
