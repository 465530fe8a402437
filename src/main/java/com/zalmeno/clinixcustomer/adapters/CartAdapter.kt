/*
 * Binds shopping cart rows, works out each row's discounted price, and reports user actions to the
 * shared ClickListenerViewModel as maps keyed by Constants values. Quantity changes go under
 * ADD_TO_CART, removals under REMOVE_FROM_CART, and checkbox toggles under ADD_TO_CHECKOUT
 * together with POSITION. Binding also writes back to the item models: it stores the rounded
 * discounted price, the new quantity and the isBuying flag. So the objects sent in those maps
 * carry the row's current state. updateList swaps in a new list and rebinds every row.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.CartItemsLayoutBinding
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import kotlin.math.roundToInt

class CartAdapter(val context: Context, var items:List<CartApiModel.CartItemsModel>,
                  val clickListenerViewModel: ClickListenerViewModel)
    :RecyclerView.Adapter<CartAdapter.ViewHolder>(){

    inner class ViewHolder(private val binding: CartItemsLayoutBinding)
        : RecyclerView.ViewHolder(binding.root){

            fun onBind(position:Int) {

                binding.tvItemName.text = items[position].name

                // The discount counts only if its string is non-empty and its whole-number part is
                // not zero, so "0.5" takes the no-discount branch. A non-numeric string makes
                // toFloat throw.
                if(items[position].totalDiscount.isNotEmpty() &&
                    items[position].totalDiscount.toFloat().toInt() != 0) {//discount available

                    binding.tvDiscountPrice.visibility = View.VISIBLE
                    binding.tvDiscountPrice.text = "-${items[position].totalDiscount}%"
                    // Example: price "200" with discount "15" gives 200 - 15*200/100 = 170. Price
                    // "99" with "12.5" gives 86.625, which roundToInt turns into 87.
                    val priceAfterDiscount = items[position].price.toDouble()-(items[position].totalDiscount.toDouble()*items[position].price.toDouble()/100)
                    val roundPrice = priceAfterDiscount.roundToInt()
                    binding.tvItemPrice.text = "Rs. ${Utils.priceFormatter(roundPrice.toDouble())}"
                    items[position].priceAfterDiscount = roundPrice

                    // The text set below replaces the percentage set above, so the field ends up
                    // showing the original price struck through.
                    binding.tvDiscountPrice.paintFlags = binding.tvDiscountPrice.paintFlags or
                            STRIKE_THRU_TEXT_FLAG
                    binding.tvDiscountPrice.text = "Rs. ${Utils.priceFormatter(items[position].price.toDouble())}"
                }else { //no discount available

                    binding.tvItemPrice.text = "Rs. ${Utils.priceFormatter(items[position].price.toDouble())}"
                    // INVISIBLE, unlike GONE, keeps the field's space in the layout.
                    binding.tvDiscountPrice.visibility = View.INVISIBLE
                }


                binding.elegantNumberButton.number = items[position].quantity
                // Values below 1 are ignored, so the stepper never reports zero or a negative
                // quantity. The new value is stored on the model as a string before the item is
                // sent.
                binding.elegantNumberButton.setOnValueChangeListener { view, oldValue, newValue ->
                    if (newValue>=1){
                        val map = HashMap<Constants,Any>()
                        items[position].quantity = newValue.toString()
                        map[Constants.ADD_TO_CART] = items[position]
                        clickListenerViewModel.onClick(map)
                    }
                }

                Utils.loadImageFromUrl(context.applicationContext,items[position].image, binding.ivItemImage)

                //checkbox part
                binding.checkBox.isChecked = items[position].isBuying!!
                binding.ivRemoveItem.setOnClickListener {
                    val map = HashMap<Constants,Any>()
                    map[Constants.REMOVE_FROM_CART] = items[position]
                    clickListenerViewModel.onClick(map)
                }

                // Flips isBuying and the checkbox together. Both branches send the same keys, so
                // the receiver tells selecting from deselecting by the item's isBuying value.
                binding.checkBox.setOnClickListener {
                    val map = HashMap<Constants,Any>()
                    map[Constants.POSITION] = position
                    if (items[position].isBuying!!){
                        items[position].isBuying = false
                        binding.checkBox.isChecked = false
                        map[Constants.ADD_TO_CHECKOUT] = items[position]
                        clickListenerViewModel.onClick(map)
                    }else{
                        items[position].isBuying = true
                        binding.checkBox.isChecked = true
                        map[Constants.ADD_TO_CHECKOUT] = items[position]
                        clickListenerViewModel.onClick(map)
                    }

                }

            }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding:CartItemsLayoutBinding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.cart_items_layout,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Copies the new list and calls notifyDataSetChanged. This rebinds every visible row, which
     * recomputes and stores each discounted price again.
     */
    fun updateList(cartList:List<CartApiModel.CartItemsModel>){
        items = cartList.toMutableList()
        notifyDataSetChanged()
    }



}
