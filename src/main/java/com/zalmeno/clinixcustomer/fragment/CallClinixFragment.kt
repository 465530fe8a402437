/*
 * Lets a customer ask the clinic for a callback to order medicine, attaching prescriptions from
 * saved reports, the camera or the document picker. onViewCreated runs initObj and then
 * initListeners, so the dialog binding that initObj creates exists before its click listeners are
 * attached. Local image paths from onActivityResult and the HandlePathOz listener collect in
 * images, which imagesAdapter shows. Saved reports picked through clickListenerViewModel collect
 * as chips in selectedReports. The dialog button checks the address, the phone number and the
 * stored last-request time, then callClinix sends everything and observes the returned LiveData.
 */
package com.zalmeno.clinixcustomer.fragment

import android.Manifest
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
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz

import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.AddressFragmentTextViewAdapter
import com.zalmeno.clinixcustomer.adapters.DiscountedItemsAdapter
import com.zalmeno.clinixcustomer.adapters.FeaturedProductsAdapter
import com.zalmeno.clinixcustomer.adapters.ImagesRecyclerViewAdapter
import com.zalmeno.clinixcustomer.adapters.ReportsAdapter
import com.zalmeno.clinixcustomer.adapters.SpinnerAdapter
import com.zalmeno.clinixcustomer.databinding.AddNumberViewBinding
import com.zalmeno.clinixcustomer.databinding.CallClinixViewBinding
import com.zalmeno.clinixcustomer.models.AddressListReponseModel.AddressModelClass
import com.zalmeno.clinixcustomer.models.FeaturedProductModel
import com.zalmeno.clinixcustomer.models.Reports
import com.zalmeno.clinixcustomer.models.ReportsApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.DiscountedItemsApiModel
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel.ProductModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.utilities.Utils.getUserToken
import com.zalmeno.clinixcustomer.viewModels.AddressViewModel
import com.zalmeno.clinixcustomer.viewModels.CallClinixViewModel
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.ReportsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements ImagesListener so that imagesAdapter can call addNewImage back when the user asks to
 * add an image.
 */
