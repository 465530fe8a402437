/*
 * Shows the user's saved addresses in a list, adds new ones and saves edits made inside the list.
 * When the view is created, initView builds the view models and the adapter over addressList, then
 * loads the addresses. The add button and the adapter's edit events each send a request, and a
 * success reloads the list through getAddress. addressList is the one list shared with the
 * adapter, and each reload clears and refills it. showLoading and hideLoading swap the list and
 * progress bar around every request.
 */
package com.zalmeno.clinixcustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.adapters.AddressFragmentAdapter
import com.zalmeno.clinixcustomer.databinding.FragmentAddressBinding
import com.zalmeno.clinixcustomer.models.AddressListReponseModel
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.utilities.Constants
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.AddressViewModel
import com.zalmeno.clinixcustomer.viewModels.ClickListenerViewModel

class AddressFragment : BaseFragment(), Observer<HashMap<Constants, Any>> {

    private lateinit var binding: FragmentAddressBinding
    private lateinit var addressViewModel: AddressViewModel
    private lateinit var clickListenerViewModel: ClickListenerViewModel
    private lateinit var addressAdapter: AddressFragmentAdapter

    init {
        setTitle("Address List")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        addressViewModel = ViewModelProviders.of(this).get(AddressViewModel::class.java)
        // Both view models are scoped to this fragment. The adapter gets this same click view
        // model, so its events reach the observer below. It outlives the view, so each view gets
        // its own click live data and a rebuilt view is not handed the last edit again.
        clickListenerViewModel = ViewModelProviders.of(this).get(ClickListenerViewModel::class.java)
        clickListenerViewModel.mutableLiveClickListener = MutableLiveData()
        // The adapter gets the addressList instance itself, so getAddress can refill it in place
        // and only needs to notify the adapter.
        addressAdapter = AddressFragmentAdapter(requireContext(), addressList, clickListenerViewModel)
        binding.rvAddress.adapter = addressAdapter

        // Runs on every view creation, so a rebuilt view reloads from the server instead of
        // relying on stale entries.
        getAddress()

        binding.btnAddAddress.setOnClickListener {
            val address = binding.tvAddress.text.toString()
            // Empty text stops here, before the spinner is shown or any request is sent.
            if (address.isEmpty()) {
                Toast.makeText(requireContext(), "Please enter address.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showLoading()
            // Each click starts a new request and observer, both tied to the view lifecycle, so a
            // reply after the view is destroyed is not delivered.
            addressViewModel.storeAddress(
                Utils.getUserToken(
                    requireContext()
                ), address
            ).observe(viewLifecycleOwner) {
                hideLoading()
                // The status code is compared as a string, so only the exact text "200" counts as
                // success.
                if (it.code == "200") {
                    Toast.makeText(requireContext(), "New Address Added.", Toast.LENGTH_SHORT).show()
                    // getAddress shows the spinner again right after hideLoading, so the list
                    // stays hidden until the reload finishes.
                    getAddress()
                    binding.tvAddress.setText("")
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Error:" + it.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Edits made in the adapter arrive here with the address id and its new text
        clickListenerViewModel.mutableLiveClickListener
            .observe(viewLifecycleOwner) { clickStatus ->
                if (clickStatus.containsKey(Constants.UPDATE_ADDRESS)) {
                    // The adapter must put both the id and the text as strings in the same map, or
                    // these casts fail.
                    val addressId: String = clickStatus[Constants.UPDATE_ADDRESS_ID] as String
                    val text: String = clickStatus[Constants.UPDATE_ADDRESS] as String
                    updateAddress(addressId, text)
                }
            }
    }

    private fun getAddress() {
        showLoading()
        addressViewModel.getAddress(
            Utils.getUserToken(
                requireContext()
            )
        ).observe(viewLifecycleOwner) {
            if (it.code == "200") {
                // A 200 reply with null addresses leaves the current list as it is.
                if (it.addresses != null) {
                    // Clearing first makes the reply replace the list rather than append to it, so
                    // three addresses on the server show as three rows, not six.
                    addressList.clear()
                    addressList.addAll(it.addresses)
                    addressAdapter.notifyDataSetChanged()
                }
            } else {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            }
            // Runs on both branches, so a failed load does not leave the spinner showing.
            hideLoading()
        }
    }

    override fun onChanged(t: HashMap<Constants, Any>?) {}

    private fun updateAddress(addressId: String, text: String) {
        showLoading()
        addressViewModel.updateAddress(Utils.getUserToken(requireContext()), addressId, text)
            .observe(viewLifecycleOwner) {
                hideLoading()
                if (it.code == "200") {
                    // A successful edit reloads the whole list instead of patching one row.
                    getAddress()
                    Toast.makeText(
                        requireContext(),
                        "Address Updated.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        it.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    private fun showLoading() {
        binding.rvAddress.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.rvAddress.visibility = View.VISIBLE
        // INVISIBLE keeps the progress bar's layout space, while the list is fully removed during
        // loading.
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * The initializer runs when the fragment is constructed, so the list exists before initView.
     * The same list is kept when the view is rebuilt.
     */
    private val addressList: ArrayList<AddressListReponseModel.AddressModelClass> = ArrayList()
}
