/*
 * Shows product categories as cards with an image and a name. A card tap sends the whole category
 * model to the shared ClickListenerViewModel under Constants.CATEGORY_PRODUCT. The list is fixed
 * at construction, since no method here replaces it or signals a change.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.CategoriesViewBinding
import com.zalmeno.clinixcustomer.models.itemsModels.CategoriesApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel

class CategoryAdapter(val context: Context,
                      private val categoriesList:List<CategoriesApiModel.CategoriesModel>,
                      val clickListenerViewModel: ClickListenerViewModel):
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>(){

    inner class ViewHolder(val binding: CategoriesViewBinding)
        :RecyclerView.ViewHolder(binding.root){

        fun onBind(position:Int) {
            Utils.loadImageFromUrl(context,categoriesList[position].image,binding.sipCategoryImage)
            binding.tvCategoryName.text = categoriesList[position].name
            // The listener indexes categoriesList with the position captured at bind time, so the
            // tapped card reports the model it was bound to.
            binding.cvCategory.setOnClickListener {
                val map = HashMap<Constants,Any>()
                map[Constants.CATEGORY_PRODUCT] = categoriesList[position]
                clickListenerViewModel.onClick(map)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the inflated row to parent itself.
        val binding:CategoriesViewBinding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.categories_view,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

}
