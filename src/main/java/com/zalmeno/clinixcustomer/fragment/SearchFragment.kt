/*
 * Shows a two-column grid of products that match the typed keyword and the chosen category, and
 * lets the user add a product to the cart, open its details, or pick a category from a dialog.
 * onViewCreated sets things up in order: initObj, then initDialog, then initListeners. Both text
 * changes and category picks call searchProduct with the current keyword and catId. Clicks from
 * the adapters reach onChanged as a map keyed by Constants through ClickListenerViewModel's live
 * data. onDestroyView resets both filters, so a recreated view starts again from the fragment
 * arguments.
 */
package com.zalmeno.clinixcustomer.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.LoginActivity
import com.zalmeno.clinixcustomer.adapters.CategoryAdapter
import com.zalmeno.clinixcustomer.adapters.ProductsSimpleAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentSearchProductBinding
import com.zalmeno.clinixcustomer.databinding.RecyclerViewDialogBinding
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.CartEntity
import com.zalmeno.clinixcustomer.models.itemsModels.CategoriesApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.SearchProductViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import com.google.gson.Gson

/**
 * Also acts as the login dialog's click listener: onClick ignores `which`, so every button that
 * calls it opens LoginActivity.
 */
class SearchFragment : BaseFragment, Observer<HashMap<Constants, Any>>, DialogInterface.OnClickListener {

    constructor() {
        setTitle("Search Product")
    }

    private lateinit var binding: FragmentSearchProductBinding
    private lateinit var searchProductViewModel: SearchProductViewModel
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var myDialog: MyDialog
    private lateinit var productsSimpleAdapter: ProductsSimpleAdapter
    private lateinit var categoryModel: CategoriesApiModel.CategoriesModel
    private lateinit var categoryAdapter: CategoryAdapter

    private lateinit var recyclerViewDialogBinding: RecyclerViewDialogBinding

