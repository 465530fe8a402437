package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.LayoutForPurchaseHistoryItemsBinding
import com.zalmeno.clinixcustomer.models.itemsModels.PurchaseHistoryApiModel
import com.zalmeno.clinixcustomer.utilities.Utils

class OrderDetailsAdapter(
    val context: Context,
    val items: List<PurchaseHistoryApiModel.PurchasedItemsModel>
) :
    RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutForPurchaseHistoryItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val model = items[position]
            binding.tvNameTag.text = model.name
            // Quantity is shown as stored, with no formatting.
            binding.tvQtyTag.text = model.quantity
            binding.tvPriceTag.text = Utils.priceFormatter(model.price.toDouble())
            // A stored discount of "5" is shown as "5%".
            binding.tvDisountTag.text = model.discount + "%"
            // The net price is read from the model as given, not derived here from price, quantity
            // and discount.
            binding.tvPriceTotalTag.text = Utils.priceFormatter(model.netPrice.toDouble())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<LayoutForPurchaseHistoryItemsBinding>(
                LayoutInflater.from(context),
                R.layout.layout_for_purchase_history_items,
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }
}
