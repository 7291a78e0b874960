/*
 * Builds a genre browsing screen: it inflates the genres layout, fills the header spinner with
 * five sort choices and starts a genre fetch on a GenresViewModel scoped to this fragment. The
 * view model's LiveData is routed to a ResultObserver, and a three-column grid gets a fresh
 * GenresAdapter. All setup happens inside onCreateView, so viewModelFactory must be injected
 * before the view is created. The close button, the spinner listener and the observer each receive
 * this fragment to act on.
 */
package app.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.GenresBinding
import app.handlers.ActionClickListener
import app.handlers.ResultObserver
import app.payment2.SpacingDecoration
import app.payment2.ViewUtils
import com.quavera.latinotv.R
import com.quavera.latinotv.di.Injectable
import com.quavera.latinotv.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresAnimatedFragment : Fragment(), Injectable {
    lateinit var binding: GenresBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    var adapter: GenresAdapter? = null

    lateinit var genreNames: ArrayList<String?>

    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false) as GenresBinding
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]

        // The spinner order is fixed: index 0 is all genres, then latest added, by rating, by year
        // and by views, so any code that maps a spinner position back to a choice depends on this
        // order.
        genreNames = ArrayList()
        genreNames.add(getString(R.string.all_genres))
        genreNames.add(getString(R.string.latest_added))
        genreNames.add(getString(R.string.by_rating))
        genreNames.add(getString(R.string.by_year))
        genreNames.add(getString(R.string.by_views))

        binding.ivClose.setOnClickListener(ActionClickListener(this, 3))
        binding.pb.visibility = View.GONE
        binding.spCategories.setItem(genreNames)
        binding.spCategories.setSelection(0)
        // The listener is attached only after setSelection(0), so that initial selection call runs
        // while no listener is in place.
        binding.spCategories.onItemSelectedListener = StreamClickListener(this)

        // Fetching before observing still works: LiveData gives its latest value to an observer
        // once it becomes active. Because the observer is bound to viewLifecycleOwner, it is
        // dropped when the view is destroyed, so recreated views do not stack observers.
        viewModel.fetchGenres()
        viewModel.genresLiveData.observe(viewLifecycleOwner, ResultObserver(this, 5))

        // Mirror the header controls for right-to-left locales
        if (ViewUtils.isRtl(Locale.getDefault())){
            binding.rlDate.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.rlDate.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.ivClose.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.ivClose.setBackgroundResource(R.drawable.bg_episodes)

        }

        // Three columns; SpacingDecoration gets the same 3, and 0 dp converts to 0 px at any
        // density, so items get no added gap.
        binding.rvGrid.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvGrid.addItemDecoration(SpacingDecoration(3,
                ViewUtils.dpToPx(requireActivity(), 0)
        ))
        binding.rvGrid.itemAnimator = DefaultItemAnimator()
        adapter = GenresAdapter(requireActivity())
        binding.rvGrid.adapter = adapter

        return binding.root
    }
}
