/*
 * Lists plain address strings and turns a tap on a row's text into a one-entry map, keyed by
 * Constants.POSITION, passed to the shared ClickListenerViewModel. The row count and each row's
 * text come straight from addressList.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.DialogRecyclerViewItemBinding
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel

class AddressListAdapter(val context:Context, val addressList:ArrayList<String>, val clickListenerViewModel: ClickListenerViewModel)
    :RecyclerView.Adapter<AddressListAdapter.ViewHolder>(){

    inner class ViewHolder(val binding: DialogRecyclerViewItemBinding)
        :RecyclerView.ViewHolder(binding.root){

        /**
         * The position is captured when the row is bound, so tapping the row bound at index 2
         * sends a map holding 2. Each rebind of a recycled holder replaces the listener.
         */
        fun onBind(position: Int) {
            binding.tvText.text = addressList[position]
            binding.tvText.setOnClickListener {
                val map = HashMap<Constants,Any>()
                map[Constants.POSITION] = position
                clickListenerViewModel.onClick(map)
            }
        }

    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the inflated row to parent itself.
        val binding:DialogRecyclerViewItemBinding = DataBindingUtil
            .inflate(LayoutInflater.from(context),R.layout.dialog_recycler_view_item,parent,false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

}