class CallClinixFragment : BaseFragment(), ImagesRecyclerViewAdapter.ImagesListener,
    FeaturedProductsAdapter.FeaturedItemListener {

    /**
     * Runs at construction, before any view exists.
     */
    init {
        setTitle("Order Medicine")
    }

    private lateinit var binding: CallClinixViewBinding
    private lateinit var addNumberViewBinding: AddNumberViewBinding
    private lateinit var reportsViewModel: ReportsViewModel
    private lateinit var callClinixViewModel: CallClinixViewModel
    private lateinit var addressViewModel: AddressViewModel
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var reportsAdapter: ReportsAdapter
    private lateinit var imagesAdapter: ImagesRecyclerViewAdapter
    private lateinit var productOperationsViewModel: ProductOperationsViewModel

    /**
     * Holds local file paths of newly added images: the camera file, a cached thumbnail or a
     * resolved document path. It is shared by reference with imagesAdapter and sent as-is by
     * callClinix. Nothing here clears it, so images build up for the life of the fragment.
     */
    private val images = mutableListOf<String>()
    private val featuredItems = arrayListOf<FeaturedProductModel>()
    private lateinit var handlePathOz: HandlePathOz
    /**
     * Set by createImageFile just before the camera starts, and read in onActivityResult only when
     * the result is RESULT_OK and carries no usable data.
     */
    lateinit var currentPhotoPath: String

    /**
     * Reused buffer: it is filled with one report's images when that report is opened, and rebuilt
     * from selectedReports in callClinix.
     */
    private val imageUrls = mutableListOf<String>()
    /**
     * Reports chosen as chips. addChip skips a report the list already contains, so duplicates
     * depend on how Reports defines equality.
     */
    private val selectedReports = mutableListOf<Reports>()
    /**
     * Once addresses load, index 0 is a placeholder. The same list object is handed to both the
     * dialog's address adapter and the spinner adapter.
     */
    private val addressList = arrayListOf<AddressModelClass>()
    /**
     * Id of the chosen spinner entry. It stays empty until a real entry is picked, and picking the
     * placeholder afterwards does not reset it.
     */
    private var selectedAddress: String = ""

    /**
     * Created in initDialog around addNumberViewBinding's root. It must exist before
     * initListeners, which opens it.
     */
    lateinit var myDialog: MyDialog

    /**
     * Receives each path resolved from a picked document and appends it to images; a document
     * that could not be resolved (tr set) adds nothing. imagesAdapter is rebuilt on that same
     * list, so earlier picks stay shown.
     */
    private val listener: HandlePathOzListener.SingleUri =
        object : HandlePathOzListener.SingleUri {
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
            R.layout.call_clinix_view,
            container,
            false
        )
        // getRealPath in onActivityResult reports its result back through listener, so listener
        // must be set before any picker result arrives.
        this.handlePathOz = HandlePathOz(requireContext(), this.listener)

        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Asks for storage, camera and audio permissions every time the view is created.
        // Permissions shows a rationale dialog and a settings dialog with these titles.
        Permissions.check(requireContext(),
            permissions,
            "Please accept all permissions to upload images.",
            Permissions.Options()
                .setRationaleDialogTitle("Info")
                .setSettingsDialogTitle("Warning"),
            object : PermissionHandler() {
                override fun onGranted() {

                }

                override fun onDenied(
                    context: Context?,
                    deniedPermissions: java.util.ArrayList<String>?
                ) {
                }
            }
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initListeners()
    }

    private fun initObj() {
        // Product, click-listener, call and address view models are scoped to this fragment.
        // Reports and shared view models are scoped to the activity, so other fragments of that
        // activity get the same instances.
        productOperationsViewModel =
            ViewModelProviders.of(this).get(ProductOperationsViewModel::class.java)
        reportsViewModel = ViewModelProviders.of(requireActivity()).get(ReportsViewModel::class.java)
        clickListenerViewModel =
            ViewModelProviders.of(this).get(ClickListenerViewModel::class.java)
        callClinixViewModel =
            ViewModelProviders.of(this).get(CallClinixViewModel::class.java)
        addressViewModel =
            ViewModelProviders.of(this).get(AddressViewModel::class.java)
        sharedViewModel =
            ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)

        // Created here so the path listener and onActivityResult can update it even before
        // cvAddNew attaches it to rvPrescription.
        imagesAdapter = ImagesRecyclerViewAdapter(requireContext(), images, this)
        binding.rvFeaturedItems.adapter = FeaturedProductsAdapter(requireContext(), featuredItems, this)
        // An empty token means no logged-in user: both prescription choices are hidden, the prompt
        // changes and addresses are not loaded.
        val token = getUserToken(requireContext())
        if (token.isEmpty()) {
            binding.cvChooseExisting.visibility = View.GONE
            binding.cvAddNew.visibility = View.GONE
            binding.tvAddPrescription.text = getString(R.string.login_to_add)
        }

        if (token.isNotEmpty()) {
            loadAddress()
        }

        // Runs after loadAddress has registered its observer, yet that observer uses
        // addNumberViewBinding. This works because an observer tied to viewLifecycleOwner only
        // receives values once the view is STARTED, after onViewCreated returns.
        initDialog()
    }

    private fun loadAddress() {
        val token = getUserToken(requireContext())
        // Only a "200" response with at least one address changes anything. Otherwise addressList
        // and the spinner are left as they were.
        addressViewModel.getAddress(token).observe(viewLifecycleOwner, Observer {
            if (it.code == "200") {
                if (!it.addresses.isNullOrEmpty()) {
                    addressList.clear()
                    // The placeholder goes first so spinner position 0 is never a real address.
                    // For example, two addresses from the server give a list of three, with the
                    // real ones at positions 1 and 2.
                    addressList.add(
                        0,
                        AddressModelClass(
                            "",
                            "Select-address",
                            ""
                        )
                    )
                    addressList.addAll(it.addresses)
                    addNumberViewBinding.spnrAddress.adapter = SpinnerAdapter(
                        addressList, requireContext()
                    )
                }
            }
        })
    }

    private fun loadFeaturedItem() {
        val data = productOperationsViewModel.getFeaturedItems()
        data.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            featuredItems.clear()
            it as ArrayList<FeaturedProductModel>
            if (it.isNotEmpty()) {
                featuredItems.addAll(it)
                binding.rvFeaturedItems.adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun initDialog() {
        // Inflated with no parent, so the view is only attached once MyDialog shows it.
        addNumberViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.add_number_view,
            null,
            false
        )
        myDialog = MyDialog(requireContext())
        myDialog.setView(addNumberViewBinding.root)
        myDialog.setCancelable(true)
        addNumberViewBinding.rvAddress.adapter = AddressFragmentTextViewAdapter(
            requireContext(),
            addressList,
            clickListenerViewModel
        )
        // Prefills the number from the string stored in SharedPrefHelper under the key taken from
        // the cus_m_num resource.
        addNumberViewBinding.etMobile.setText(
            SharedPrefHelper.readString(
                requireContext(),
                requireContext().resources.getString(R.string.cus_m_num)
            )
        )

        addNumberViewBinding.spnrAddress.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    v: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the "Select-address" placeholder
                    if (position != 0) {
                        // Reads the entry back from the spinner's adapter. For example, position 2
                        // gives the id of the second real address in addressList.
                        val adapter = addNumberViewBinding.spnrAddress.adapter
                        selectedAddress =
                            (adapter.getItem(position) as AddressModelClass).id
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun initListeners() {
        binding.cvCallClinix.setOnClickListener {
            myDialog.showDialog()
        }

        // Runs three checks in order, address, then number, then time since the last request, and
        // only calls callClinix if all pass.
        addNumberViewBinding.cvCallClinix.setOnClickListener {
            var addAddress = false

            // Sets the flag if any entry's address field is non-empty. With an empty list it stays
            // false.
            for (address in addressList) {
                if (address.address.isNotEmpty()) {
                    addAddress = true
                }
            }

            if (!addAddress) {
                // Only logged-in users are stopped for a missing address. Users without a token go
                // straight on to the number check.
                if (getUserToken(requireContext()).isNotEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Kindly add address before proceeding.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            }

            if (!Utils.validateMobileOrLandlineNo(
                    addNumberViewBinding.etMobile.text.toString()
                )
            ) {
                addNumberViewBinding.etMobile.requestFocus()
                addNumberViewBinding.etMobile.error = "Invalid Mobile/Landline number"
            } else {
                // The last request time is read and rewritten under the same preference key before
                // the request is sent. Any request that gets this far starts the wait, whether or
                // not it succeeds. Utils.validTimeDifference decides whether enough time has
                // passed.
                val lastCall = SharedPrefHelper.readLong(
                    requireContext(),
                    "Constants.LAST_CALL_REQ_TIME"
                )
                val now = System.currentTimeMillis()

                if (Utils.validTimeDifference(now, lastCall)) {
                    SharedPrefHelper.writeLong(
                        requireContext(),
                        "Constants.LAST_CALL_REQ_TIME", System.currentTimeMillis()
                    )
                    callClinix()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please Wait for 5 Minutes after your previous call request.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Each event is a map, and its keys are checked in order: ADD_PRESCRIPTION, then
        // REPORT_DETAILS, then ITEM_DETAILS. Only the first key present is acted on.
        clickListenerViewModel.mutableLiveClickListener.observe(viewLifecycleOwner, Observer {
            if (it[Constants.ADD_PRESCRIPTION] != null) {
                addChip(it[Constants.ADD_PRESCRIPTION] as Reports)
            } else if (it[Constants.REPORT_DETAILS] != null) {
                val report = it[Constants.REPORT_DETAILS] as Reports
                if (imageUrls.isNotEmpty()) {
                    imageUrls.clear()
                }
                // The report's image URLs are passed to ImageFragment as a JSON array with the
                // title and type arguments. The fragment is then handed to the activity-scoped
                // sharedViewModel.
                imageUrls.addAll(report.images)
                val bundle = Bundle()
                bundle.putString("title", "Prescriptions")
                bundle.putString("data", Gson().toJson(imageUrls))
                bundle.putString("type", "3")
                val imageFragment = ImageFragment()
                imageFragment.arguments = bundle
                sharedViewModel.setFragment(imageFragment)
            } else if (it[Constants.ITEM_DETAILS] != null) {
                val product = it[Constants.ITEM_DETAILS] as ProductModel
                val bundle = Bundle()
                // The product travels as a Parcelable under "data", so ProductModel must be
                // Parcelable.
                bundle.putParcelable("data", product)
                val productDetailsFragment = ProductDetailsFragment()
                productDetailsFragment.arguments = bundle
                sharedViewModel.setFragment(productDetailsFragment)
            }
        })

        binding.cvChooseExisting.setOnClickListener {
            if (getUserToken(requireContext()).isNotEmpty()) {
                // The "Loading" toast shows before the request. Featured items are hidden whether
                // or not prescriptions come back.
                Utils.makeToast(requireContext(), "Loading")
                binding.rvFeaturedItems.visibility = View.GONE
                loadPrescription()
            } else {
                Utils.makeToast(requireContext(), "Please login to access your saved prescription")
            }
        }
        binding.cvAddNew.setOnClickListener {
            if (getUserToken(requireContext()).isNotEmpty()) {
                // Each tap builds a new adapter on the same images list, so images added earlier
                // still show. The grid has two columns.
                imagesAdapter = ImagesRecyclerViewAdapter(requireContext(), images, this)
                binding.rvPrescription.adapter = imagesAdapter
                binding.rvPrescription.layoutManager =
                    GridLayoutManager(requireContext(), 2)
                binding.rvFeaturedItems.visibility = View.GONE
                showPrescriptionView()
            } else {
                Utils.makeToast(requireContext(), "Please login to add new prescription")
            }
        }
    }

    private fun loadDiscountedItems() {
        productOperationsViewModel.getDiscountedItems(
            getUserToken(requireContext())
        ).observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            it as DiscountedItemsApiModel
            if (it.code == "200") {
                if (it.discountedItemsList.isNotEmpty()) {
                    binding.tvDiscountTitle.visibility = View.VISIBLE
                    val discountItemsAdapter = DiscountedItemsAdapter(
                        requireContext(),
                        it.discountedItemsList.toMutableList(),
                        clickListenerViewModel
                    )
                    binding.rvPrescription.adapter = discountItemsAdapter
                    binding.rvPrescription.layoutManager =
                        GridLayoutManager(requireContext(), 2)
                }
            }
        })
    }

    private fun addChip(report: Reports) {
        // A report already chosen adds no second chip.
        if (selectedReports.contains(report)) return
        selectedReports.add(report)
        if (selectedReports.isNotEmpty()) {
            binding.llSelectedReports.visibility = View.VISIBLE
        }
        val entry =
            LayoutInflater.from(requireContext()).inflate(R.layout.chip_view, null, false) as Chip
        entry.text = report.name
        binding.cgSelectedReports.addView(entry)
        // Closing a chip removes both the report and its view, and hides the panel once the last
        // chip is gone.
        entry.setOnCloseIconClickListener {
            selectedReports.remove(report)
            binding.cgSelectedReports.removeView(entry)
            if (selectedReports.isEmpty()) {
                binding.llSelectedReports.visibility = View.GONE
            }
        }
    }

    override fun addNewImage() {
        // The first lambda is the camera choice and the second is the document picker. Both use
        // request code 3243, which onActivityResult tells apart by the returned data.
        Utils.imagePickerDialog(requireContext(), {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                    val photoFile: File? = try {
                        createImageFile()
                    } catch (ex: IOException) {
                        null
                    }
                    photoFile?.also {
                        // The authority string must match a FileProvider declared by the app for
                        // the external pictures directory. The camera then writes the full-size
                        // photo to this Uri.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.zalmeno.clinixcustomer.provider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startActivityForResult(takePictureIntent, 3243)
                    }
                }
            }
        }, {
            // Lets the user pick any openable image document. The returned Uri is later resolved
            // to a file path by HandlePathOz.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivityForResult(intent, 3243)
        })
    }

    private fun createImageFile(): File {
        // The pattern yields names like JPEG_<8 date digits>_<6 time digits>_. createTempFile adds
        // its own random part, so two photos in the same second still get different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_", ".jpg", storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Shows progress and hides the send button until the observer runs, so the request cannot be
     * sent twice from the dialog while it is in flight.
     */
    private fun callClinix() {
        addNumberViewBinding.progressBar.visibility = View.VISIBLE
        addNumberViewBinding.cvCallClinix.visibility = View.INVISIBLE
        // Builds the URL list from the stored images of every selected report, in selection order,
        // and from nothing else (a report's details viewed before also fill it). Newly added local
        // files go separately as images.
        imageUrls.clear()
        if (selectedReports.isNotEmpty()) {
            for (report in selectedReports) {
                imageUrls.addAll(report.images)
            }
        }

        // Report URLs go as a Gson JSON array: two URLs become ["u1","u2"], and no selected
        // reports become []. Local images are passed as the live images list with selectedAddress,
        // which is empty if no real address was picked.
        callClinixViewModel.callClinix(
            getUserToken(requireContext()),
            addNumberViewBinding.etMobile.text.toString().trim(),
            Gson().toJson(imageUrls),
            images,
            selectedAddress
        ).observe(viewLifecycleOwner, Observer {
            // Progress is reset on every result, including the null case, so the button always
            // comes back.
            addNumberViewBinding.progressBar.visibility = View.GONE
            addNumberViewBinding.cvCallClinix.visibility = View.VISIBLE
            if (it == null) {
                Utils.makeToast(requireContext(), requireContext().resources.getString(R.string.internet_error))
                return@Observer
            }

            if (it.code == "200") {
                // On success the last request time is written again, and the dialog closes and the
                // screen goes back, but only after the user confirms the done dialog.
                Utils.showDoneDialog(requireContext(), "You will soon receive a call from Clinix") {
                    SharedPrefHelper.writeLong(
                        requireContext(),
                        "Constants.LAST_CALL_REQ_TIME",
                        System.currentTimeMillis()
                    )
                    myDialog.dismissDialog()
                    requireActivity().onBackPressed()
                }
            } else {
                // Any other code shows the server's message and also logs it.
                Utils.makeToast(requireContext(), it.message)
                Utils.logDebug(it.message)
            }
        })
    }

    private fun loadPrescription() {
        // Asks for reports whose type is the presc string lowercased in the device's default
        // locale.
        reportsViewModel.getReport(
            getUserToken(requireContext()),
            requireContext().resources.getString(R.string.presc).toLowerCase(Locale.getDefault())
        ).observe(viewLifecycleOwner, Observer {
            // A null result shows two toasts, one after the other.
            if (it == null) {
                Utils.makeToast(requireContext(), "No existing prescription found")
                Utils.makeToast(requireContext(), requireContext().resources.getString(R.string.internet_error))
                return@Observer
            }
            it as ReportsApiModel
            if (it.code == "200") {
                if (it.reports.isNotEmpty()) {
                    binding.tvSelectTitle.visibility = View.VISIBLE
                    // Shows the list area and puts a vertical ReportsAdapter on rvPrescription,
                    // replacing any image or discount adapter set there before.
                    showPrescriptionView()
                    reportsAdapter = ReportsAdapter(
                        requireContext(),
                        it.reports.toMutableList(),
                        clickListenerViewModel,
                        requireContext().resources.getString(R.string.presc),
                        "2"
                    )
                    binding.rvPrescription.adapter = reportsAdapter
                    binding.rvPrescription.layoutManager =
                        LinearLayoutManager(
                            requireContext(),
                            RecyclerView.VERTICAL, false
                        )
                } else {
                    Utils.makeToast(requireContext(), "No existing prescription found")
                }
            } else {
                Utils.makeToast(requireContext(), "No existing prescription found")
            }
        })
    }

    /**
     * Camera and document picker both use request code 3243, so the kind of result is told apart
     * by the returned Intent. An Intent with no Uri carries a thumbnail. An Intent with a Uri comes
     * from the picker. A null Intent, or one with neither, means the camera wrote the full photo to
     * currentPhotoPath when the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3243) {
            // Camera thumbnails come back in the "data" extra and picker results come back as the
            // Intent's Uri. Either one sends control into this branch.
            if (data != null && (data.data != null || data.extras?.get("data") != null)) {
                // No Uri means the camera returned only a thumbnail bitmap
                if (data.data == null) {
                    val bitmap = data.extras?.get("data") as Bitmap
                    // The thumbnail is written to cacheDir/images as a JPEG at quality 100, so it
                    // joins images as a file path like the others. mkdirs does nothing if the
                    // folder already exists.
                    val cachePath =
                        File(requireActivity().cacheDir, "images")
                    cachePath.mkdirs()
                    val file =
                        File.createTempFile("SHARE_", ".jpg", cachePath)
                    val stream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                    images.add(file.absolutePath)
                    imagesAdapter.updateImages(images)
                } else {
                    // Resolution is handed off to HandlePathOz. The path reaches images later,
                    // through listener, not here.
                    handlePathOz.getRealPath(data.data!!)
                }
            } else {
                if (resultCode == Activity.RESULT_OK) {
                    // The photo is added only if the file decodes as an image, so an empty or
                    // unreadable file at currentPhotoPath is skipped.
                    if (BitmapFactory.decodeFile(currentPhotoPath) != null) {
                        images.add(currentPhotoPath)
                        imagesAdapter.updateImages(images)
                    }
                }
            }
        }
    }

    /**
     * Hides the choice row and the discount title and shows the shared recycler, whose adapter the
     * caller sets.
     */
    private fun showPrescriptionView() {
        binding.tvDiscountTitle.visibility = View.GONE
        binding.llPrescriptionFrom.visibility = View.GONE
        binding.rvPrescription.visibility = View.VISIBLE
    }

    private fun hidePrescriptionView() {
        binding.llPrescriptionFrom.visibility = View.VISIBLE
        binding.rvPrescription.visibility = View.INVISIBLE
    }

    override fun onFeaturedItemClick(stockId: String) {

    }
}
