/*
 * Shows the signed-in user's paged purchase history in a list, switching between a spinner, the
 * list and an empty message. onViewCreated first builds the view models and adapter in initObj,
 * then initListeners feeds paged data from PurchasedHistoryViewModel into the adapter and watches
 * the adapter's inserts to choose which of the three views is visible. Row taps arrive through
 * ClickListenerViewModel as a keyed map. An order-detail key hands an OrderDetailsFragment to the
 * activity-scoped SharedViewModel, while a cancel key asks for confirmation and then calls
 * ProductOperationsViewModel. showLoading, hideLoading and noData each set all three views at
 * once, so exactly one is visible after any of them.
 */
package com.zalmeno.clinixcustomer.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.PurchaseHistoryPagedAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentPurchaseHistoryBinding
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.itemsModels.PurchaseHistoryApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.PurchasedHistoryViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel

class PurchaseHistoryFragment : BaseFragment() {

    /**
     * Set in onCreateView, and every other method here reads it, so none of them may run before
     * the view is inflated.
     */
    lateinit var binding: FragmentPurchaseHistoryBinding
    private lateinit var viewModel: PurchasedHistoryViewModel
    lateinit var purchaseHistoryPagedAdapter: PurchaseHistoryPagedAdapter
    lateinit var userToken: String
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var productOperationsViewModel: ProductOperationsViewModel

    /**
     * The title is set at construction, before onCreateView has run.
     */
    init {
        setTitle("Purchase History")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initListeners()
    }

    private fun initObj() {
        // Runs first so the spinner shows while the first page loads; binding is already inflated
        // at this point.
        showLoading()
        userToken = Utils.getUserToken(requireContext())
        // These view models are scoped to this fragment, so the adapter and this fragment share
        // the one ClickListenerViewModel passed below, while SharedViewModel is scoped to the
        // activity and so outlives this fragment.
        viewModel = ViewModelProviders.of(this)[PurchasedHistoryViewModel::class.java]
        clickListenerViewModel = ViewModelProviders.of(this)[ClickListenerViewModel::class.java]
        sharedViewModel = ViewModelProviders.of(requireActivity())[SharedViewModel::class.java]
        productOperationsViewModel =
            ViewModelProviders.of(this)[ProductOperationsViewModel::class.java]
        binding.rvPurchaseHistory.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        purchaseHistoryPagedAdapter = PurchaseHistoryPagedAdapter(requireContext(),clickListenerViewModel)
        binding.rvPurchaseHistory.adapter = purchaseHistoryPagedAdapter
    }

    /**
     * An empty string means no insert has been seen yet; otherwise it holds the first insert's
     * item count as text and is never changed again.
     */
    private var prevCount = ""

    private fun initListeners() {
        viewModel.getPurchaseHistory(userToken).observe(viewLifecycleOwner) {
            // A null list is ignored, leaving the spinner and the 2000 ms fallback to decide what
            // shows.
            it ?: return@observe
            purchaseHistoryPagedAdapter.submitList(it)
        }

        // Fallback in case no insert ever brings rows. If the adapter still has no items after
        // 2000 ms, the empty message replaces the spinner.
        Handler().postDelayed({
            if (purchaseHistoryPagedAdapter.itemCount == 0)
                noData()
        },2000)

        // Any insert that brings rows shows the list, the first one included (a quick reply comes
        // with the first list submitted). The first insert's size is recorded; two empty inserts
        // in a row show the empty view.
        purchaseHistoryPagedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (itemCount > 0)
                    hideLoading()
                // Example: inserts of 0 then 0 items record "0" and then call noData. Inserts of 5
                // then 0 record "5" and never show the empty view, because only a recorded 0
                // qualifies.
                if (prevCount.isNotEmpty()) {
                    if (prevCount.toInt()==0 && itemCount==0)
                        noData()
                } else
                    prevCount = itemCount.toString()
            }
        })

        clickListenerViewModel.mutableLiveClickListener.observe(viewLifecycleOwner) {
            // ORDER_DETAIL is checked first, so a map carrying both keys opens the details and
            // never the cancel dialog.
            if (it[Constants.ORDER_DETAIL] != null) {
                val frag = OrderDetailsFragment()
                val bundle = Bundle()
                // The cast requires the ORDER_DETAIL value to implement Parcelable; any other type
                // throws here.
                bundle.putParcelable("data", it[Constants.ORDER_DETAIL] as Parcelable)
                frag.arguments = bundle
                sharedViewModel.setFragment(frag)
            } else if (it[Constants.CANCEL_ORDER]!=null) {
                AlertDialog.Builder(requireContext())
                    .setTitle("Attention")
                    .setMessage("Are you user you want to cancel the order?")
                    .setCancelable(false)
                    .setPositiveButton("Yes") { _, _ ->
                        val orderItem = it[Constants.CANCEL_ORDER] as PurchaseHistoryApiModel.OrdersHistoryDataModel
                        // The token is read again at confirm time instead of reusing userToken,
                        // and the order id comes from the row model sent under CANCEL_ORDER.
                        productOperationsViewModel.cancelOrder(Utils.getUserToken(requireContext()),orderItem.orderId).observe(this) { data ->
                            if (data == null) {
                                Utils.makeToast(requireContext(), requireContext().resources.getString(R.string.internet_error))
                                return@observe
                            }
                            // Success is the string "200" in the BaseModel code; any other code
                            // shows the server's message as a toast.
                            if ((data as BaseModel).code == "200") {
                                Utils.makeToast(requireContext(), "Order Cancelled")
                                // The row at the POSITION sent with the click gets status "2" in
                                // place, without reloading the paged list.
                                purchaseHistoryPagedAdapter.updateStatus(it[Constants.POSITION] as Int,"2")
                            } else {
                                Utils.makeToast(requireContext(), data.message)
                            }
                        }
                    }
                    .setNegativeButton("No", null)
                    .show()
            }
        }
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.rvPurchaseHistory.visibility = View.INVISIBLE
        binding.tvMsg.visibility = View.INVISIBLE
    }

    /**
     * Called from the insert observer as soon as any insert carries rows.
     */
    private fun hideLoading() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.rvPurchaseHistory.visibility = View.VISIBLE
        binding.tvMsg.visibility = View.INVISIBLE
    }

    /**
     * Reached from the 2000 ms fallback or from two empty inserts in a row.
     */
    private fun noData() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.rvPurchaseHistory.visibility = View.INVISIBLE
        binding.tvMsg.visibility = View.VISIBLE
    }
}
