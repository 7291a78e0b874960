/*
 * Builds a genre screen with a five-choice sort spinner and a three-column grid. It asks a
 * GenresViewModel scoped to this fragment to fetch genres and routes the view model's LiveData to
 * an observer built with this fragment and the value 2. Spinner selection goes to a
 * FilterSelectionListener. The close button and the date header row each get a listener built with
 * this fragment and the value 4, so every handler acts back on this instance.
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
import app.payment2.SpacingDecoration
import app.payment2.ViewUtils
import app.settings.listeners.ClearCacheClickListener
import app.settings.listeners.SettingsOptionClickListener
import com.quavera.latinotv.R
import com.quavera.latinotv.di.Injectable
import com.quavera.latinotv.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresSpinnerFragment : Fragment(), Injectable {
    lateinit var binding: GenresBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    @JvmField var adapter: GenresAdapter? = null

    lateinit var genreNames: ArrayList<String?>

    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false) as GenresBinding
        // Scoped to this fragment, so the same GenresViewModel survives view recreation while
        // fetchGenres below is still called on each onCreateView.
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]

        genreNames = ArrayList()
        genreNames.add(getString(R.string.all_genres))
        genreNames.add(getString(R.string.latest_added))
        genreNames.add(getString(R.string.by_rating))
        genreNames.add(getString(R.string.by_year))
        genreNames.add(getString(R.string.by_views))

        binding.ivClose.setOnClickListener(SettingsOptionClickListener(this, 4))
        binding.pb.visibility = View.GONE
        binding.spCategories.setItem(genreNames)
        binding.spCategories.setSelection(0)
        // This is attached after setSelection(0), so that initial call, which picks the all-genres
        // entry at index 0, runs with no listener set.
        binding.spCategories.onItemSelectedListener = FilterSelectionListener(this)

        binding.rlDate.setOnClickListener(ClearCacheClickListener(this, 4))

        viewModel.fetchGenres()
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed and a recreated view registers a fresh one.
        viewModel.genresLiveData.observe(viewLifecycleOwner, com.paypal.pyplcheckout.ui.feature.home.customviews.o_2(this, 2))

        // Mirror the header controls for right-to-left locales
        if (ViewUtils.isRtl(Locale.getDefault())){
            binding.rlDate.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.rlDate.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.ivClose.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.ivClose.setBackgroundResource(R.drawable.bg_episodes)
        }

        binding.rvGrid.layoutManager = GridLayoutManager(requireActivity(), 3)
        // The decoration's first argument matches the 3 grid columns, and 0 dp gives 0 px spacing
        // whatever the screen density.
        binding.rvGrid.addItemDecoration(SpacingDecoration(3,
                ViewUtils.dpToPx(requireActivity(), 0)
        ))
        binding.rvGrid.itemAnimator = DefaultItemAnimator()
        adapter = GenresAdapter(requireActivity())
        binding.rvGrid.adapter = adapter

        return binding.root
    }
}
