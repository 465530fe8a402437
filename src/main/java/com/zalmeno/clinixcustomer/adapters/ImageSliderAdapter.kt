/*
 * Shows image URLs in a RecyclerView, loading each through one of three Utils loaders chosen by
 * the type string. The row at selectPosition gets the borders drawable as its background. When a
 * ClickListenerViewModel is supplied, tapping an image sends its position under
 * Constants.POSITION, moves the selection there and rebinds every row. updateSelectedImage moves
 * the selection from outside in the same way.
 */
package com.zalmeno.clinixcustomer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel

class ImageSliderAdapter(
    var context: Context, var images: List<String>,
    val clickListenerViewModel: ClickListenerViewModel?, val type: String
) : RecyclerView.Adapter<ImageSliderAdapter.SliderViewHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first image is framed before any tap.
     */
    var selectPosition = 0

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onBind(position: Int) {
            val imageView = itemView.findViewById<ImageView>(R.id.iv_product_image)!!

            val layout = itemView.findViewById<LinearLayout>(R.id.ll_background)!!
            // Type "1", "2" or "3" picks the loader. Any other value leaves the image view
            // unloaded.
            when (type) {
                "1" -> Utils.loadImageFromUrl(context, images[position], imageView)
                "2" -> Utils.loadImageFromUrl2(context, images[position], imageView)
                "3" -> Utils.loadImageFromUrl3(context, images[position], imageView)
            }

            // The background is cleared on the else branch because recycled views may still carry
            // the border from an earlier position.
            if (selectPosition == position) {
                layout.background = context.resources.getDrawable(R.drawable.borders, null)
            } else {
                layout.background = null
            }
            // Without a view model the slider is display-only and no click listener is attached.
            if (clickListenerViewModel == null) {
                return
            } else {
                imageView.setOnClickListener {
                    val data = HashMap<Constants, Any>()
                    data[Constants.POSITION] = position
                    clickListenerViewModel.onClick(data)
                    selectPosition = position
                    // A full rebind is used so that both the previously selected row and the new
                    // one redraw their backgrounds.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.image_items, parent, false)
        return SliderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.onBind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedImage(position: Int){
        selectPosition = position
        notifyDataSetChanged()
    }
}
