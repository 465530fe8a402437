package com.zalmeno.clinixcustomer.fragment

import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.AddressListAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentCheckOutBinding
import com.zalmeno.clinixcustomer.databinding.RecyclerViewDialogBinding
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.io.IOException
import java.util.Locale

class CheckoutFragment : BaseFragment() {
    private lateinit var binding: FragmentCheckOutBinding
    private var addressList: ArrayList<String> = ArrayList()
    private lateinit var  addressListAdapter: AddressListAdapter
    private lateinit var  sharedViewModel: SharedViewModel
    private lateinit var  productsOperationsViewModel: ProductOperationsViewModel
    private lateinit var  myDialog: MyDialog
    private lateinit var  bundle: Bundle
    private lateinit var  clickListenerViewModel: ClickListenerViewModel
    private lateinit var recyclerViewDialogBinding: RecyclerViewDialogBinding
    private lateinit var client: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    init {
        setTitle("Checkout")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_out, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initDialog()
        initListeners()
    }

    private fun initObj() {
        // Fields are pre-filled from the stored customer profile each time the view is created,
        // which overwrites earlier edits.
        getUserInfo()
        productsOperationsViewModel = ViewModelProviders.of(requireActivity())[ProductOperationsViewModel::class.java]
        sharedViewModel = ViewModelProviders.of(requireActivity())[SharedViewModel::class.java]
        // This view model is scoped to this fragment, so row clicks from the adapter reach only
        // this screen. It outlives the view, so each view gets its own click live data and a
        // rebuilt view is not handed the last pick again.
        clickListenerViewModel = ViewModelProviders.of(this)[ClickListenerViewModel::class.java]
        clickListenerViewModel.mutableLiveClickListener = MutableLiveData()
        // The fragment must be created with arguments; getting here without them throws.
        bundle = arguments!!
        if (bundle.getStringArrayList("address") != null) {
            addressList = ArrayList(bundle.getStringArrayList("address")!!)
        }
        // Index 0 is reserved for "Current Location", so adapter positions match addressList
        // indices and saved addresses start at 1. addressList is a copy, so neither this header
        // nor onDestroyView's clear reaches the arguments' list.
        addressList.add(0, "Current Location")
        addressListAdapter = AddressListAdapter(context!!, addressList, clickListenerViewModel)
    }

