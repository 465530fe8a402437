/*
 * Shows a home screen with an auto-rotating banner and two navigation cards. Once the view exists,
 * view models are fetched and observers wired. The banner LiveData from ProductOperationsViewModel
 * fills bannerImages and builds the slider adapter. With more than one image, it starts a Timer
 * whose ticks post a step to the main thread; that step advances selectedImage and reloads the
 * large banner. Taps reported through ClickListenerViewModel set selectedImage directly, so
 * rotation continues from the tapped image. The cards pass new fragments to the activity-scoped
 * SharedViewModel, and the timer is cancelled in onDestroyView.
 */
package com.zalmeno.clinixcustomer.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.ImageSliderAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentHomeBinding
import com.zalmeno.clinixcustomer.models.itemsModels.BannersApiModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment() {


    lateinit var binding: FragmentHomeBinding
    private lateinit var imageSliderAdapter: ImageSliderAdapter
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var productsOperationsViewModel: ProductOperationsViewModel
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    /**
     * Stays null unless a banner list with more than one image arrives, so the cancel in
     * onDestroyView uses a safe call.
     */
    private var swipeTimer: Timer? = null
    /**
     * Index into bannerImages, shared by the timer step and the tap observer; both read it to pick
     * the image to show.
     */
    private var selectedImage = 0
    /**
     * One list instance is handed to the adapter and refilled in place, so the adapter and the
     * timer step see the same contents.
     */
    private val bannerImages = mutableListOf<String>()

    init {
        setTitle("Home")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initListeners()
    }

    private fun initObj() {
        // Scoped to the activity so navigation requests reach whoever else holds this
        // SharedViewModel; the other two view models live only as long as this fragment.
        sharedViewModel = ViewModelProviders.of(requireActivity())[SharedViewModel::class.java]
        productsOperationsViewModel = ViewModelProviders.of(this)[ProductOperationsViewModel::class.java]
        clickListenerViewModel = ViewModelProviders.of(this)[ClickListenerViewModel::class.java]
        binding.tvOrderMed.isSelected = true
        binding.tvOrderProducts.isSelected = true
    }

    private fun initListeners() {
        // A null or empty result is ignored, leaving any previously shown banners untouched.
        productsOperationsViewModel.getBanners().observe(viewLifecycleOwner) {
            if (it == null)
                return@observe
            val data = it as BannersApiModel
            if (data.images.isNotEmpty()) {
                bannerImages.clear()
                bannerImages.addAll(data.images)
                imageSliderAdapter = ImageSliderAdapter(
                    context!!,
                    bannerImages,
                    clickListenerViewModel, "1"
                )
                // The first image shows at once, so the first tick after 3 seconds moves on to
                // index 1.
                Utils.loadImageFromUrl(context!!, data.images[0], binding.ivBannerImage)
                binding.rvReportImages.adapter = imageSliderAdapter
                if (data.images.size > 1) {
                    try {
                        // Advance to the next banner every 3 seconds, wrapping around at the end
                        val handler = Handler()
                        val update = Runnable {
                            // With three images, selectedImage runs 0, 1, 2, 0, and so on.
                            if (selectedImage == bannerImages.size - 1)
                                selectedImage = 0
                            else selectedImage++
                            Utils.loadImageFromUrl(
                                context!!,
                                bannerImages[selectedImage],
                                binding.ivBannerImage
                            )
                            imageSliderAdapter.updateSelectedImage(selectedImage)
                        }
                        // The TimerTask runs on the timer's own thread and only posts the update,
                        // so image loading and adapter calls happen on the main thread.
                        swipeTimer = Timer()
                        swipeTimer?.schedule(object : TimerTask() {
                            override fun run() {
                                handler.post(update)
                            }
                        }, 3000, 3000)
                    } catch (e: java.lang.Exception) {
                        // If scheduling fails, the first banner stays shown without rotation.
                        e.printStackTrace()
                    }
                }
            }
        }
        clickListenerViewModel.mutableLiveClickListener
            .observe(viewLifecycleOwner) { data ->
                if (data[Constants.POSITION] != null) {
                    // A tap moves the rotation point; for example, tapping index 2 of four images
                    // makes the next tick show index 3.
                    selectedImage = data[Constants.POSITION]!! as Int
                    Utils.loadImageFromUrl(
                        context!!,
                        bannerImages[selectedImage],
                        binding.ivBannerImage
                    )
                }
            }
        binding.cvProducts.setOnClickListener {
            sharedViewModel.setFragment(ProductsFragment())
        }
        binding.cvCallClinix.setOnClickListener {
            sharedViewModel.setFragment(CallClinixFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks, which would otherwise keep touching binding after the view is gone.
        swipeTimer?.cancel()
    }
}
