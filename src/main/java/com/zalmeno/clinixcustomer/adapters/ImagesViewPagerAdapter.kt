/*
 * Supplies ViewPager pages, one zoomable ZoomageView per image URL, built on demand in
 * instantiateItem and removed in destroyItem. Each view is loaded through the Utils loader chosen
 * by imageType "1", "2" or "3"; any other value leaves the page blank. The object returned for a
 * page is its view, which is why isViewFromObject compares the two directly.
 */
package com.zalmeno.clinixcustomer.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zalmeno.clinixcustomer.utilities.Utils
import com.jsibbold.zoomage.ZoomageView

class ImagesViewPagerAdapter(val context: Context, val imagesUrl: List<String>, val imageType: String) : PagerAdapter() {
    override fun getCount(): Int {
        return imagesUrl.size
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ZoomageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // The view must be added to the container here, because PagerAdapter leaves attaching page
        // views to instantiateItem.
        container.addView(imageView)
        when(imageType){
            "1" -> Utils.loadImageFromUrl(context, imagesUrl[position], imageView)
            "2" -> Utils.loadImageFromUrl2(context, imagesUrl[position], imageView)
            "3" -> Utils.loadImageFromUrl3(context, imagesUrl[position], imageView)
        }
        return imageView
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
