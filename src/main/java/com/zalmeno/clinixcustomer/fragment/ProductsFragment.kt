/*
 * Shows a tabbed screen that switches between a category list and a paged product list, and lets
 * the user ask for a callback through a number dialog. onViewCreated calls initObj before
 * initListeners, so the view models, the dialog and its binding exist before any listener touches
 * them. Taps inside both adapters reach onChanged through ClickListenerViewModel's live data.
 * onChanged then hands a details or search fragment to the activity-scoped SharedViewModel for the
 * host to display. showLoading and hideLoading swap the progress bar with the lists around each
 * request.
 */
package com.zalmeno.clinixcustomer.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.LoginActivity
import com.zalmeno.clinixcustomer.adapters.CategoryAdapter
import com.zalmeno.clinixcustomer.adapters.ProductsPagedAdapter
import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.databinding.AddNumberViewBinding
import com.zalmeno.clinixcustomer.databinding.FragmentProducts2Binding
import com.zalmeno.clinixcustomer.models.itemsModels.CategoriesApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.CategoriesApiModel.CategoriesModel
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel.ProductModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.CallClinixViewModel
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel

/**
 * Observes the click-event map from the adapters. As a dialog listener, any button press opens
 * LoginActivity.
 */
class ProductsFragment :
    BaseFragment(),
    Observer<HashMap<Constants, Any>>,
    DialogInterface.OnClickListener {
    var position = 0

    /**
     * Runs at construction, before any view exists, so the title is set whatever state the view is
     * in.
     */
    init {
        setTitle("Products")
    }

    lateinit var binding: FragmentProducts2Binding

    private lateinit var productsViewModel: ProductsViewModel
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    private lateinit var productOperationsViewModel: ProductOperationsViewModel
    private lateinit var callClinixViewModel: CallClinixViewModel
    private lateinit var sharedViewModel: SharedViewModel
    lateinit var userId: String
    /**
     * Null until the products tab is first opened; the products tab checks it to decide whether a
     * fetch is still needed.
     */
    private var productList: PagedList<ProductModel>? = null

    /**
     * Created lazily on the first products-tab click; getProducts dereferences it with !!, so it
     * must exist before getProducts runs.
     */
    private var productsPagedAdapter: ProductsPagedAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_2, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the listeners use lateinit fields set here, and reading them earlier
        // would throw UninitializedPropertyAccessException.
        initObj()
        initListeners()
    }

    private fun initObj() {
        // The stored customer id is read from shared preferences under a key taken from a string
        // resource.
        userId = SharedPrefHelper.readString(context!!, context!!.resources.getString(R.string.cus_id))
        productsViewModel = ViewModelProviders.of(this).get(ProductsViewModel::class.java)
        clickListenerViewModel = ViewModelProviders.of(this).get(ClickListenerViewModel::class.java)
        productOperationsViewModel = ViewModelProviders.of(this).get(ProductOperationsViewModel::class.java)
        // Scoped to the activity rather than the fragment, so the host sees the fragments passed
        // to setFragment.
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        callClinixViewModel = ViewModelProviders.of(this).get(CallClinixViewModel::class.java)
        // Categories are the opening tab, so both lists stay hidden until the first category
        // result arrives.
        showLoading()
        getCategories()
        initDialog()
    }

    private lateinit var addNumberViewBinding: AddNumberViewBinding
    private lateinit var myDialog: MyDialog

    // Dialog asking for the number Clinix should call back, prefilled with the stored mobile number
    private fun initDialog() {
        val inflater: LayoutInflater = LayoutInflater.from(context!!)

        // A null parent is used because the root becomes the dialog's content view, not part of
        // this fragment's layout.
        addNumberViewBinding = DataBindingUtil.inflate(inflater, R.layout.add_number_view, null, false)
        myDialog = MyDialog(context!!)
        myDialog.setView(addNumberViewBinding.root)
        myDialog.setCancelable(true)
        addNumberViewBinding.etMobile.setText(SharedPrefHelper.readString(requireContext(), requireContext().resources.getString(R.string.cus_m_num)))
    }

    private fun initListeners() {
        // Bound to viewLifecycleOwner, so click events stop arriving once the view is destroyed.
        clickListenerViewModel.mutableLiveClickListener.observe(viewLifecycleOwner, this)
        binding.cvCallClinix.setOnClickListener {
            myDialog.showDialog()
        }

        addNumberViewBinding.cvCallClinix.setOnClickListener {
            // An invalid number leaves the dialog open, focuses the field and shows an inline
            // error; only a valid one triggers the request.
            if (Utils.validateMobileOrLandlineNo(addNumberViewBinding.etMobile.text.toString())) {
                callClinix()
            } else {
                addNumberViewBinding.etMobile.requestFocus()
                addNumberViewBinding.etMobile.error = "Invalid Mobile/Landline number"
            }
        }
        // Highlights the categories tab, greys the products tab and requests categories again on
        // every click.
        binding.cvCategories.setOnClickListener {
            binding.cvCategories.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorAccent
                )
            )
            binding.tvCategory.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            binding.cvProducts.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorWhite
                )
            )
            binding.tvProducts.setTextColor(ContextCompat.getColor(context!!, R.color.colorGray))
            showLoading()
            getCategories()
        }
        binding.cvProducts.setOnClickListener {
            binding.cvProducts.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorAccent
                )
            )
            binding.tvProducts.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))

            binding.cvCategories.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorWhite
                )
            )
            binding.tvCategory.setTextColor(ContextCompat.getColor(context!!, R.color.colorGray))

            // The adapter is built and attached only once; later clicks keep the same adapter and
            // its pages.
            if (binding.rvProducts.adapter == null || productsPagedAdapter == null) {
                productsPagedAdapter = ProductsPagedAdapter(context!!, clickListenerViewModel)
                binding.rvProducts.setHasFixedSize(true)
                binding.rvProducts.adapter = productsPagedAdapter
            }
            // Products are loaded only once; later switches reuse the cached list
            if (productList.isNullOrEmpty()) {
                showLoading()
                getProducts()
            }
            binding.rvCategories.visibility = View.GONE
            binding.rvProducts.visibility = View.VISIBLE
        }
    }

    private fun getProducts() {
        productsViewModel.getProducts(Utils.getUserToken(requireContext()))
            .observe(viewLifecycleOwner) {
                // The first list received is kept in productList; later ones are appended to it,
                // while the adapter is always given the newest list.
                if (productList == null || productList!!.isEmpty()) {
                    productList = it
                } else {
                    productList!!.addAll(it)
                }
                productsPagedAdapter!!.submitList(it)
            }
        productsViewModel.getNetworkState()
            .observe(viewLifecycleOwner) {
                // Any state other than LOADING, whether success or failure, hides the spinner; the
                // adapter gets every state to show its own footer.
                if (it != NetworkState.LOADING) {
                    hideLoading()
                }
                productsPagedAdapter!!.setNetworkState(it)
            }
    }

    private fun getCategories() {
        productOperationsViewModel.getCategories().observe(viewLifecycleOwner) {
            // Runs for every result, including null, so the spinner always stops; null or empty
            // categories leave both lists hidden from showLoading.
            hideLoading()
            when (it) {
                null -> {
                }
                is CategoriesApiModel -> {
                    if (!it.categories.isNullOrEmpty()) {
                        binding.rvCategories.visibility = View.VISIBLE
                        binding.rvProducts.visibility = View.GONE
                        // A fresh adapter is built for each result and replaces the previous one.
                        val adapter: CategoryAdapter = CategoryAdapter(context!!, it.categories!!, clickListenerViewModel)
                        binding.rvCategories.adapter = adapter
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // INVISIBLE rather than GONE keeps the lists' layout space while the spinner shows.
        binding.rvProducts.visibility = View.INVISIBLE
        binding.rvCategories.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * The map is checked for both keys independently; if both are present, two fragments are sent
     * in turn and the category search is set last. A null map throws at t!!.
     */
    override fun onChanged(t: HashMap<Constants, Any>?) {
        if (t!![Constants.ITEM_DETAILS] != null) {
            val productModel = t[Constants.ITEM_DETAILS] as ProductModel
            val bundle = Bundle()
            // The details fragment reads the product from the "data" argument key.
            bundle.putParcelable("data", productModel)
            val fragment = ProductDetailsFragment()
            fragment.arguments = bundle
            sharedViewModel.setFragment(fragment)
        }
        if (t[Constants.CATEGORY_PRODUCT] != null) {
            val category = t[Constants.CATEGORY_PRODUCT] as CategoriesModel
            val bundle = Bundle()
            // The whole category object is passed under "cat_id", not just an id.
            bundle.putParcelable("cat_id", category)
            val fragment = SearchFragment()
            fragment.arguments = bundle
            sharedViewModel.setFragment(fragment)
        }
    }

    private fun callClinix() {
        val accessToken: String = Utils.getUserToken(context!!)
        val mobileNo: String = addNumberViewBinding.etMobile.text.toString()
        // Only the token and the trimmed number carry data; the remaining arguments are sent as
        // empty strings and an empty list.
        val event = callClinixViewModel.callClinix(
            accessToken,
            mobileNo.trim(),
            "",
            ArrayList<String>(),
            ""
        )
        event.observe(viewLifecycleOwner) {
            // A null event is treated as a connectivity failure and shown with the internet-error
            // message.
            if (it == null) {
                Utils.makeToast(context!!, context!!.resources.getString(R.string.internet_error))
            } else {
                // Success is a string comparison with "200"; only then is the dialog closed, and
                // other codes show the server's message.
                if (it.code == "200") {
                    myDialog.dismissDialog()
                    Utils.makeToast(context!!, "You will soon receive a call from Clinix")
                } else {
                    Utils.makeToast(context!!, it.message)
                    Utils.logDebug(it.message)
                }
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity!!.startActivity(Intent(requireActivity(), LoginActivity::class.java))
    }
}
