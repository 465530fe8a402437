/*
 * Forwards a call request, with its images and the selected address, to CallClinixRepo and returns
 * the repo's event unchanged.
 */
package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.repositories.CallClinixRepo
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent

class CallClinixViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This field is public, so callers can reach the repo directly as well as through callClinix.
     */
    val repo = CallClinixRepo()
    /**
     * imageUrls is one String and images is a list; both pass through unchecked.
     */
    fun callClinix(token: String, number: String,imageUrls:String, images: List<String>,selectedAddress:String): SingleLiveEvent<BaseModel> {
        return repo.callClinix(token, number,imageUrls, images,selectedAddress)
    }

}
