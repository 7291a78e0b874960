/*
 * Shows networks in a three-column grid. It inflates the networks layout, attaches a new
 * CategoryAdapter and asks a NetworksViewModel scoped to this fragment to fetch networks. It then
 * passes the view model's LiveData updates to an observer built with this fragment and the value
 * 5, registered against the view lifecycle.
 */
package app.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import repository.AdManager
import app.databinding.NetworksBinding
import app.episode.dialogs.NetworkGroupAdapter
import com.quavera.latinotv.R
import com.quavera.latinotv.di.Injectable
import com.quavera.latinotv.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

open class NetworksFragment : Fragment(), Injectable {
    lateinit var binding: NetworksBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: NetworksViewModel
    lateinit var adapter: CategoryAdapter
    lateinit var groupAdapter: NetworkGroupAdapter
    lateinit var decoration: AdManager

    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false) as NetworksBinding
        viewModel = ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]

        // The adapter is assigned before the observer is registered, so an observer that reads
        // adapter finds it initialised even when LiveData delivers a cached value immediately.
        adapter = CategoryAdapter()
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.adapter = adapter

        // The fetch runs on every view creation. Observing with viewLifecycleOwner removes the
        // observer when the view goes away, so repeated creations do not pile up observers.
        viewModel.fetchNetworks()
        viewModel.networksLiveData.observe(viewLifecycleOwner,
                com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.f_2(this, 5))

        return binding.root
    }
}
