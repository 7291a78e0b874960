/*
 * Reuses the genres layout to drive a network fetch. It hides the close button, asks a
 * NetworksViewModel scoped to this fragment for networks and forwards the view model's LiveData to
 * an observer built with this fragment and the value 4. Unlike the genre screens, it configures no
 * spinner, grid layout manager or adapter in onCreateView.
 */
package app.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.GenresBinding
import com.quavera.latinotv.R
import com.quavera.latinotv.di.Injectable
import com.quavera.latinotv.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

open class NetworksHiddenFragment : Fragment(), Injectable {
    lateinit var binding: GenresBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: NetworksViewModel
    lateinit var adapter: GenresAdapter

    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding of layout_genres is cast to GenresBinding; the cast throws
        // ClassCastException if that layout produces a different binding type.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false) as GenresBinding
        viewModel = ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]

        // Only the close button is hidden; the rest of the genres header keeps its layout
        // defaults.
        binding.ivClose.visibility = View.GONE
        // The observer is tied to the view lifecycle and still receives the latest value even
        // though it is registered after the fetch starts.
        viewModel.fetchNetworks()
        viewModel.networksLiveData.observe(viewLifecycleOwner,
                com.paypal.pyplcheckout.ui.feature.address.view.customview.a_2(this, 4))

        return binding.root
    }
}
