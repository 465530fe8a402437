/*
 * Shows featured products as RecyclerView rows, each inflated from product_view through data
 * binding and filled by ViewHolder.onBind. A row shows either a single trade price or a
 * struck-through trade price with a discount badge and a computed discounted price. Its image is
 * loaded with Glide from a URL built from a base address plus the product's image path and name.
 * Tapping the row root passes the product's stock_id to the FeaturedItemListener given to the
 * constructor.
 */
package com.zalmeno.clinixcustomer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.ProductViewBinding
import com.zalmeno.clinixcustomer.models.FeaturedProductModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

class FeaturedProductsAdapter(
    val context: Context,
    val products: ArrayList<FeaturedProductModel>,
    val callback: FeaturedItemListener
) :
    RecyclerView.Adapter<FeaturedProductsAdapter.ViewHolder>() {
    /**
     * Receives the stock_id of the tapped row; the adapter keeps no other click state.
     */
    interface FeaturedItemListener {
        fun onFeaturedItemClick(stockId: String)
    }

    inner class ViewHolder(val binding: ProductViewBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(position: Int) {
            val model = products[position]
            binding.tvProductName.text = model.description
            // The plain-price branch is taken when totalDiscount is null, blank, or parses to
            // zero. Any other value is read as a percentage of tradePrice.
            if (model.totalDiscount == null || model.totalDiscount.isBlank() || model.totalDiscount.toDouble() == 0.0) {
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = "Rs. " + Utils.priceFormatter(model.tradePrice.toDouble())
                binding.cvDiscountPrice.visibility = View.GONE
                binding.tvRealPrice.visibility = View.INVISIBLE
            } else {
                binding.tvPrice.visibility = View.INVISIBLE
                binding.cvDiscountPrice.visibility = View.VISIBLE
                binding.tvRealPrice.visibility = View.VISIBLE
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscount.text = "-" + model.totalDiscount + "%"
                binding.tvRealPrice.text = "Rs. " + Utils.priceFormatter(model.tradePrice.toDouble())
                // The discount is applied as a percentage of tradePrice. For example, with
                // tradePrice 250 and totalDiscount 10 the result is 250 - (10 * 250 / 100) = 225.
                val discountPrice = model.tradePrice.toDouble() - ((model.totalDiscount.toDouble() * model.tradePrice.toDouble()) / 100)
                // The result is rounded to the nearest whole rupee before formatting, so 224.6 is
                // shown as 225.
                binding.tvDiscountPrice.text = "Rs. " + Utils.priceFormatter(discountPrice.roundToInt().toDouble())
                // The strike-through flag is ORed into the existing paint flags, so other text
                // flags stay set.
                binding.tvRealPrice.paintFlags = binding.tvRealPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvRealPrice.text = "Rs. " + Utils.priceFormatter(model.tradePrice.toDouble())
            }
            binding.rootView.setOnClickListener {
                callback.onFeaturedItemClick(model.stock_id)
            }
            // The base comes from the system property clinix.shop.url, falling back to the default
            // address. It is joined to imagePath and imgName with no separator added, so the
            // stored path must carry its own slashes.
            Glide.with(context.applicationContext)
                .load(System.getProperty("clinix.shop.url", "https://admin.shop.example") + model.imagePath + model.imgName)
                .into(binding.ivProductImage)
            binding.cvProductView.setOnClickListener {
                val map: HashMap<Constants, Any> = HashMap()
                map.put(Constants.ITEM_DETAILS, model)
            }
        }
    }

    /**
     * Passing attachToParent false leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ProductViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.product_view,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }
}
