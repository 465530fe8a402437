/*
 * Shows a paged list of past orders in a RecyclerView, with at most one footer row that reflects
 * the loading state. Orders come in through the PagedListAdapter base, which diffs pages using
 * PurchaseDiffCallback. The private networkState decides whether the footer exists, so
 * getItemCount and getItemViewType both read it, and onBindViewHolder sends each position to the
 * matching holder. Taps on an order or on its cancel button are packed into a map keyed by
 * Constants and passed to the shared ClickListenerViewModel. updateStatus lets a caller change one
 * order's status in place and then redraw.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.databinding.NetworkStateViewBinding
import com.zalmeno.clinixcustomer.databinding.PurchaseHistoryViewBinding
import com.zalmeno.clinixcustomer.models.itemsModels.PurchaseHistoryApiModel.OrdersHistoryDataModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import java.util.HashMap

class PurchaseHistoryPagedAdapter(
    private val context: Context,
    val clickListenerViewModel: ClickListenerViewModel,
) :
    PagedListAdapter<OrdersHistoryDataModel, RecyclerView.ViewHolder>(PurchaseDiffCallback()) {
    /**
     * This is passed to NetworkStateViewHolder on bind, where only LOADING shows the progress bar.
     */
    private var networkState: NetworkState? = null

    class PurchaseDiffCallback : DiffUtil.ItemCallback<OrdersHistoryDataModel>() {
        override fun areItemsTheSame(
            oldItem: OrdersHistoryDataModel,
            newItem: OrdersHistoryDataModel
        ): Boolean {
            // Identity is the order id alone, so an order whose status changed is treated as the
            // same row with new contents, not as a removal plus an insert.
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(
            oldItem: OrdersHistoryDataModel,
            newItem: OrdersHistoryDataModel
        ): Boolean {
            // This relies on OrdersHistoryDataModel's equals to decide whether a row with the same
            // id must be rebound.
            return oldItem == newItem
        }
    }

    /**
     * These view type ids are returned by getItemViewType and checked in onCreateViewHolder; any
     * type other than PURCHASE_VIEW_TYPE inflates the network-state row.
     */
    val PURCHASE_VIEW_TYPE = 1
    val NETWORK_VIEW_TYPE = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PURCHASE_VIEW_TYPE) {
            val binding = DataBindingUtil.inflate<PurchaseHistoryViewBinding>(
                LayoutInflater.from(context), R.layout.purchase_history_view, parent, false
            )
            PurchaseViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<NetworkStateViewBinding>(
                LayoutInflater.from(context), R.layout.network_state_view, parent, false
            )
            NetworkStateViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder built this holder for the view type reported
        // at this position.
        if (getItemViewType(position) == PURCHASE_VIEW_TYPE) {
            (holder as PurchaseViewHolder).onBind(position)
        } else {
            (holder as NetworkStateViewHolder).onBind(networkState)
        }
    }

    // A footer row for the network state is shown while it is not LOADED
    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

    override fun getItemCount(): Int {
        // Example: with 20 loaded orders and networkState LOADING the count is 21; with LOADED or
        // null it is 20.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount is the overridden count that includes the footer. With 20 orders and a footer,
        // position 20 is the footer and positions 0 to 19 are orders.
        return if (hasExtraRow() && position == itemCount - 1) {
            NETWORK_VIEW_TYPE
        } else {
            PURCHASE_VIEW_TYPE
        }
    }

    /**
     * This looks up the model at position in currentList, writes the new status into that same
     * object and redraws every row, because no new list is submitted for diffing. A null
     * currentList fails at the !!.
     */
    fun updateStatus(position: Int, status: String) {
        val model = currentList?.get(position)
        model!!.status = status
        notifyDataSetChanged()
    }

    inner class PurchaseViewHolder(private val binding: PurchaseHistoryViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // On PagedListAdapter, getItem also signals which position is being read, which can
            // prompt the next page to load.
            val model = getItem(position)!!
            binding.tvOrderBy.text = model.orderBy
            binding.tvOrderNo.text = "Order #: ${model.orderId}"
            // netAmount is converted to Double for Utils.priceFormatter, and the result is
            // prefixed with "Rs.".
            binding.tvTotalPrice.text =
                "Rs. ${Utils.priceFormatter(
                    model.netAmount.toDouble()
                )}"
            // The cancel button is reset to visible first because the holder may be recycled from
            // a cancelled or delivered row that hid it. Statuses "2" and "4" hide it again below.
            binding.cvCancelOrder.visibility = View.VISIBLE
            // Status codes "0" to "4" map to labels; any other code sets no label here.
            when (model.status) {
                "0" -> binding.tvStatus.text = "Pending"
                "1" -> binding.tvStatus.text = "Processing"
                "2" -> {
                    binding.tvStatus.text = "Cancelled"
                    binding.cvCancelOrder.visibility = View.GONE
                }
                "3" -> binding.tvStatus.text = "En-Route"
                "4" -> {
                    binding.tvStatus.text = "Delivered"
                    binding.cvCancelOrder.visibility = View.GONE
                }
            }
            binding.tvOrderPlaceTime.text = "Placed at: ${model.orderTime}"
            // Both null and an empty string count as not delivered. INVISIBLE keeps the view's
            // space in the layout, so the row height does not change.
            if (model.deliveryTime != null && model.deliveryTime != "") {
                binding.tvDeliveredTime.visibility = View.VISIBLE
                binding.tvDeliveredTime.text = "Delivered at: ${model.deliveryTime}"
            } else {
                binding.tvDeliveredTime.visibility = View.INVISIBLE
            }

            // The listener captures this bind's model, so a recycled holder reports the order it
            // currently shows.
            binding.cvOrder.setOnClickListener {
                val map = HashMap<Constants, Any>()
                map[Constants.ORDER_DETAIL] = model
                clickListenerViewModel.onClick(map)
            }
            binding.cvCancelOrder.setOnClickListener {
                val map = HashMap<Constants, Any>()
                map[Constants.CANCEL_ORDER] = model
                // This is the position at bind time, the same kind of index that updateStatus
                // takes.
                map[Constants.POSITION] = position
                clickListenerViewModel.onClick(map)

            }
        }


    }

    inner class NetworkStateViewHolder(private val binding: NetworkStateViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(networkState: NetworkState?) {
            // Only LOADING shows the spinner; any other non-LOADED state shows the row without it.
            if (networkState != null && networkState == NetworkState.LOADING) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

}
