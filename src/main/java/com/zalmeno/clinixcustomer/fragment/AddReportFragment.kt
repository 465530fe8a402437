/*
 * Collects a report or prescription entry (name, prescriber, optional lab, date and one or more
 * images) and submits it through ReportsViewModel. The "data" argument picks the mode at start: it
 * relabels the form and decides whether a lab name is required. Images come from the camera or the
 * document picker. Both return to onActivityResult with the same request code, which adds a local
 * file path to the shared images list, either directly or through the HandlePathOz listener, and
 * then refreshes the adapter. Saving checks the fields in order, then shows a progress bar until
 * the LiveData result arrives.
 */
package com.zalmeno.clinixcustomer.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.ImagesRecyclerViewAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentAddReportBinding
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.utilities.Utils.getUserToken
import com.zalmeno.clinixcustomer.utilities.Utils.imagePickerDialog
import com.zalmeno.clinixcustomer.utilities.Utils.logDebug
import com.zalmeno.clinixcustomer.utilities.Utils.makeToast
import com.zalmeno.clinixcustomer.viewModels.ReportsViewModel
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class AddReportFragment : BaseFragment(), ImagesRecyclerViewAdapter.ImagesListener {

    lateinit var binding: FragmentAddReportBinding
    private lateinit var handlePathOz: HandlePathOz
    /**
     * Taken from the activity's ViewModelProvider in initObj, so it is the instance shared by
     * every fragment of that activity.
     */
    lateinit var reportsViewModel: ReportsViewModel
    lateinit var imagesAdapter: ImagesRecyclerViewAdapter

    /**
     * Holds the "data" argument. It is compared with R.string.rep to tell a report from a
     * prescription, and it is sent unchanged with the request.
     */
    private var reportType = ""
    private var date: String = ""
    /**
     * Created in initObj. The same list object is handed to the adapter and to addReport, and
     * every image source appends a file path to it.
     */
    lateinit var images: MutableList<String>

    /**
     * Assigned only in createImageFile, just before the camera is launched. It is read back when
     * the camera returns, and only the latest capture's path is kept.
     */
    lateinit var currentPhotoPath: String

    /**
     * Default title. initObj replaces it with the report or prescription title once the mode is
     * known.
     */
    init {
        setTitle("Add Report")
    }

    /**
     * Called once HandlePathOz resolves a picked document Uri into a file path. The path is
     * appended and the adapter refreshed; a Uri that could not be resolved (tr set) adds nothing.
     */
    private val listener = object : HandlePathOzListener.SingleUri {
        override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
            if (tr != null) return
            images.add(pathOz.path)
            imagesAdapter.updateImages(images)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_report,
            container,
            false
        )
        // Must exist before any picker result arrives, because onActivityResult hands document
        // Uris to it.
        handlePathOz = HandlePathOz(requireContext(), listener)

        val permissions = arrayOf(
            READ_EXTERNAL_STORAGE,
            CAMERA,
            RECORD_AUDIO,
            WRITE_EXTERNAL_STORAGE
        )
        val options = Permissions.Options()
                .setRationaleDialogTitle("Info")
                .setSettingsDialogTitle("Warning")
        // Shows the rationale dialog with the given message and the titles set in options. Both
        // result callbacks are empty.
        Permissions.check(
                requireContext(),
                permissions,
                "Please accept all permissions to upload images.",
                options,
                object : PermissionHandler() {
                    override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                    }

                    override fun onGranted() {
                    }
                })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the save handler set up by initListeners reads reportType and images,
        // which initObj assigns.
        initObj()
        initListeners()
    }

    private fun initObj() {
        // The "data" argument is required, and a missing one fails here on the !! operator.
        reportType = requireArguments().getString("data")!!
        // Only an exact match with the R.string.rep text selects report mode. Any other value
        // falls through to prescription mode.
        if (reportType == requireContext().resources.getString(R.string.rep)) {
            setReportViewParams()
        } else {
            setPrescriptionViewParams()
        }

        reportsViewModel = ViewModelProviders.of(requireActivity()).get(ReportsViewModel::class.java)
        // Days after today cannot be selected.
        binding.datePicker.maxDate = System.currentTimeMillis()

        // A new empty list on each view creation, so images picked earlier are not carried over
        // when the view is rebuilt.
        images = ArrayList()
        binding.rvImages.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        imagesAdapter = ImagesRecyclerViewAdapter(requireContext(), images, this)
        binding.rvImages.adapter = imagesAdapter
    }

    private fun setPrescriptionViewParams() {
        setTitle("Add Prescription")
        binding.tilReportName.hint = "Prescription for"
        // With the lab field hidden, validateData also skips the lab-name check, since reportType
        // does not match R.string.rep here.
        binding.tilLabName.visibility = View.GONE
        binding.tvImageTitle.text = "*Select prescription image(s)"
        binding.tvDatePickerTitle.text = "*Select Date of prescription"
    }

    private fun setReportViewParams() {
        setTitle("Add Reports")
        binding.tilReportName.hint = "Name (e.g Blood Test, Urine Test etc)"
        binding.tilLabName.visibility = View.VISIBLE
        binding.tvImageTitle.text = "*Select report image(s)"
        binding.tvDatePickerTitle.text = "*Select Date of test report"
    }

    private fun initListeners() {
        binding.btnSaveReport.setOnClickListener {
            validateData()
        }
    }

    /**
     * validate entered data
     */
    private fun validateData() {
        val labName = binding.etLabName.text.toString().trim()
        val reportName = binding.etReportName.text.toString().trim()
        val recommendedBy = binding.etRecommendedBy.text.toString().trim()
        // Checks stop at the first failure and focus the offending field. A lab name is required
        // only in report mode, but labName is sent in both modes as typed. recommendedBy may be
        // empty.
        if (reportType == requireContext().resources.getString(R.string.rep)
                && labName.isEmpty()) {
            makeToast(requireContext(), "Please enter laboratory name")
            binding.etLabName.requestFocus()
        } else if (reportName.isEmpty()) {
            makeToast(requireContext(), "Please enter report name")
            binding.etReportName.requestFocus()
        } else if (images.isEmpty()) {
            makeToast(requireContext(), "Please select report images")
        } else {
            // The picker is read on every save, so a date changed after a failed save is the one
            // sent. Fields are not zero-padded: month index 0 with day 5 ends in "-1-5".
            // DatePicker months are zero-based
            date = binding.datePicker.year.toString() +
                    "-" + (binding.datePicker.month + 1) +
                    "-" + binding.datePicker.dayOfMonth
            // Hiding the save button until the observer fires keeps it from being tapped again
            // while the request is pending.
            showLoading()
            // The fragment is the lifecycle owner, so results are delivered only while it is at
            // least started.
            reportsViewModel.addReport(getUserToken(requireContext()),
                    reportName, recommendedBy, date, reportType, labName, images)
                    .observe(this, Observer {
                        hideLoading()
                        it as BaseModel?
                        if (it == null) {
                            makeToast(requireContext(), requireContext().resources.getString(R.string.internet_error))
                        } else if (it.code == "200") {
                            makeToast(requireContext(), "Report Added")
                            requireActivity().onBackPressed()
                        } else {
                            logDebug(it.message)
                            makeToast(requireContext(), it.message)
                        }
                    })
        }
    }

    /**
     * show image source selection dialog
     */
    override fun addNewImage() {
        // The first lambda handles the camera choice and the second the document choice. Both use
        // request code 3243, so onActivityResult tells them apart by what the returned Intent
        // carries.
        imagePickerDialog(requireContext(), {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // resolveActivity returns null when no app can take the picture, and then nothing is
            // launched.
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority string must match the FileProvider declared for this app, or
                    // getUriForFile throws. The camera writes the photo to this Uri rather than
                    // into the result Intent.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.zalmeno.clinixcustomer.provider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, 3243)
                }
            }
        }, {
            // Without EXTRA_ALLOW_MULTIPLE one image is picked per launch. Its content Uri is
            // resolved to a path later by HandlePathOz.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivityForResult(intent, 3243)
        })
    }

    /**
     * create image file
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile adds random characters after the timestamp prefix, so two captures in the
        // same second still get distinct files. It creates the file empty, ready for the camera to
        // fill.
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * @param requestCode Integer request code originally supplied to
     *                  startActivityForResult(), allowing you to identify who this
     *                  result came from.
     * @param resultCode Integer result code returned by the child activity
     *                  through its setResult().
     * @param data Intent, which can return result data to the caller
     *               (various data can be attached to Intent "extras").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Three cases. An Intent with a Uri comes from the document picker and resolves
        // asynchronously through the listener. An Intent without a Uri carries a bitmap in the
        // "data" extra. Otherwise (no Intent, or one with neither) RESULT_OK means the camera wrote
        // to currentPhotoPath, and any other result code adds nothing.
        if (requestCode == 3243) {
            if (data != null && (data.data != null || data.extras?.get("data") != null)) {
                if (data.data == null) {
                    // The bitmap in the "data" extra is written as a quality-100 JPEG to a
                    // uniquely named file in cacheDir/images, so it can be listed by path like the
                    // other images.
                    val imageBitmap = data.extras?.get("data") as Bitmap
                    val cachePath = File(requireActivity().cacheDir, "images")
                    cachePath.mkdirs() // create the folder
                    val file = File.createTempFile("SHARE_", ".jpg", cachePath)
                    val stream = FileOutputStream(file) // overwrites the file if it already exists
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                    images.add(file.absolutePath)
                    imagesAdapter.updateImages(images)
                } else handlePathOz.getRealPath(data.data!!)
            } else if (resultCode == Activity.RESULT_OK) {
                // decodeFile returns null when the camera left the temp file empty, for example
                // after a cancelled capture, so such a path is not added.
                val img = BitmapFactory.decodeFile(currentPhotoPath)
                if (img != null) {
                    images.add(currentPhotoPath)
                    imagesAdapter.updateImages(images)
                }
            }
        }
    }

    /**
     * show loading view
     */
    private fun showLoading() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // loading.
        binding.btnSaveReport.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * hide loading view
     */
    private fun hideLoading() {
        binding.btnSaveReport.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }

}
