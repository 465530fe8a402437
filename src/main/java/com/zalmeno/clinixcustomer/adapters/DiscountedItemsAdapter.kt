/*
 * Displays discounted products as cards, each with an image loaded from a URL. A card shows the
 * name, the pack size, the discount percentage, the rounded discounted price and the original
 * price struck through. A card tap sends the bound product to the shared ClickListenerViewModel
 * under Constants.ITEM_DETAILS. Every row is drawn in this discounted form, whatever its discount
 * value.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.DiscountedItemsViewBinding
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import kotlin.math.roundToInt

class DiscountedItemsAdapter(val context: Context,
                             val discountedItems:List<ProductsApiModel.ProductModel>,
                             val clickListenerViewModel: ClickListenerViewModel):
               RecyclerView.Adapter<DiscountedItemsAdapter.ViewHolder>(){

    inner class ViewHolder(val binding: DiscountedItemsViewBinding)
        :RecyclerView.ViewHolder(binding.root){

            fun onBind(position: Int) {
                val currentItem = discountedItems[position]

                // A TextView marquee only scrolls while the view is selected, so this lets long
                // names scroll.
                binding.tvProductName.isSelected = true //for text marquee
                binding.tvProductName.text = currentItem.name
                binding.tvPacking.text = currentItem.packSize
                binding.tvDiscount.text = "-${currentItem.totalDiscount}%"

                val priceAfterDiscount = currentItem.price.toDouble()-(currentItem.totalDiscount.toDouble()*currentItem.price.toDouble()/100)
                val roundPrice = priceAfterDiscount.roundToInt()
                binding.tvDiscountPrice.text = "Rs. ${Utils.priceFormatter(roundPrice.toDouble())}"
                binding.tvRealPrice.paintFlags = binding.tvRealPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
                binding.tvRealPrice.text = "Rs. ${Utils.priceFormatter(currentItem.price.toDouble())}"

                Utils.loadImageFromUrl(context,currentItem.imageUrl, binding.ivProductImage)
                // currentItem is captured at bind time, so the tap reports the product this card
                // was last bound to.
                binding.cvProductView.setOnClickListener {
                    val map = HashMap<Constants,Any>()
                    map[Constants.ITEM_DETAILS] = currentItem
                    clickListenerViewModel.onClick(map)
                }
            }

    }

    override fun getItemCount(): Int {
        return discountedItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountedItemsAdapter.ViewHolder {
        // attachToRoot is false so RecyclerView can add the card to parent itself.
        val binding:DiscountedItemsViewBinding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.discounted_items_view,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscountedItemsAdapter.ViewHolder, position: Int) {
        holder.onBind(position)
    }

}
