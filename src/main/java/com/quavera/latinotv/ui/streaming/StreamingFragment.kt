/*
 * Builds the streaming-by-genre screen. It inflates the binding, gets StreamingGenresViewModel
 * from the factory, fills the genre spinner from the view model's genres LiveData, and sets up a
 * three-column grid that GenreSelectionListener fills once a genre is picked. Tapping the
 * selected-genre label returns to the spinner and opens it again. After the view exists, genres
 * are reloaded once after a delay and on each pull-to-refresh. The fields are public lateinit
 * because GenreSelectionListener reads binding, viewModel and adapter directly, and all must be
 * assigned in onCreateView before a selection arrives.
 */
package com.quavera.latinotv.ui.streaming

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import bindings.FragmentStreamingBinding
import com.quavera.latinotv.R
import com.quavera.latinotv.data.model.genres.Genre
import com.quavera.latinotv.di.Injectable
import com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel
import androidx.core.content.ContextCompat as ColorLookup
import app.payment2.SpacingDecoration
import app.payment2.ViewUtils
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 *
 */
class StreamingFragment : Fragment(), Injectable {
    /**
     * Must be set before onCreateView runs, otherwise reading it throws; nothing in this class
     * assigns it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: StreamingGenresViewModel
    lateinit var binding: FragmentStreamingBinding
    /**
     * Created at the end of onCreateView; genres observers only dispatch once the view lifecycle
     * is started, so it is set before any selection listener runs.
     */
    lateinit var adapter: StreamingGenresAdapter
    /** The titles of the last genre picked, whichever listener picked it; the next pick removes its observer. */
    var genreTitles: androidx.lifecycle.LiveData<*>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false) as FragmentStreamingBinding
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            StreamingGenresViewModel::class.java
        )
        viewModel.loadGenres()
        viewModel.loadGenres()
        // Observed on the view lifecycle, so it dispatches only after onCreateView has returned
        // and stops with the view.
        viewModel.genres.observe(viewLifecycleOwner, Observer { genres ->
            if (genres.getGenresList() == null) return@Observer
            // Copies the genres into a new list for ArrayAdapter, which shows each entry through
            // its toString.
            val genreList: MutableList<Genre?> = ArrayList()
            for (i in genres.getGenresList().indices) {
                genreList.add(genres.getGenresList().get(i))
            }
            val dataAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
                genreList as List<Genre?>
            )
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.genresSpinner.setAdapter(dataAdapter)
            val spinner = view?.findViewById<Spinner>(R.id.genres)
            if (ViewUtils.isRtl(Locale.getDefault())) {
                spinner?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
                spinner?.setBackgroundResource(R.drawable.bg_episodes_rtl)
            }
            // A fresh listener replaces the old one on each emission; the Spinner reports its
            // initial selection once laid out, so the first genre loads without a tap.
            binding.genresSpinner.setOnItemSelectedListener(GenreSelectionListener(this))
        })
        if (ViewUtils.isRtl(Locale.getDefault())) {
            binding.selectedGenreLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.selectedGenreLayout.setBackgroundResource(R.drawable.bg_episodes_rtl)
        }
        // Returns to picking: clears and hides the label, shows the progress bar until the next
        // non-empty result, and opens the dropdown with performClick.
        binding.selectedGenreLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.selectedGenreText.setText("")
                binding.selectedGenreLayout.setVisibility(View.GONE)
                binding.progressBar.setVisibility(View.VISIBLE)
                binding.genresSpinner.setVisibility(View.VISIBLE)
                binding.genresSpinner.performClick()
            }
        })
        binding.recyclerView.setLayoutManager(
            GridLayoutManager(
                context,
                3
            )
        )
        binding.recyclerView.addItemDecoration(
            SpacingDecoration(
                1,
                ViewUtils.dpToPx(requireActivity(), 1)
            )
        )
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        // Stays visible until GenreSelectionListener receives a non-empty page list.
        binding.progressBar.setVisibility(View.VISIBLE)
        binding.progressBar.setAlpha(1.0f)
        // The empty view starts hidden and no code here shows it again.
        binding.emptyView.setVisibility(View.GONE)
        adapter = StreamingGenresAdapter(context)
        return binding.getRoot()
    }

    /**
     * Removes items other menus added; it is only called because onViewCreated sets
     * setHasOptionsMenu(true).
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Reloads genres once, 1500 ms after the view is created, on the UI thread, and stops any
        // refresh indicator.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.loadGenres()
            binding.swipeContainer.setRefreshing(false)
        }, 1500)
        // Pull-to-refresh reloads genres and stops the indicator at once, without waiting; the new
        // genres refill the spinner through the observer in onCreateView.
        binding.swipeContainer.setOnRefreshListener {
            viewModel.loadGenres()
            binding.swipeContainer.setRefreshing(false)
        }
        // The refresh indicator cycles through these four platform colors.
        binding.swipeContainer.setColorSchemeColors(
            ColorLookup.getColor(requireActivity(), android.R.color.holo_blue_bright),
            ColorLookup.getColor(requireActivity(), android.R.color.holo_green_light),
            ColorLookup.getColor(requireActivity(), android.R.color.holo_orange_light),
            ColorLookup.getColor(requireActivity(), android.R.color.holo_red_light)
        )
    }
}
