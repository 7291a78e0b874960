/*
 * Shows genres in a three-column grid under a header whose spinner offers five sort choices. It is
 * backed by a GenresViewModel scoped to this fragment, whose genre LiveData is handed to a
 * StreamingObserver. At construction time the fragment also builds one GenreResultsReceiver,
 * exposed under two field names, for showing the titles of the picked genre. Clicks on the close
 * button and the date header, and spinner selection, are handled by listener objects that each
 * receive this fragment.
 */
package app.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.GenresBinding
import app.handlers2.GenresClickListener
import app.payment2.SpacingDecoration
import app.payment2.ViewUtils
import app.player.ui.ProfileClickListener
import com.quavera.latinotv.R
import com.quavera.latinotv.di.Injectable
import com.quavera.latinotv.ui.streaming.StreamingObserver
import com.quavera.latinotv.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresGridFragment : Fragment(), Injectable {
    lateinit var binding: GenresBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    var adapter: GenresAdapter? = null
    /** Shows the titles of the picked genre (SwitchingObserver hands them over). */
    @JvmField
    val tagReceiver = GenreResultsReceiver(this)
    /** The same receiver under the name the genre observers use (handleTag). */
    @JvmField
    val tagHandler = tagReceiver

    lateinit var genreNames: ArrayList<String?>

    /**
     * final stops subclasses of this open class from replacing the view setup.
     */
    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false) as GenresBinding
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]

        // The five entries are added in a fixed order with index 0 as all genres, which matches
        // the setSelection(0) below.
        genreNames = ArrayList()
        genreNames.add(getString(R.string.all_genres))
        genreNames.add(getString(R.string.latest_added))
        genreNames.add(getString(R.string.by_rating))
        genreNames.add(getString(R.string.by_year))
        genreNames.add(getString(R.string.by_views))

        binding.ivClose.setOnClickListener(GenresClickListener(this, 6))
        binding.pb.visibility = View.GONE
        binding.spCategories.setItem(genreNames)
        binding.spCategories.setSelection(0)
        binding.spCategories.onItemSelectedListener = GenresItemSelectedListener(this)

        // Unlike the genre screens that set no listener on it, the date header row here is
        // clickable too.
        binding.rlDate.setOnClickListener(ProfileClickListener(this, 3))

        // The view model survives view recreation, but this fetch runs again on every
        // onCreateView. The observer is tied to the view lifecycle, so only the current view
        // receives results.
        viewModel.fetchGenres()
        viewModel.genresLiveData.observe(viewLifecycleOwner, StreamingObserver(this, 3))

        // Mirror the header controls for right-to-left locales
        if (ViewUtils.isRtl(Locale.getDefault())){
            binding.rlDate.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.rlDate.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.ivClose.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.ivClose.setBackgroundResource(R.drawable.bg_episodes)
        }

        // No itemAnimator is assigned here, so the RecyclerView keeps its built-in default.
        binding.rvGrid.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvGrid.addItemDecoration(SpacingDecoration(3,
                ViewUtils.dpToPx(requireActivity(), 0)
        ))
        adapter = GenresAdapter(requireActivity())
        binding.rvGrid.adapter = adapter

        return binding.root
    }
}
