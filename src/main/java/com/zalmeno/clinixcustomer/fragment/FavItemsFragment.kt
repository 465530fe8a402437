/*
 * Shows the user's wishlist in a two-column grid, with pull-to-refresh, an empty-state message and
 * navigation to product details. initObj sets up the view models, shows the progress bar and
 * starts the first load. initListeners then registers the fragment itself as the observer of click
 * maps and connects the swipe-refresh to loadData. Each load stops the spinner and the loading
 * state before it picks one outcome: the grid, a toast for a null response, or the message view
 * when the code is not "200" or the list is empty.
 */
package com.zalmeno.clinixcustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.ProductsSimpleAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentFavItemsBinding
import com.zalmeno.clinixcustomer.models.itemsModels.FavItemsApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel

/**
 * Implementing Observer lets the fragment pass itself to observe, and onChanged receives every
 * click map.
 */
class FavItemsFragment : BaseFragment(), Observer<HashMap<Constants, Any>> {
    private lateinit var productOperationsViewModel: ProductOperationsViewModel
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    private lateinit var sharedViewModel: SharedViewModel

    lateinit var binding: FragmentFavItemsBinding
    private lateinit var productsSimpleAdapter: ProductsSimpleAdapter
    /**
     * This holds the index that came with the latest ADD_TO_CART event and stays 0 until one
     * arrives.
     */
    var position = 0

    init {
        setTitle("Wishlist")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_fav_items, container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initListeners()
    }

    private fun initObj() {
        productOperationsViewModel =
            ViewModelProviders.of(this).get(ProductOperationsViewModel::class.java)

        clickListenerViewModel =
            ViewModelProviders.of(this).get(ClickListenerViewModel::class.java)

        sharedViewModel =
            ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)

        // Loading is shown before the first request, so the grid stays hidden until a response
        // arrives.
        showLoading()
        loadData()
    }


    private fun initListeners() {

        // The fragment is both the lifecycle owner and the observer here.
        clickListenerViewModel.mutableLiveClickListener.observe(this, this)
        // Each pull calls loadData again, which starts a new request and adds a new observation.
        binding.srlFavItems.setOnRefreshListener {
            loadData()
        }




    }

    private fun loadData() {
        // The observer is bound to the fragment's lifecycle and handles whatever getFavItems
        // returns for the stored token.
        productOperationsViewModel.getFavItems(Utils.getUserToken(context!!)).observe(this, {
            // The spinner and loading state are cleared for every outcome, so the branches below
            // only decide what replaces them.
            binding.srlFavItems.isRefreshing = false
            hideLoading()
            // A null response counts as a connection failure and shows the internet_error toast.
            // The grid stays visible because hideLoading already set it.
            if (it == null) {
                Utils.makeToast(
                    context!!,
                    context!!.resources.getString(R.string.internet_error)
                )
                return@observe
            }

            val favItemsApiModel = it as FavItemsApiModel
            if (favItemsApiModel.code == "200") {
                // For example, code "200" with an empty products list calls noData, and code "404"
                // also calls noData through the outer else.
                if (favItemsApiModel.products.isNotEmpty()) {


                    // The adapter is rebuilt on every successful load and is kept in a field.
                    productsSimpleAdapter = ProductsSimpleAdapter(
                        context!!,
                        favItemsApiModel.products.toMutableList(),
                        clickListenerViewModel
                    )
                    binding.rvFavItems.adapter = productsSimpleAdapter
                    binding.rvFavItems.layoutManager = GridLayoutManager(context!!, 2)
                } else {
                    noData()
                }

            } else {
                noData()
            }


        })

    }

    override fun onChanged(map: HashMap<Constants, Any>?) {


        // The !! means a null emission throws a NullPointerException.
        if (map!![Constants.ADD_TO_CART] != null) {

            map[Constants.ADD_TO_CART] as ProductsApiModel.ProductModel
            // When ADD_TO_CART is present, POSITION must hold an Int, or the cast throws
            // ClassCastException.
            position = map[Constants.POSITION] as Int
        }

        // This key is checked separately from ADD_TO_CART, so a map that carries both keys goes
        // through both branches.
        if (map[Constants.ITEM_DETAILS] != null) {
            val product = map[Constants.ITEM_DETAILS] as ProductsApiModel.ProductModel
            val bundle = Bundle()
            bundle.putParcelable("data", product)
            val productDetailsFragment = ProductDetailsFragment()
            productDetailsFragment.arguments = bundle
            sharedViewModel.setFragment(productDetailsFragment)
        }


    }

    /**
     * Each of the three visibility helpers sets all three views, so the helper called last decides
     * what the screen shows.
     */
    private fun showLoading() {
        binding.rvFavItems.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.tvMsg.visibility = View.INVISIBLE
    }

    private fun hideLoading() {
        binding.rvFavItems.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        binding.tvMsg.visibility = View.INVISIBLE

    }

    /**
     * This is the empty state: the message is shown and the grid and progress bar are hidden.
     */
    private fun noData() {
        binding.tvMsg.visibility = View.VISIBLE
        binding.rvFavItems.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }
}
