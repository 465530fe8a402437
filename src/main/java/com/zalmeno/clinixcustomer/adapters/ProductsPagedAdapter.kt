/*
 * Feeds a paged list of products into a RecyclerView. Each product is drawn as a card with a plain
 * or discounted price. One extra status row follows the last product while the list's NetworkState
 * is anything other than null or LOADED. PagedListAdapter diffs incoming pages with
 * ProductDiffCallback, getItemCount and getItemViewType place the status row after the products,
 * and onCreateViewHolder and onBindViewHolder pick a holder by view type. setNetworkState must be
 * called on each loading-state change so the row is inserted, redrawn or removed with the matching
 * notify call, and a tap on a card hands the product to the shared ClickListenerViewModel.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.graphics.Paint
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
import com.zalmeno.clinixcustomer.databinding.ProductViewBinding
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.bumptech.glide.Glide

import kotlin.math.roundToInt

class ProductsPagedAdapter(
    private val context: Context,
    val clickListenerViewModel: ClickListenerViewModel
) : PagedListAdapter<ProductsApiModel.ProductModel, RecyclerView.ViewHolder>(ProductDiffCallback()) {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * PRODUCT_VIEW_TYPE as the status row.
     */
    val PRODUCT_VIEW_TYPE = 1
    val NETWORK_VIEW_TYPE = 2

    /**
     * Latest loading state; null and LOADED both mean no status row is shown.
     */
    private var networkState: NetworkState?=null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return  if (viewType == PRODUCT_VIEW_TYPE) {
            val productViewBinding: ProductViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.product_view,parent,false)

            ProductViewHolder(productViewBinding)
        } else {
            val networkStateViewBinding: NetworkStateViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.network_state_view,parent,false)

            NetworkStateViewHolder(networkStateViewBinding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if(getItemViewType(position) == PRODUCT_VIEW_TYPE) {
            holder.setIsRecyclable(false)

            (holder as ProductViewHolder).onBind(getItem(position),context,clickListenerViewModel)
        } else {
            (holder as NetworkStateViewHolder).onBind(networkState)
        }
    }

    /**
     * True only when a status row should follow the products.
     */
    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

    /**
     * Adds, redraws or removes the status row as the list's loading state changes.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        // Compares the row's presence before and after the change. With 20 products, null to
        // LOADING inserts at position 20, because super.getItemCount() counts products only.
        // LOADING to LOADED removes position 20, and a change between two other non-LOADED states
        // redraws the existing row at itemCount - 1 = 20.
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        if (hadExtraRow != hasExtraRow()) {
            if (hadExtraRow) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
        } else if (hadExtraRow) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Product count from the paged list plus one when the status row is present.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // The status row is always the final position, so with 20 products and a row, position 20
        // is NETWORK_VIEW_TYPE and positions 0 to 19 are products.
        return if (hasExtraRow() && position == itemCount-1) {
            NETWORK_VIEW_TYPE
        } else {
            PRODUCT_VIEW_TYPE
        }
    }

    /**
     * Sets the cart status in place on the loaded item at that position and redraws just that row;
     * if getItem returns null the item is left alone but the row is still redrawn.
     */
    fun updateData(status: String,position: Int){
        getItem(position)?.isCart = status
        this.notifyItemChanged(position)
    }

    /**
     * Products with the same productId count as the same row, which is rebound only when equals
     * reports a change in its contents.
     */
    class ProductDiffCallback : DiffUtil.ItemCallback<ProductsApiModel.ProductModel>() {
        override fun areItemsTheSame(
            oldItem: ProductsApiModel.ProductModel,
            newItem: ProductsApiModel.ProductModel
        ): Boolean {
            return oldItem.productId == newItem.productId
        }

        override fun areContentsTheSame(
            oldItem: ProductsApiModel.ProductModel,
            newItem: ProductsApiModel.ProductModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    class ProductViewHolder(
        private val binding: ProductViewBinding
    ):RecyclerView.ViewHolder(binding.root) {

        fun onBind(product: ProductsApiModel.ProductModel?, context: Context, clickListenerViewModel: ClickListenerViewModel) {
            with(binding) {
                // A TextView with marquee ellipsizing only scrolls while it is selected.
                tvProductName.isSelected = true
                tvProductName.text = product!!.name.trim()

                // An empty or zero totalDiscount string falls through to the plain-price branch.
                if (product.totalDiscount.isNotEmpty() && product.totalDiscount.toDouble() != 0.0) {
                    cvPrice.visibility = View.INVISIBLE
                    cvDiscountPrice.visibility = View.VISIBLE
                    tvRealPrice.visibility = View.VISIBLE
                    tvDiscount.visibility = View.VISIBLE
                    tvDiscount.text =
                        "-" + product.totalDiscount + "%"
                    tvRealPrice.text =
                        "Rs. " + Utils.priceFormatter(product.price.toDouble())
                    // The discount is a percentage of price, rounded to the nearest whole unit:
                    // price 999 with totalDiscount 15 gives 999 - 149.85 = 849.15, shown as 849.
                    val discountPrice =
                        (product.price.toDouble() - (product.totalDiscount.toDouble() * product.price.toDouble()) / 100).roundToInt()
                    tvDiscountPrice.text =
                        "Rs. " + Utils.priceFormatter(discountPrice.toDouble())
                    // OR keeps the view's existing paint flags while adding strike-through to the
                    // original price.
                    tvRealPrice.paintFlags = tvRealPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvRealPrice.text = "Rs. " + Utils.priceFormatter(product.price.toDouble())
                } else {
                    tvPrice.text = "Rs. " + Utils.priceFormatter(product.price.toDouble())
                    cvPrice.visibility = View.VISIBLE
                    cvDiscountPrice.visibility = View.GONE
                    tvRealPrice.visibility = View.INVISIBLE
                    tvDiscount.visibility = View.INVISIBLE
                }
                // The image path is appended to the base from Utils.imagesUrl; using the
                // application context ties the load to the app rather than to one screen.
                Glide.with(context.applicationContext).load(Utils.imagesUrl(context) + product.imageUrl)
                    .into(binding.ivProductImage)

                cvProductView.setOnClickListener{
                    // The click payload is a map carrying the bound product under ITEM_DETAILS.
                    val map = HashMap<Constants, Any>()
                    map[Constants.ITEM_DETAILS] = product
                    clickListenerViewModel.onClick(map)
                }

            }
        }

    }

    class NetworkStateViewHolder(
        private val binding:NetworkStateViewBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun onBind(networkState: NetworkState?){
            // Only LOADING shows the spinner; every other state leaves it hidden.
            if(networkState!=null && networkState == NetworkState.LOADING) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }

    }
}
