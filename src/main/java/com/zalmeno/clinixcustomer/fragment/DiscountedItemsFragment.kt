/*
 * Shows the discounted items fetched for the stored user token in a two-column grid, and opens a
 * product details screen when an item is tapped. After the view is created, initObj sets up the
 * view models and a fresh click live data, and then initListeners subscribes to the
 * discounted-items request and to click events. The adapter gets the same clickListenerViewModel
 * that the click observer watches. A click map that carries ITEM_DETAILS becomes a
 * ProductDetailsFragment, which is passed to the activity-scoped SharedViewModel.
 */
package com.zalmeno.clinixcustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.DiscountedItemsAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentProductsBinding
import com.zalmeno.clinixcustomer.models.itemsModels.DiscountedItemsApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel

class DiscountedItemsFragment : BaseFragment() {
    private lateinit var productOperationsViewModel: ProductOperationsViewModel
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    private lateinit var sharedViewModel: SharedViewModel

    private lateinit var binding: FragmentProductsBinding

    /**
     * The title is set when the fragment is constructed, before any view exists.
     */
    init {
        setTitle("Discounted Products")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the container attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_products, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initObj must run first, because initListeners reads the lateinit view models that it
        // assigns.
        initObj()
        initListeners()
    }


    private fun initObj() {
        productOperationsViewModel =
            ViewModelProviders.of(this).get(ProductOperationsViewModel::class.java)

        // Scoped to this fragment, so the adapter and the observer below share one instance for
        // click events. It outlives the view, so each view gets its own click live data and a
        // rebuilt view is not handed the last click again.
        clickListenerViewModel =
            ViewModelProviders.of(this).get(ClickListenerViewModel::class.java)
        clickListenerViewModel.mutableLiveClickListener = MutableLiveData()

        // This view model is scoped to the activity, so setFragment below reaches the instance the
        // activity holds and not one local to this fragment.
        sharedViewModel =
            ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)


    }

    private fun initListeners() {

        // This observer uses the fragment itself as owner, not viewLifecycleOwner.
        productOperationsViewModel.getDiscountedItems(Utils.getUserToken(context!!))
            .observe(this, {

                // The grid is made visible on every emission, so null or non-200 responses leave
                // it visible but empty.
                hideLoading()
                if (it == null) {
                    return@observe
                }
                val discountedItemsApiModel = it as DiscountedItemsApiModel

                // The code is compared as a string, and only "200" fills the grid.
                if (discountedItemsApiModel.code == "200") {
                    val discountedItemsAdapter = DiscountedItemsAdapter(
                        context!!,
                        discountedItemsApiModel.discountedItemsList.toMutableList(),
                        clickListenerViewModel
                    )
                    // Each successful emission installs a new adapter and a new two-column layout
                    // manager.
                    binding.rvProducts.adapter = discountedItemsAdapter
                    binding.rvProducts.layoutManager = GridLayoutManager(context!!, 2)


                }


            })

        // This observer is tied to viewLifecycleOwner, so it ends with the view. Keys other than
        // ITEM_DETAILS in the map are ignored.
        clickListenerViewModel.mutableLiveClickListener.observe(viewLifecycleOwner, { map ->
            if (map[Constants.ITEM_DETAILS] != null) {
                val product = map[Constants.ITEM_DETAILS] as ProductsApiModel.ProductModel
                val bundle = Bundle()
                // The product goes into the new fragment's arguments as a Parcelable under the
                // "data" key.
                bundle.putParcelable("data", product)
                val productDetailsFragment = ProductDetailsFragment()
                productDetailsFragment.arguments = bundle
                // Handing the fragment to SharedViewModel is the only navigation step here, and no
                // fragment transaction runs in this class.
                sharedViewModel.setFragment(productDetailsFragment)
            }

        })
    }


    /**
     * INVISIBLE keeps the list's layout space, unlike GONE, while the progress bar is shown.
     */
    private fun showLoading() {
        binding.rvProducts.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.rvProducts.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }
}
