/*
 * Shows one report or prescription passed in through the arguments: its text fields, a main image,
 * a strip of thumbnails and next/previous arrows. selectedImage is the state shared by the two
 * arrow handlers, the thumbnail-click observer and updateSlider. Each of these changes the index,
 * reloads the main image and calls updateSlider to keep the strip and arrows in step. Tapping the
 * main image sends an ImageFragment, carrying all images as JSON, through the activity-scoped
 * SharedViewModel. initObj must run before initListeners, since the listeners read report,
 * imageSliderAdapter and clickListenerViewModel.
 */
package com.zalmeno.clinixcustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.ImageSliderAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentReportDetailBinding
import com.zalmeno.clinixcustomer.databinding.ZoomableImageviewBinding
import com.zalmeno.clinixcustomer.models.Reports
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import com.google.gson.Gson

class ReportDetailFragment : BaseFragment() {
    private lateinit var binding : FragmentReportDetailBinding
    private lateinit var report: Reports
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var zoomableImageviewBinding : ZoomableImageviewBinding
    private lateinit var imageSliderAdapter: ImageSliderAdapter
    private lateinit var myDialog: MyDialog
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    /**
     * Index into report.images of the image in ivReportImage; the arrow guards keep it within 0 to
     * size - 1.
     */
    private var selectedImage = 0
    /**
     * Holds the "type" argument, used as the title, as the key for the label layout and as the
     * "title" passed to ImageFragment.
     */
    private var reportType = ""

    /**
     * The title starts as "Report" and is replaced by reportType once initObj reads the arguments.
     */
    init {
        setTitle("Report")
        reportType = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_report_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initListeners()
    }

    private fun initObj() {
        // Scoped to this fragment and handed to the adapter, so thumbnail clicks come back to the
        // observer in initListeners.
        clickListenerViewModel =
            ViewModelProviders.of(this).get(ClickListenerViewModel::class.java)
        // Scoped to the activity, so the ImageFragment set here reaches whatever observes it
        // there.
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        // "data" and "type" are required; a missing one makes the !! throw.
        val bundle = arguments!!
        report = bundle.getParcelable("data")!!
        reportType = bundle.getString("type")!!
        setTitle(reportType)
        // The lowercased type must equal the string resource exactly; if neither branch matches,
        // the labels keep their layout defaults.
        if (reportType.toLowerCase() == context!!.resources.getString(R.string.presc)) {
            binding.tvLabNameTitle.visibility = View.GONE
            binding.tvLabName.visibility = View.GONE
            binding.tvNameTitle.text = "Prescription for:"
        } else if (reportType.toLowerCase() == context!!.resources.getString(R.string.rep)) {
            binding.tvLabNameTitle.visibility = View.VISIBLE
            binding.tvLabName.visibility = View.VISIBLE
            binding.tvNameTitle.text = "Report of:"
            // A null labName leaves the layout's text in place.
            if (report.labName != null) {
                binding.tvLabName.text = report.labName
            }
        }
        binding.tvReportName.text = report.name
        binding.tvRecommended.text = report.recommendedBy
        binding.tvDate.text = report.date

        // The slider adapter is built and the first image shown only when there is at least one
        // image. The next arrow appears only when there are two or more. selectedImage starts at 0
        // again with it, since a rebuilt view shows the first image.
        selectedImage = 0
        if (report.images.isNotEmpty()) {
            val list = report.images.toMutableList()
            imageSliderAdapter = ImageSliderAdapter(context!!, list, clickListenerViewModel, "3")
            if (report.images.size > 1) {
                binding.ivNextImage.visibility = View.VISIBLE
            }
            // The first image uses loadImageFromUrl3, while every later switch uses
            // loadImageFromUrl2.
            Utils.loadImageFromUrl3(context!!, report.images[0], binding.ivReportImage)
            binding.rvReportImages.adapter = imageSliderAdapter
        }
        initDialog()
    }

    private fun initDialog() {
        val layoutInflater = LayoutInflater.from(context!!)
        // Inflated with no parent because MyDialog hosts the root view.
        zoomableImageviewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.zoomable_imageview, null, false)
        myDialog = MyDialog(context!!)
        myDialog.setView(zoomableImageviewBinding.root)
        myDialog.setCancelable(true)
    }

    private fun initListeners() {
        binding.ivNextImage.setOnClickListener {
            // With 3 images, a click at index 2 returns at once and leaves everything as it is.
            if (selectedImage == report.images.size - 1) {
                return@setOnClickListener
            }
            // Leaving index 0 shows the previous arrow; updateSlider then sets both arrows again.
            if (selectedImage == 0) {
                binding.ivPreviousImage.visibility = View.VISIBLE
            }
            ++selectedImage
            updateSlider()
            val imageUrl = report.images[selectedImage]
            Utils.loadImageFromUrl2(context!!, imageUrl, binding.ivReportImage)
            imageSliderAdapter.updateSelectedImage(selectedImage)
        }

        binding.ivPreviousImage.setOnClickListener {
            if (selectedImage == 0) {
                return@setOnClickListener
            }
            // Stepping back from the last image brings the next arrow back.
            if (selectedImage == report.images.size - 1) {
                binding.ivNextImage.visibility = View.VISIBLE
            }
            --selectedImage
            updateSlider()
            val imageUrl = report.images[selectedImage]
            Utils.loadImageFromUrl2(context!!, imageUrl, binding.ivReportImage)
            imageSliderAdapter.updateSelectedImage(selectedImage)
        }

        // Tied to viewLifecycleOwner, so it stops with the view; the POSITION value is cast to Int
        // and used as the new index.
        clickListenerViewModel.mutableLiveClickListener.observe(viewLifecycleOwner) {
            if (it[Constants.POSITION] != null) {
                selectedImage = it[Constants.POSITION] as Int
                updateSlider()
                val imageUrl = report.images[selectedImage]
                Utils.loadImageFromUrl2(context!!, imageUrl, binding.ivReportImage)
            }
        }

        binding.ivReportImage.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", reportType)
            val gson = Gson()
            // Images go across as a JSON string, since the bundle carries only strings here.
            bundle.putString("data", gson.toJson(report.images))
            bundle.putString("type", "3")
            val imageFragment = ImageFragment()
            imageFragment.arguments = bundle
            sharedViewModel.setFragment(imageFragment)
        }
    }

    /**
     * Scrolls the strip to selectedImage and sets the arrows by its position. With 3 images, index
     * 0 hides previous, index 2 hides next, and index 1 shows both; index 0 is checked before the
     * last index.
     */
    private fun updateSlider() {
        binding.rvReportImages.scrollToPosition(selectedImage)
        if (selectedImage == 0) {
            binding.ivPreviousImage.visibility = View.INVISIBLE
            binding.ivNextImage.visibility = View.VISIBLE
        } else if (selectedImage == report.images.size - 1) {
            binding.ivNextImage.visibility = View.INVISIBLE
            binding.ivPreviousImage.visibility = View.VISIBLE
        } else {
            binding.ivNextImage.visibility = View.VISIBLE
            binding.ivPreviousImage.visibility = View.VISIBLE
        }
    }

}
