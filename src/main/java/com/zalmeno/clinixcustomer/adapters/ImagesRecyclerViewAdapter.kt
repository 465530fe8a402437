/*
 * Shows a list of image URLs followed by one extra tile for adding an image. getItemCount and
 * getItemViewType together make the list one longer than imagesList, with the final position using
 * the add-tile view type. onCreateViewHolder and onBindViewHolder route each type to its own
 * holder. Image rows load with Glide and delete their entry from the list. The add tile only
 * forwards the tap to ImagesListener.addNewImage, so the caller supplies the new list through
 * updateImages.
 */
package com.zalmeno.clinixcustomer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.clinixcustomer.R
import com.bumptech.glide.Glide

class ImagesRecyclerViewAdapter(
    private val mContext: Context,
    private var imagesList: List<String>,
    private val imagesListener: ImagesListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * These view-type codes are returned by getItemViewType and checked again in
     * onCreateViewHolder and onBindViewHolder.
     */
    private val IMAGES = 0
    private val NEW_IMAGE = 1


    /**
     * Called when the add tile is tapped. The adapter adds nothing itself.
     */
    interface ImagesListener {
        fun addNewImage()
    }

    inner class ProductImagesViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var itemImage: ImageView = itemView.findViewById(R.id.iv_product_image)!!
        var deleteImage: ImageView = itemView.findViewById(R.id.iv_remove_image)!!

        fun onBind(position: Int) {
            if (position == imagesList.size + 1)
                return
            Glide.with(mContext.applicationContext)
                .load(imagesList[position]).into(itemImage)

            // Removes the entry in place from the same list object the adapter reads. It then
            // rebinds every row, so later images and the add tile move up by one.
            deleteImage.setOnClickListener {
                (imagesList as MutableList<String>).removeAt(position)
                this@ImagesRecyclerViewAdapter.notifyDataSetChanged()
            }
        }
    }

    inner class NewImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var addNewImage: ImageView = itemView.findViewById(R.id.iv_add_new_photo)!!

        fun onBind(position: Int) {
            addNewImage.setOnClickListener {
                imagesListener.addNewImage()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == IMAGES) {
            viewHolder = ProductImagesViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.photos_view, parent, false)
            )
        } else {
            viewHolder = NewImageViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.new_photo_layout, parent, false)
            )
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == IMAGES) {
            (holder as ProductImagesViewHolder).onBind(position)
        } else {
            (holder as NewImageViewHolder).onBind(position)
        }
    }

    // The slot after the last image holds the "add photo" tile
    override fun getItemViewType(position: Int): Int {
        // Position imagesList.size is the slot just past the last image. With an empty list,
        // position 0 is the add tile.
        return if (position == imagesList.size) {
            NEW_IMAGE
        } else {
            IMAGES
        }
    }

    override fun getItemCount(): Int {
        // One more than the image count, for the add tile, so an empty list still shows a single
        // add tile.
        return imagesList.size + 1
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateImages(imagesList: List<String>) {
        // Replaces the list reference rather than copying it, then rebinds all rows, including the
        // add tile at the new end.
        this.imagesList = imagesList
        this.notifyDataSetChanged()
    }
}
