/*
 * Passes address requests straight to one AddressRepo, adding no checks or state of its own. Each
 * method returns the repo's SingleLiveEvent as it is, so callers observe that object for the
 * server result.
 */
package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalmeno.clinixcustomer.models.AddressListReponseModel
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.repositories.AddressRepo
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent

class AddressViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Made once per view model instance and shared by all three calls.
     */
    private val addressRepo = AddressRepo()
    fun storeAddress(token: String, address: String): SingleLiveEvent<BaseModel> {
        return addressRepo.storeAddress(token, address)
    }

    /**
     * The token, addressId and address go to the repo in the same order, without being checked
     * here.
     */
    fun updateAddress(
        token: String,
        addressId: String,
        address: String
    ): SingleLiveEvent<BaseModel> {
        return addressRepo.updateAddress(token, addressId, address)
    }

    fun getAddress(token: String): SingleLiveEvent<AddressListReponseModel> {
        return addressRepo.getAddress(token)
    }

}
