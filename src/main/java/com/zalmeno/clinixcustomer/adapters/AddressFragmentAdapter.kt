/*
 * Shows each entry of addressList in a data-bound row, with a label chosen from its position. Each
 * row's update button sends the row's id and shown text to the shared ClickListenerViewModel as a
 * map keyed by Constants entries. onCreateViewHolder inflates the row and onBindViewHolder fills
 * it through the holder.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.AddressRvLayoutBinding
import com.zalmeno.clinixcustomer.models.AddressListReponseModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel

class AddressFragmentAdapter(
    val context: Context,
    val addressList: ArrayList<AddressListReponseModel.AddressModelClass>,
    val clickListenerViewModel: ClickListenerViewModel
) : RecyclerView.Adapter<AddressFragmentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AddressRvLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.address_rv_layout, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
        // Marks the holder as not recyclable, so RecyclerView does not put it back in its pool for
        // reuse.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    inner class ViewHolder(val binding: AddressRvLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // The label depends only on the position, not on the address data. Positions 0–3 get
            // fixed labels, so position 2 shows "Work Address: 1", and position 4 onward shows
            // "Other Address".
            when (position) {
                0 -> binding.tvAddressTag.text = "Home Address: 1"
                1 -> binding.tvAddressTag.text = "Home Address: 2"
                2 -> binding.tvAddressTag.text = "Work Address: 1"
                3 -> binding.tvAddressTag.text = "Work Address: 2"
                else -> binding.tvAddressTag.text = "Other Address"
            }

            binding.tvAddress.setText(addressList[position].address)
            // The listener is replaced on each bind and captures that position. It sends the text
            // read from tvAddress at click time, not the model's address field.
            binding.btnUpdateAddress.setOnClickListener {
                clickListenerViewModel.onClick(
                    hashMapOf(
                        Pair(Constants.UPDATE_ADDRESS_ID, addressList[position].id),
                        Pair(Constants.UPDATE_ADDRESS, binding.tvAddress.text.toString())
                    )
                )
            }
        }

    }
}
