/*
 * Supplies a spinner with address rows and labels each one by its position. Index 0 shows the bare
 * address and is disabled, indexes 1 and 2 are home, 3 and 4 are work, and the rest are others.
 * Each getView call inflates a fresh row instead of reusing the view passed in.
 */
package com.zalmeno.clinixcustomer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.models.AddressListReponseModel.AddressModelClass

class SpinnerAdapter(var list: ArrayList<AddressModelClass>, var context: Context):
    BaseAdapter() {
    /**
     * This holds only the row most recently built by getView and is reassigned on every call.
     */
    lateinit var spinnerView: View
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        spinnerView = LayoutInflater.from(context).inflate(R.layout.address_text_view_rv_layout, viewGroup,false)
        // Example: in a five-item list, index 3 shows "Work Address 1:", then a line break, then
        // the address.
        spinnerView.findViewById<TextView>(R.id.tv_address)!!.text = when (position) {
            0 -> "" + list[position].address
            1-> "Home Address 1:"+list[position].address
            2->"Home Address 2:"+list[position].address
            3 -> "Work Address 1:" +"\n"+list[position].address
            4->"Work Address 2:"+"\n"+list[position].address
            else -> "Others address:" + "\n" + list[position].address
        }
        return spinnerView
    }

    override fun getItem(position: Int): AddressModelClass {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Every item reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Index 0 can be shown as the selection but cannot be picked from the dropdown.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