    private var categoriesList: List<CategoriesApiModel.CategoriesModel>? = null
    private lateinit var productOperationsViewModel: ProductOperationsViewModel
    /**
     * Set from the Constants.POSITION entry of an add-to-cart click.
     */
    var position = 0
    /**
     * catId and keyword are sent together on every search, so changing one filter keeps the other
     * filter's current value.
     */
    private var catId = ""
    private var keyword = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_product, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initDialog()
        initListeners()

    }

    /**
     * Must run before initListeners, which observes clickListenerViewModel. A category Parcelable
     * under "cat_id" is cast to CategoriesModel and starts a search at once. The category list is
     * fetched whether or not that argument exists, so the picker dialog has data.
     */
    private fun initObj() {
        searchProductViewModel = ViewModelProviders.of(this).get(SearchProductViewModel::class.java)
        clickListenerViewModel = ViewModelProviders.of(this).get(ClickListenerViewModel::class.java)
        productOperationsViewModel = ViewModelProviders.of(this).get(ProductOperationsViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        binding.rvProducts.layoutManager = GridLayoutManager(context!!, 2)
        val args = arguments
        if (args != null) {
            val category = args.getParcelable<Parcelable>("cat_id")
            if (category != null) {

                this.categoryModel = category as CategoriesApiModel.CategoriesModel
                this.catId = categoryModel.id
                binding.tvCategoryName.text = categoryModel.name
                showLoading()
                searchProduct(keyword, catId)

            }

        }

        getCategories()
    }

    /**
     * The dialog and its binding are built once and reused; a fresh CategoryAdapter is attached
     * each time the dialog opens.
     */
    private fun initDialog() {
        myDialog = MyDialog(context!!)
        val layoutInflater = LayoutInflater.from(context)
        recyclerViewDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.recycler_view_dialog, null, false)
        myDialog.setView(recyclerViewDialogBinding.root)
        myDialog.setCancelable(true)
        recyclerViewDialogBinding.rvDialogItems.layoutManager = GridLayoutManager(context, 2)
    }

    private fun initListeners() {
        clickListenerViewModel.mutableLiveClickListener.observe(this, this)
        binding.svSearchProduct.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling; searching happens on
            // every text change instead.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Empty text starts no search, so the last results and the last non-empty keyword
                // stay. For example, typing "ab" and then deleting it searches "ab", then "a", and
                // keyword stays "a".
                if (newText.isNotEmpty()) {
                    showLoading()
                    keyword = newText
                    searchProduct(keyword, catId)
                    return true
                }
                return false
            }
        })

        binding.tvCategoryName.setOnClickListener {

            // If categories have not loaded yet, the fetch is retried and the user has to tap
            // again; the dialog is not opened.
            if (categoriesList == null || categoriesList!!.isEmpty()) {
                Utils.makeToast(context!!,"Loading Categories.. Try Again")
                getCategories()
                return@setOnClickListener
            }

            myDialog.showDialog()
            // The window is sized after showDialog, once the dialog's window is available, so the
            // picker fills the screen.
            myDialog.getInstance().window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            categoryAdapter = CategoryAdapter(context!!, categoriesList!!, clickListenerViewModel)
            recyclerViewDialogBinding.rvDialogItems.adapter = categoryAdapter
            recyclerViewDialogBinding.tvDialogTitle.text = "Select Category"
        }
    }

    /**
     * Each call adds another observer to the returned LiveData. categoriesList changes only when a
     * CategoriesApiModel arrives with a non-empty list, so a failed or empty reply keeps the
     * earlier list.
     */
    private fun getCategories() {
        productOperationsViewModel.getCategories().observe(this, Observer {
            if (it != null) {
                if (it is CategoriesApiModel) {
                    if (it.categories != null && !it.categories.isEmpty()) {
                        categoriesList = it.categories.toMutableList()
                    }
                }
            }
        })
    }

    /**
     * hideLoading runs first on every reply. A code of "200" with products replaces the grid's
     * adapter. Any other code, or an empty list, shows the message view. A null reply shows the
     * network toast, and the grid keeps its previous adapter.
     */
    private fun searchProduct(keyword: String, id: String) {
        searchProductViewModel.getSearchResults(Utils.getUserToken(context!!), keyword, id).observe(this, Observer {
            hideLoading()
            if (it != null) {
                if (it.code == "200") {
                    if (!it.products.isEmpty()) {
                        productsSimpleAdapter = ProductsSimpleAdapter(context!!, it.products as MutableList<ProductsApiModel.ProductModel>, clickListenerViewModel)
                        binding.rvProducts.adapter = productsSimpleAdapter
                    } else {
                        noData()
                    }
                } else {
                    noData()
                }
            } else {
                Utils.makeToast(context!!, context!!.resources.getString(R.string.internet_error))
            }
        })
    }

    /**
     * The filters and the SearchView query are cleared before super, while binding is still
     * usable.
     */
    override fun onDestroyView() {
        Utils.logDebug("Fragment View Destroyed")
        catId = ""
        keyword = ""
        binding.svSearchProduct.setQuery(keyword, false)
        binding.svSearchProduct.clearFocus()
        super.onDestroyView()
    }

    /**
     * The loading, result and empty states each set all three views, so they can be called in any
     * order without leftover visibility.
     */
    private fun showLoading() {
        binding.tvMsg.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.rvProducts.visibility = View.INVISIBLE
    }

    private fun hideLoading() {
        binding.tvMsg.visibility = View.GONE
        binding.progressBar.visibility = View.INVISIBLE
        binding.rvProducts.visibility = View.VISIBLE

    }

    private fun noData() {
        binding.tvMsg.visibility = View.VISIBLE
        binding.rvProducts.visibility = View.GONE
        binding.progressBar.visibility = View.INVISIBLE
    }

    // Handles clicks coming from the product and category adapters
    override fun onChanged(map: HashMap<Constants, Any>?) {
        // Throws if the live data emits null.
        map!!
        // The keys are checked one after another, not as alternatives, so a map with several keys
        // runs every matching branch in this order.
        if (map[Constants.ADD_TO_CART] != null) {
            // An empty token counts as logged out, and the login dialog is shown instead of adding
            // to the cart.
            if (Utils.getUserToken(context!!) != "") {
                val productModel = map[Constants.ADD_TO_CART] as ProductsApiModel.ProductModel
                position = map[Constants.POSITION] as Int
                addToCart(productModel)
            } else {
                Utils.loginDialog(context!!,this)
            }
        }
        // The product is handed to ProductDetailsFragment under "data", and the swap is left to
        // whatever observes SharedViewModel.
        if (map[Constants.ITEM_DETAILS] != null) {

            val product = map[Constants.ITEM_DETAILS] as ProductsApiModel.ProductModel

            val bundle = Bundle()
            bundle.putParcelable("data", product)
            val productDetailsFragment = ProductDetailsFragment()
            productDetailsFragment.arguments = bundle
            sharedViewModel.setFragment(productDetailsFragment)
        }
        // A category pick keeps the current keyword, updates the label, closes the picker and
        // searches again.
        if (map[Constants.CATEGORY_PRODUCT] != null) {
            categoryModel = map[Constants.CATEGORY_PRODUCT] as CategoriesApiModel.CategoriesModel
            binding.tvCategoryName.text = categoryModel.name
            catId = categoryModel.id
            showLoading()
            myDialog.dismissDialog()
            searchProduct(keyword, catId)
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity!!.startActivity(Intent(requireActivity(), LoginActivity::class.java))
    }

    /**
     * Sends a one-element JSON array built by Gson, with quantity "1", along with the user token.
     * A null reply shows the network toast. A BaseModel reply with code "200" shows success, and
     * any other code shows the server's message. Replies of any other type are ignored.
     */
    private fun addToCart(product: ProductsApiModel.ProductModel) {
        val cartModel = CartEntity()
        cartModel.itemId = product.productId

        cartModel.itemQuantity = "1"

        val list = ArrayList<CartEntity>()
        list.add(cartModel)
        productOperationsViewModel.addToCart(Utils.getUserToken(context!!), Gson().toJson(list), "1").observe(this, Observer {
            if (it == null) {
                Utils.makeToast(context!!, getString(R.string.internet_error))
                return@Observer
            }
            if (it is BaseModel) {
                if (it.code == "200") {
                    Utils.makeToast(context!!, "Successful")
                } else {
                    Utils.makeToast(context!!, it.message)
                }
            }
        })
    }

}
