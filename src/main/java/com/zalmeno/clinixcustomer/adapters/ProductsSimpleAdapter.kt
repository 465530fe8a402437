/*
 * Shows a fixed, non-paged list of products in a RecyclerView using the same product card layout,
 * with a plain or discounted price, an image and a tap handler. The adapter owns the list; its
 * inner ViewHolder reads products and context from it by position. updateData changes an item's
 * cart status and then redraws the whole list, and taps send the product to the shared
 * ClickListenerViewModel.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.ProductViewBinding
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.bumptech.glide.Glide

import kotlin.math.roundToInt

class ProductsSimpleAdapter (
    val context:Context,
    val products: List<ProductsApiModel.ProductModel>,
    val clickListenerViewModel: ClickListenerViewModel
    ): RecyclerView.Adapter<ProductsSimpleAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val productViewBinding: ProductViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.product_view,parent,false)

        return ViewHolder(productViewBinding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.onBind(position)
    }

    /**
     * Mutates the item at position, then redraws every row rather than only that one; a position
     * outside the list throws from the lookup.
     */
    fun updateData(status: String,position: Int){
        products[position].isCart = status
        this.notifyDataSetChanged()
    }

    /**
     * Inner so that onBind can read the adapter's products and context directly.
     */
    inner class ViewHolder(val binding:ProductViewBinding) : RecyclerView.ViewHolder(binding.root){

        fun onBind(position: Int){
            with(binding){
                val pharmaItem = products[position]

                tvProductName.text = pharmaItem.name
                // Same discount rule as the paged adapter: an empty or zero totalDiscount means a
                // plain price. Otherwise price 200 with totalDiscount 10 gives 200 - 20 = 180.
                if (pharmaItem.totalDiscount.isNotEmpty() && pharmaItem.totalDiscount.toDouble() != 0.0) {
                    tvPrice.visibility = View.INVISIBLE
                    cvDiscountPrice.visibility = View.VISIBLE
                    tvRealPrice.visibility = View.VISIBLE
                    tvDiscount.visibility = View.VISIBLE
                    tvDiscount.text =
                        "-" + pharmaItem.totalDiscount + "%"
                    tvRealPrice.text =
                        "Rs. " + Utils.priceFormatter(pharmaItem.price.toDouble())
                    val discountPrice =
                        (pharmaItem.price.toDouble() - (pharmaItem.totalDiscount.toDouble() * pharmaItem.price.toDouble()) / 100).roundToInt()
                    tvDiscountPrice.text =
                        "Rs. " + Utils.priceFormatter(discountPrice.toDouble())
                    // The strike-through marks the undiscounted price shown beside the discounted
                    // one.
                    tvRealPrice.paintFlags = tvRealPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvRealPrice.text = "Rs. " + Utils.priceFormatter(pharmaItem.price.toDouble())
                }else{
                    tvPrice.text = "Rs. "+Utils.priceFormatter(pharmaItem.price.toDouble())
                    tvPrice.visibility = View.VISIBLE
                    cvDiscountPrice.visibility = View.GONE
                    tvRealPrice.visibility = View.INVISIBLE
                    tvDiscount.visibility = View.INVISIBLE
                }

                Glide.with(context.applicationContext).load(Utils.imagesUrl(context)+pharmaItem.imageUrl)
                    .into(ivProductImage)

                // The listener captures this row's item, so a click reports the product bound at
                // bind time.
                cvProductView.setOnClickListener{
                    val map = HashMap<Constants, Any>()
                    map[Constants.ITEM_DETAILS] = pharmaItem
                    clickListenerViewModel.onClick(map)
                }
            }

        }
    }

}
