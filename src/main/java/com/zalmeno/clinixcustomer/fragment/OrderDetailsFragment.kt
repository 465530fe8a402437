/*
 * Shows one past order from a parcelable record passed in the arguments. It fills the item count
 * and the totals, and lists the purchased items in a vertical RecyclerView through
 * OrderDetailsAdapter. The title is set in init through BaseFragment's setTitle before any view
 * exists. All binding work happens in initObj, which onViewCreated calls after the layout is
 * inflated.
 */
package com.zalmeno.clinixcustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.OrderDetailsAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentOrderDetailBinding
import com.zalmeno.clinixcustomer.models.itemsModels.PurchaseHistoryApiModel
import com.zalmeno.clinixcustomer.utilities.Utils

class OrderDetailsFragment : BaseFragment() {
    lateinit var binding: FragmentOrderDetailBinding
    lateinit var orderDetailsAdapter: OrderDetailsAdapter

    init {
        setTitle("Order Detail")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initListeners()
    }

    private fun initObj() {
        val bundle = requireArguments()
        // The !! throws NullPointerException when no "data" entry is present, so callers must
        // always put the order under that key.
        val data =
            bundle.getParcelable<PurchaseHistoryApiModel.OrdersHistoryDataModel>("data")!!
        // The ArrayList constructor copies the purchased items into a new list for the count and
        // the adapter.
        val items = ArrayList(data.purchasedItemsList)
        binding.rvPurchaseHistory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.tvTotalItemsCount.text = "Total Items: " + items.size
        binding.tvGrossTotal.text = Utils.priceFormatter(data.netAmount.toDouble() - 99)
        // The discount is shown with a percent suffix, so a value of 10 reads "10 %".
        binding.tvDisTotal.text = data.totalDiscount.toString() + " %"
        binding.tvNetTotal.text = Utils.priceFormatter(data.netAmount.toFloat().toDouble())

        orderDetailsAdapter = OrderDetailsAdapter(requireContext(), items)
        binding.rvPurchaseHistory.adapter = orderDetailsAdapter
    }

    private fun initListeners() {

    }
}
