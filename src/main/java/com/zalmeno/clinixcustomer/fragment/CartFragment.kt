/*
 * Shows the shopping cart and lets the user tick lines to buy, then passes the ticked lines to
 * checkout. When a token string is stored, the cart comes from the server through
 * ProductOperationsViewModel; otherwise it is observed from the local database's cart DAO.
 * Adapters report taps as maps on the shared ClickListenerViewModel, and one observer sends each
 * map key to a removal, a selection change, an add or a product details screen. The ticked lines
 * build up in itemsToBuy, whose stored totals drive the count, price and savings labels and the
 * checkout bundle. An empty cart swaps the same RecyclerView over to a two-column grid of
 * discounted items.
 */
package com.zalmeno.clinixcustomer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.adapters.CartAdapter
import com.zalmeno.clinixcustomer.adapters.DiscountedItemsAdapter
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.databinding.AddNumberViewBinding
import com.zalmeno.clinixcustomer.databinding.FragmentCartBinding
import com.zalmeno.clinixcustomer.interfaces.UpdateActivity
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.CartEntity
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.DiscountedItemsApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.CallClinixViewModel
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import com.google.gson.Gson

/**
 * Navigation goes through SharedViewModel.setFragment with the next fragment and its argument
 * bundle, so the fragment starts no transactions itself.
 */
class CartFragment : BaseFragment() {

    private lateinit var binding: FragmentCartBinding
    private lateinit var addNumberViewBinding: AddNumberViewBinding
    /**
     * Holds the last server cart response; it stays null on the local cart path, and then checkout
     * gets no "address" list.
     */
    private var cartApiModel: CartApiModel? = null

    /**
     * Scoped to this fragment and handed to each adapter, so rows post their click maps here and
     * the observer in initListeners reacts to them.
     */
    lateinit var clickListenerViewModel: ClickListenerViewModel
    lateinit var sharedViewModel: SharedViewModel
    private lateinit var productsOperationsViewModel: ProductOperationsViewModel
    private lateinit var callClinixViewModel: CallClinixViewModel

    private lateinit var myDialog: MyDialog
    /**
     * The full list of cart lines on screen. On the server path the adapter is built on this same
     * list; on the local path the adapter gets a copy of the list that holds the same line
     * objects.
     */
    private lateinit var items: MutableList<CartApiModel.CartItemsModel>
    /**
     * The ticked subset of items; all totals and the checkout bundle are computed from it alone.
     */
    private lateinit var itemsToBuy: MutableList<CartApiModel.CartItemsModel>
    private lateinit var cartAdapter: CartAdapter
    /**
     * Set in onAttach from the host activity and called after each server load writes the cart
     * count.
     */
    private var updateActivity: UpdateActivity? = null

    init {
        setTitle("Cart")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field, so none of the other methods may run before
        // this inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initObj must run first: it creates the view models, the lists and the dialog binding
        // that initListeners attaches listeners to.
        initObj()
        initListeners()
    }

    private fun initObj() {
        showLoading()
        // This fragment owns the product and click view models, while SharedViewModel comes from
        // the activity so that setFragment reaches whatever code handles navigation there.
        productsOperationsViewModel = ViewModelProviders.of(this).get(
            ProductOperationsViewModel::class.java
        )
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(
            SharedViewModel::class.java
        )
        clickListenerViewModel = ViewModelProviders.of(this).get(
            ClickListenerViewModel::class.java
        )
        callClinixViewModel = ViewModelProviders.of(this).get(
            CallClinixViewModel::class.java
        )
        initDialog()
        items = ArrayList()
        itemsToBuy = ArrayList()
        // A vertical list is the default; loadDiscountedItems may later replace it with a grid and
        // showCartData puts it back.
        binding.rvCartItems.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        // Runs last, once the lists and view models it uses exist.
        loadCartItems()
    }

