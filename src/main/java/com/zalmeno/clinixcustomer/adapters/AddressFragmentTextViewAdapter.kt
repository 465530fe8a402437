/*
 * A single-choice address list. Tapping a row stores its position in lastSelectedPosition and
 * rebinds every row with notifyDataSetChanged. During each bind, the selected row is tinted light
 * gray and reports its address id to the ClickListenerViewModel under Constants.ADDRESS, while
 * every other row is tinted white. The selection is reported from onBind, not from the click
 * handler.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.AddressTextViewRvLayoutBinding
import com.zalmeno.clinixcustomer.models.AddressListReponseModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel

class AddressFragmentTextViewAdapter(
    val context: Context,
    val addressList: ArrayList<AddressListReponseModel.AddressModelClass>,
    val clickListenerViewModel: ClickListenerViewModel
) : RecyclerView.Adapter<AddressFragmentTextViewAdapter.ViewHolder>() {

    /**
     * -1 matches no position, so no row is highlighted and nothing is reported until the first
     * tap.
     */
    var lastSelectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AddressTextViewRvLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.address_text_view_rv_layout, parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    inner class ViewHolder(val binding: AddressTextViewRvLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {

             when (position) {
                0 -> binding.tvAddressTag.text = "Home Address: 1"
                1 -> binding.tvAddressTag.text = "Home Address: 2"
                2 -> binding.tvAddressTag.text = "Work Address: 1"
                3 -> binding.tvAddressTag.text = "Work Address: 2"
                else -> binding.tvAddressTag.text = "Other Address"
            }

            binding.tvAddress.text = addressList[position].address
            binding.root.setOnClickListener {

                // Example: tapping row 3 sets this to 3. The full rebind then tints row 3 gray and
                // sends addressList[3].id, and the previously selected row rebinds white.
                lastSelectedPosition = position
                notifyDataSetChanged()
            }

            if (lastSelectedPosition == position) {
                binding.root.backgroundTintList =
                    ContextCompat.getColorStateList(binding.root.context, R.color.colorLightGray)
                // Because this runs during bind, the selected id is sent each time that row is
                // bound, not only when it is tapped.
                clickListenerViewModel.onClick(
                    hashMapOf(
                        Pair(Constants.ADDRESS, addressList[position].id)
                    )
                )
            } else {
                // The white tint is set explicitly because a holder reused from another position
                // may still carry the gray tint.
                binding.root.backgroundTintList =
                    ContextCompat.getColorStateList(binding.root.context, R.color.colorWhite)
            }

            }

    }

}
