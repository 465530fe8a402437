/*
 * Displays a swipeable pager of images described by the fragment arguments, with a "current/total"
 * counter. onViewCreated reads a title, a JSON array of strings under "data" and a "type" string
 * from the bundle. It then decodes the list with Gson, builds the pager adapter from the list and
 * type, and updates the counter on each page change. The arguments must be set before the view is
 * created, because the non-null assertions throw when any of them is missing.
 */
package com.zalmeno.clinixcustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.ImagesViewPagerAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentImagesBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ImageFragment : BaseFragment() {


    private lateinit var binding: FragmentImagesBinding
    private lateinit var imagesViewPagerAdapter: ImagesViewPagerAdapter
    private var imageType = "1"

    init {
        // Title stays blank until onViewCreated applies the one from the arguments.
        this.setTitle("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_images, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments!!
        this.setTitle(bundle.getString("title")!!)
        val list = mutableListOf<String>()
        // The anonymous TypeToken subclass keeps the List<String> element type at runtime so Gson
        // decodes strings.
        val listType = object : TypeToken<List<String>>() {}.type
        list.addAll(Gson().fromJson(bundle.getString("data"), listType))
        imageType = bundle.getString("type")!!
        if (list.size == 1)
            // INVISIBLE hides a counter that would always read 1/1 while keeping its layout space.
            binding.tvImageNum.visibility = View.INVISIBLE
        imagesViewPagerAdapter =
            ImagesViewPagerAdapter(context!!, list, imageType)
        binding.imagesViewpager.adapter = imagesViewPagerAdapter
        binding.tvImageNum.text = "1/" + list.size
        binding.imagesViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions are zero-based; position 2 in a list of five shows "3/5".
                binding.tvImageNum.text = (position + 1).toString() + "/" + list.size
            }

        })
    }
}