    private fun initDialog() {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with no parent because the view goes into the dialog, not into the fragment
        // layout.
        addNumberViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.add_number_view, null, false)
        myDialog = MyDialog(requireContext())
        myDialog.setView(addNumberViewBinding.root)
        myDialog.setCancelable(true)
        // Fills in the stored customer number so the user can request a call without typing it
        // again.
        addNumberViewBinding.etMobile.setText(
            SharedPrefHelper.readString(
                requireContext(),
                requireContext().resources.getString(R.string.cus_m_num)
            )
        )
    }

    private fun initListeners() {
        // Both branches rebuild itemsToBuy from scratch in addAllProductsToCheckout, so ticking
        // the box replaces any selection made one line at a time.
        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
            //add all items to checkout for payment
                addAllProductsToCheckout(true)
            else
            //remove all items from checkout
                addAllProductsToCheckout(false)
        }
        // The outer button only opens the dialog; the call request is sent by the dialog's own
        // button below.
        binding.cvCallClinix.setOnClickListener { myDialog.showDialog() }
        addNumberViewBinding.cvCallClinix.setOnClickListener {
            // The number is only sent when this check passes; otherwise the field takes focus and
            // shows the error.
            if (Utils.validateMobileOrLandlineNo(addNumberViewBinding.etMobile.text.toString())) {
                callClinix()
            } else {
                addNumberViewBinding.etMobile.requestFocus()
                addNumberViewBinding.etMobile.error = "Invalid Mobile/Landline number"
            }
        }
        // Each key is tested separately, so a single map can set off several actions, in the order
        // removal, selection, add, details.
        clickListenerViewModel.mutableLiveClickListener.observe(this, Observer { map ->
            if (map!![Constants.REMOVE_FROM_CART] != null) {
                val cartModel = map[Constants.REMOVE_FROM_CART] as CartApiModel.CartItemsModel?
                if (Utils.getUserToken(requireContext()).length > 0) {
                    removeFromCart(cartModel!!)
                } else {
                    Database(requireContext()).cartEntityDao().deleteItemFromCart(cartModel!!.itemId)
                }
            }
            if (map[Constants.ADD_TO_CHECKOUT] != null) {
                val pos = map[Constants.POSITION] as Int?
                binding.rvCartItems.scrollToPosition(pos!!)
                val item = map[Constants.ADD_TO_CHECKOUT] as CartApiModel.CartItemsModel?
                if (item!!.isBuying!!) {
                    binding.cvCartDetails.visibility = View.VISIBLE
                    try {
                        // A priceAfterDiscount of 0 means no discount, so the list price is used:
                        // price 100 and quantity 3 give total "300.0", while priceAfterDiscount 80
                        // gives 80 * 3 = "240". If parsing throws, the error is only logged and
                        // the item is added with whatever total it already held.
                        if (item.priceAfterDiscount == 0)
                            item.total = ((item.price.toDouble() * item.quantity.toInt())).toString()
                        else
                            item.total = ((item.priceAfterDiscount * item.quantity.toInt())).toString()
                    } catch (e: Exception) {
                        Utils.sendLogToCrashlytics(e.toString())
                    }

                    itemsToBuy.add(item)
                } else {
                    // Removes the first element equal to item; the details card hides only when
                    // nothing is left ticked.
                    itemsToBuy.remove(item)
                    if (itemsToBuy.isEmpty())
                        binding.cvCartDetails.visibility = View.GONE
                }

                binding.tvTotalItems.text = itemsToBuy.size.toString()
                binding.tvTotalPrice.text = "Rs. " + Utils.priceFormatter(calculateItemsDetails(itemsToBuy))
                // For the 240 total above, the savings are 300 - 240 = 60, so the label reads "You
                // saved Rs. 60"; with no discount the label is cleared.
                val saved = calculateTotalDiscount(itemsToBuy)
                if (saved > 0.0)
                    binding.tvTotalSaved.text =
                        "You saved Rs. " + Utils.priceFormatter(calculateTotalDiscount(itemsToBuy))
                else
                    binding.tvTotalSaved.text = ""
            }
            if (map[Constants.ADD_TO_CART] != null) {
                val cartModel = map[Constants.ADD_TO_CART] as CartApiModel.CartItemsModel?
                if (Utils.getUserToken(requireContext()).length > 0) {
                    showLoading()
                    addToCart(cartModel!!)
                } else {
                    addToLocalCart(cartModel!!)
                }

            }
            if (map[Constants.ITEM_DETAILS] != null) {
                val productModel = map[Constants.ITEM_DETAILS] as ProductsApiModel.ProductModel?
                val bundle = Bundle()
                // ProductDetailsFragment reads the model under the "data" key.
                bundle.putParcelable("data", productModel)
                val productDetailsFragment = ProductDetailsFragment()
                productDetailsFragment.arguments = bundle
                sharedViewModel.setFragment(productDetailsFragment)
            }
        })
        binding.cvCheckout.setOnClickListener(View.OnClickListener {
            // Checkout is blocked until at least one line is ticked.
            if (itemsToBuy.size == 0) {
                Utils.makeToast(requireContext(), "Please select items to buy")
                return@OnClickListener
            }
            val bundle = Bundle()
            if (cartApiModel != null)
                // The delivery addresses come from the last server response, so a local cart
                // passes none.
                bundle.putStringArrayList("address", cartApiModel!!.addressList)
            val gson = Gson()
            // The ticked lines are sent as a JSON string, with their totals as already computed,
            // so the next screen does not recalculate them.
            val data = gson.toJson(itemsToBuy)
            bundle.putString("data", data)
            // Sent as Double strings, for example "240.0" for the grand total and "60.0" for the
            // discount.
            bundle.putString("grand_total", calculateItemsDetails(itemsToBuy).toString())
            bundle.putString("total_items", itemsToBuy.size.toString())
            bundle.putString("total_discount", calculateTotalDiscount(itemsToBuy).toString())
            val checkoutFragment = CheckoutFragment()
            checkoutFragment.arguments = bundle
            sharedViewModel.setFragment(checkoutFragment)
        })
    }

    private fun addAllProductsToCheckout(isBuying: Boolean) {
        // Clearing first means every pass adds each line only once, even if some lines were
        // already ticked.
        itemsToBuy.clear()
        for (item in items) {
            item.isBuying = isBuying
            if (item.isBuying!!) {
                binding.cvCartDetails.visibility = View.VISIBLE
                // Uses the same total rule as a single tick, so a line costs the same whichever
                // way it was selected.
                try {
                    if (item.priceAfterDiscount == 0)
                        item.total = ((item.price.toDouble() * item.quantity.toInt())).toString()
                    else
                        item.total = ((item.priceAfterDiscount * item.quantity.toInt())).toString()
                } catch (e: Exception) {
                    Utils.sendLogToCrashlytics(e.toString())
                }

                itemsToBuy.add(item)
            } else {
                itemsToBuy.remove(item)
            }
            // The labels are rewritten on every pass, so after the loop they show the final
            // selection.
            binding.tvTotalItems.text = itemsToBuy.size.toString()
            binding.tvTotalPrice.text = "Rs. " + Utils.priceFormatter(calculateItemsDetails(itemsToBuy))
            val saved = calculateTotalDiscount(itemsToBuy)
            if (saved > 0.0)
                binding.tvTotalSaved.text =
                    "You saved Rs. " + Utils.priceFormatter(calculateTotalDiscount(itemsToBuy))
            else
                binding.tvTotalSaved.text = ""
        }
        if (itemsToBuy.isEmpty())
            binding.cvCartDetails.visibility = View.GONE
        // Pushes the changed isBuying flags back to the rows so their checkboxes match the select
        // all state.
        cartAdapter.updateList(items)
    }

    private fun callClinix() {
        // Only the token and the trimmed number carry data; the other arguments are empty.
        val event = callClinixViewModel.callClinix(
            Utils.getUserToken(requireContext()),
            addNumberViewBinding.etMobile.text.toString().trim(), "", ArrayList(),
            ""
        )
        event.observe(viewLifecycleOwner, Observer { baseModel ->
            if (baseModel == null) {
                Utils.makeToast(
                    requireContext(),
                    requireContext().resources.getString(R.string.internet_error)
                )
                return@Observer
            }
            // Success is the string code "200"; only then does the dialog close. Any other code
            // shows the server's message and keeps the dialog open for another try.
            if (baseModel.code.equals("200")) {
                myDialog.dismissDialog()
                Utils.makeToast(requireContext(), "You will soon receive a call from Clinix")
            } else {
                Utils.makeToast(requireContext(), baseModel.message)
                Utils.logDebug(baseModel.message)
            }
        })
    }

    /**
     * The savings are the full list price of every ticked line minus the sum of their stored
     * totals, so a line that was never totalled counts in the first sum but not in the second.
     */
    private fun calculateTotalDiscount(itemsToBuy: List<CartApiModel.CartItemsModel>): Double {
        var totalPrice = 0.0
        for (item in itemsToBuy) {
            totalPrice += item.price.toDouble() * item.quantity.toDouble()
        }
        return totalPrice - calculateItemsDetails(itemsToBuy)
    }

    /**
     * Sends the line through the same addToCart call as an add, but with "0" as the last argument
     * where addToCart passes "1", plus the line's id and quantity as a one element JSON array.
     */
    private fun removeFromCart(product: CartApiModel.CartItemsModel) {
        val cartItem = CartEntity()
        cartItem.itemId = product.itemId
        cartItem.itemQuantity = product.quantity

        val cartItemList = ArrayList<CartEntity?>()
        cartItemList.add(cartItem)

        val itemsList = Gson().toJson(cartItemList)

        val event = productsOperationsViewModel.addToCart(
            Utils.getUserToken(requireContext()), itemsList, "0"
        )
        event.observe(
            this,
            Observer { result ->
                if (result == null) {
                    Utils.makeToast(requireContext(), getString(R.string.internet_error))
                    return@Observer
                }
                if (result is BaseModel) {
                    // On success the cart is reloaded from the server, which also clears the
                    // current selection.
                    if (result.code.equals("200")) {
                        showLoading()
                        loadCartItems()
                        Utils.makeToast(requireContext(), "Successful")
                    } else {
                        Utils.makeToast(requireContext(), result.message)
                    }

                }
            }
        )
    }

    private fun loadCartItems() {
        // Any reload drops the selection and hides the details card, since the rebuilt lines
        // arrive unticked.
        itemsToBuy.clear()
        binding.cvCartDetails.visibility = View.GONE
        // The path is chosen by whether the stored token string under cus_token is non-empty; an
        // empty string falls through to the local cart.
        if (SharedPrefHelper.readString(
                requireContext(),
                requireContext().resources.getString(R.string.cus_token)
            ).length > 0
        ) {
            val event = productsOperationsViewModel.getCartItems(
                Utils.getUserToken(requireContext())
            )
            event.observe(this, Observer { result ->
                if (result == null) {
                    noData()
                    loadDiscountedItems()
                    return@Observer
                }
                hideLoading()
                if (result is CartApiModel) {
                    cartApiModel = result
                    // Cleared before the empty check so an empty response also leaves items empty.
                    items.clear()
                    if (result.cartItems == null || result.cartItems!!.size == 0) {
                        // Stores "0" as the cart count for an empty cart, or the line count in the
                        // other branch below.
                        SharedPrefHelper.writeString(
                            requireContext(),
                            requireContext().resources.getString(R.string.cart_items),
                            "0"
                        )
                        updateActivity!!.updateActivity("1")
                        noData()
                        loadDiscountedItems()
                    } else {
                        showCartData()
                        items.addAll(result.cartItems!!)
                        // A new adapter is built for each response, and its list is the same items
                        // list that select all later passes to updateList.
                        cartAdapter = CartAdapter(requireContext(), items, clickListenerViewModel)
                        binding.rvCartItems.adapter = cartAdapter
                        SharedPrefHelper.writeString(
                            requireContext(),
                            requireContext().resources.getString(R.string.cart_items),
                            items.size.toString()
                        )
                        updateActivity!!.updateActivity("1")

                        // The totals restart at zero for the fresh, unticked lines.
                        itemsToBuy.clear()
                        binding.tvTotalItems.text = itemsToBuy.size.toString()
                        binding.tvTotalPrice.text = Utils.priceFormatter(calculateItemsDetails(itemsToBuy))
                    }
                }
            })
        } else {
            loadLocalCartItems()
        }
    }

    private fun loadLocalCartItems() {
        Database(requireContext()).cartEntityDao().getCartItemsLiveData().observe(
            this,
            Observer { cartModels ->
                // Each emission rebuilds the list, so the selection starts again as in
                // loadCartItems; a ticked line's stored isBuying is reset to match.
                itemsToBuy.clear()
                binding.cvCartDetails.visibility = View.GONE
                // Unticks every emitted line so the rows agree with the now empty itemsToBuy.
                cartModels?.forEach { it.isBuying = false }
                if (cartModels != null && !cartModels.isEmpty()) {
                    hideLoading()
                    showCartData()
                    // the local cart emits its full content on every change
                    items.clear()
                    items.addAll(cartModels)
                    // The adapter gets a copy of the list, but the line objects are the ones held
                    // in items, so isBuying changes are seen by both.
                    cartAdapter = CartAdapter(requireContext(), cartModels.toMutableList(), clickListenerViewModel)
                    binding.rvCartItems.adapter = cartAdapter
                } else {
                    noData()
                    loadDiscountedItems()
                    binding.cvCartDetails.visibility = View.GONE
                }
            })
    }

    private fun loadDiscountedItems() {
        val event = productsOperationsViewModel.getDiscountedItems(
            Utils.getUserToken(requireContext())
        )
        // Stops quietly on a null result, a code other than "200" or an empty list, so the plain
        // empty message stays on screen.
        event.observe(this, Observer { result ->
            if (result == null)
                return@Observer
            val discountedItemsApiModel = result as DiscountedItemsApiModel
            if (discountedItemsApiModel.code.equals("200")) {
                if (discountedItemsApiModel.discountedItemsList.isEmpty())
                    return@Observer

                binding.tvDiscountTitle.visibility = View.VISIBLE
                // noData made the list invisible, so it is shown again to host the discounted
                // items.
                binding.rvCartItems.visibility = View.VISIBLE
                val discountedItemsAdapter = DiscountedItemsAdapter(
                    requireContext(),
                    discountedItemsApiModel.discountedItemsList.toMutableList(),
                    clickListenerViewModel
                )
                binding.rvCartItems.adapter = discountedItemsAdapter
                // Two columns; showCartData switches back to a vertical list when cart lines
                // return.
                binding.rvCartItems.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            }
        })
    }

    /**
     * Posts one line with its id and quantity as a JSON array, passing "1" as the last argument,
     * then reloads the cart from the server on a "200" code.
     */
    private fun addToCart(product: CartApiModel.CartItemsModel) {
        val cartItem = CartEntity()
        cartItem.itemId = product.itemId
        cartItem.itemQuantity = product.quantity

        val cartList = ArrayList<CartEntity?>()
        cartList.add(cartItem)

        val event = productsOperationsViewModel.addToCart(
            Utils.getUserToken(requireContext()),
            Gson().toJson(cartList), "1"
        )

        event.observe(
            this,
            Observer { result ->
                if (result == null) {
                    Utils.makeToast(requireContext(), getString(R.string.internet_error))
                    return@Observer
                }
                if (result is BaseModel) {
                    if (result.code.equals("200")) {
                        Utils.makeToast(requireContext(), "Successful")
                        loadCartItems()
                    } else {
                        Utils.makeToast(requireContext(), result.message)
                    }
                }
            }
        )
    }

    private fun calculateItemsDetails(itemsToBuy: List<CartApiModel.CartItemsModel>): Double {
        var totalPrice = 0.0
        for (item in itemsToBuy)
            totalPrice += item.total.toDouble()
        return totalPrice
    }

    private fun addToLocalCart(product: CartApiModel.CartItemsModel) {
        // Writes straight through the DAO; the LiveData observer in loadLocalCartItems then
        // redraws the list.
        Database(requireContext()).cartEntityDao().addItemToCart(product)
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.tvMsg.visibility = View.GONE
    }

    private fun hideLoading() {
        // INVISIBLE keeps the spinner's space in the layout, so the views around it do not shift.
        binding.progressBar.visibility = View.INVISIBLE
        binding.tvMsg.visibility = View.GONE
    }

    /**
     * Offers the call request in place of checkout, and hides select all, since there is nothing
     * to tick.
     */
    private fun noData() {
        binding.cbSelectAll.visibility = View.GONE
        binding.tvMsg.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        binding.cvCallClinix.visibility = View.VISIBLE
        binding.cvCheckout.visibility = View.INVISIBLE
        binding.rvCartItems.visibility = View.INVISIBLE
    }

    /**
     * Reverses noData and also hides the discounted items title left from an earlier empty cart.
     */
    private fun showCartData() {
        binding.cbSelectAll.visibility = View.VISIBLE
        binding.cvCheckout.visibility = View.VISIBLE
        binding.cvCallClinix.visibility = View.GONE
        binding.tvDiscountTitle.visibility = View.GONE
        binding.tvMsg.visibility = View.GONE
        // A list again, where the empty cart's discounted items left their grid.
        binding.rvCartItems.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a HomeActivity; any other activity makes this cast throw a
        // ClassCastException.
        updateActivity = context as HomeActivity?
    }
}