    private fun initDialog() {
        val inflater = LayoutInflater.from(context)
        recyclerViewDialogBinding = DataBindingUtil.inflate(inflater, R.layout.recycler_view_dialog, null, false)
        myDialog = MyDialog(context)
        myDialog.setView(recyclerViewDialogBinding.root)
        myDialog.setCancelable(true)
        recyclerViewDialogBinding.tvDialogTitle.text = "Select Address"
        recyclerViewDialogBinding.rvDialogItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun initListeners() {
        binding.cvPayment.setOnClickListener { validateData() }
        binding.tvChangeAddress.setOnClickListener {
            if (addressListAdapter != null) {
                myDialog.showDialog()
                recyclerViewDialogBinding.rvDialogItems.adapter = addressListAdapter
                // The dialog window is set to full screen width and content height.
                myDialog.instance.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        clickListenerViewModel.mutableLiveClickListener.observe(viewLifecycleOwner) {
            if (it[Constants.POSITION] != null) {
                myDialog.dismissDialog()
                // The position indexes addressList directly, because the header row is part of the
                // list itself.
                val position = it[Constants.POSITION] as Int
                // The first entry is "Current Location"
                if (position == 0) getCurrentLocation()
                else binding.etAddress.setText(addressList[position])
            }
        }
    }

    private fun validateData() {
        // "data" and "grand_total" must be in the arguments, or this throws. The item count and
        // discount may be absent and are passed on as null.
        val data = bundle.getString("data")!!
        val grandTotal = bundle.getString("grand_total")!!
        val totalItems = bundle.getString("total_items")
        val totalDiscount = bundle.getString("total_discount")
        val name = binding.etFname.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val number = binding.etNumber.text.toString().trim()
        val address = binding.etAddress.text.toString().trim()
        // Checks run in form order and stop at the first failure, which gets the error and the
        // focus. Email is not checked.
        if (name.isEmpty()) {
            binding.etFname.error = "Please Enter Your Name"
            binding.etFname.requestFocus()
            return
        }
        if (!Utils.validateMobileOrLandlineNo(number)) {
            binding.etNumber.error = "Please Enter Valid Contact Number"
            binding.etNumber.requestFocus()
            return
        }
        if (address.isEmpty()) {
            binding.etAddress.error = "Please Enter Your Address"
            binding.etAddress.requestFocus()
            return
        }
        // The keyboard is hidden before switching screens so it does not stay open over the
        // payment screen.
        Utils.hideKeyboardFrom(context!!, binding.root)
        val fragment = PaymentMethodFragment()
        val bundle = Bundle()
        bundle.putString("data", data)
        bundle.putString("grand_total", grandTotal)
        bundle.putString("total_items", totalItems)
        bundle.putString("total_discount", totalDiscount)
        bundle.putString("name", name)
        bundle.putString("contact", number)
        bundle.putString("address", address)
        bundle.putString("email", binding.etEmail.text.toString())
        fragment.arguments = bundle
        // Navigation goes through the activity-scoped SharedViewModel instead of a direct fragment
        // transaction.
        sharedViewModel.setFragment(fragment)
    }

    private fun getUserInfo() {
        binding.etFname.setText(Utils.getUserName(context!!))
        binding.etEmail.setText(SharedPrefHelper.readString(context!!, context!!.resources.getString(R.string.cus_email)))
        binding.etNumber.setText(SharedPrefHelper.readString(context!!, context!!.resources.getString(R.string.cus_m_num)))
        binding.etAddress.setText(SharedPrefHelper.readString(context!!, context!!.resources.getString(R.string.cus_address)))

    }

    private fun getCurrentLocation() {
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        client = LocationServices.getFusedLocationProviderClient(context!!)
        // Coarse and fine location must already be granted. Otherwise they are requested, and a
        // grant re-enters this method through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getPermissions()
            return
        }
        // Picking it again replaces the updates an earlier pick started.
        if (::locationCallback.isInitialized) client.removeLocationUpdates(locationCallback)

        // Each fix is reverse-geocoded to one English result. The first address line found
        // replaces whatever is in the address field, and the updates stop there. Offline or
        // without a geocoding service the lookup throws; that fix is skipped for the next one.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location: Location? = locationResult.lastLocation
                if (location != null) {
                    val geocoder = Geocoder(context!!, Locale.ENGLISH)
                    val addresses = try { geocoder.getFromLocation(location.latitude, location.longitude, 1) } catch (e: IOException) { null }
                    if (!addresses.isNullOrEmpty()) {
                        binding.etAddress.setText(addresses[0].getAddressLine(0))
                        client.removeLocationUpdates(this)
                    }
                }
            }
        }
        client.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    private fun getPermissions() {
        // The permission set depends on the SDK level. Background location is not asked: the
        // updates run only while this screen is open, and API 30 and above refuses a request that
        // asks for it together with foreground location. Every branch uses request code 1002,
        // which onRequestPermissionsResult checks.
        if (Build.VERSION.SDK_INT >= 29) {
            requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), 1002)
        } else if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), 1002)
        } else {
            requestPermissions(arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION), 1002)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is fine location on API 23 and above. Any other
        // outcome, including another request code, shows the toast.
        if (requestCode == 1002 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) getCurrentLocation()
        else Utils.makeToast(context!!, "Please allow location permission to get your current location")
    }

    override fun onDestroyView() {
        // The list is emptied here. On the next view, initObj reads the bundle list again and
        // inserts the header again.
        addressList.clear()
        // Location updates a pick left running end with the view.
        if (::locationCallback.isInitialized) client.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

}
