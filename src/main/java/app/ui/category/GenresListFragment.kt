/*
 * Builds a genre screen with a five-choice sort spinner and a three-column grid of GenresAdapter
 * items. It asks a GenresViewModel scoped to this fragment to fetch genres, and passes the view
 * model's LiveData to an observer built with this fragment and the value 3. Spinner selection goes
 * to a GenresAnimatedItemSelectedListener, and the close button goes to a FragmentClickListener;
 * both receive this fragment.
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
import com.quavera.latinotv.R
import com.quavera.latinotv.di.Injectable
import com.quavera.latinotv.ui.search.FragmentClickListener
import com.quavera.latinotv.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresListFragment : Fragment(), Injectable {
    lateinit var binding: GenresBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * It is assigned in onCreateView, so reading it earlier, for example from a listener created
     * before the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: GenresViewModel
    var adapter: GenresAdapter? = null

    lateinit var genreNames: ArrayList<String?>

    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false) as GenresBinding
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]

        genreNames = ArrayList()
        genreNames.add(getString(R.string.all_genres))
        genreNames.add(getString(R.string.latest_added))
        genreNames.add(getString(R.string.by_rating))
        genreNames.add(getString(R.string.by_year))
        genreNames.add(getString(R.string.by_views))

        binding.ivClose.setOnClickListener(FragmentClickListener(this, 2))
        binding.pb.visibility = View.GONE
        binding.spCategories.setItem(genreNames)
        // Index 0 is the all-genres entry. The listener is set on the next line, after this call
        // has already run.
        binding.spCategories.setSelection(0)
        binding.spCategories.onItemSelectedListener = GenresAnimatedItemSelectedListener(this)

        viewModel.fetchGenres()
        // Registering after fetchGenres loses nothing, because LiveData delivers its current value
        // once the view lifecycle is started.
        viewModel.genresLiveData.observe(viewLifecycleOwner, com.paypal.pyplcheckout.ui.feature.home.fragments.b_2(this, 3))

        // Mirror the header controls for right-to-left locales
        if (ViewUtils.isRtl(Locale.getDefault())){
            binding.rlDate.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.rlDate.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.ivClose.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.ivClose.setBackgroundResource(R.drawable.bg_episodes)

        }

        // The 3 passed to SpacingDecoration matches this span count, so change both together.
        binding.rvGrid.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvGrid.addItemDecoration(SpacingDecoration(3,
                ViewUtils.dpToPx(requireActivity(), 0)
        ))
        binding.rvGrid.itemAnimator = DefaultItemAnimator()
        // A new adapter is created with each view, replacing any earlier one; it is null until the
        // first onCreateView, so outside callers must check it.
        adapter = GenresAdapter(requireActivity())
        binding.rvGrid.adapter = adapter

        return binding.root
    }
}
