package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalmeno.clinixcustomer.models.authModels.UserVerificationModel
import com.zalmeno.clinixcustomer.repositories.authRepos.UserVerificationRepo
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent

class UserVerificationViewModel(application: Application) : AndroidViewModel(application){

    private  var  userVerificationRepo=UserVerificationRepo()

    /**
     * email defaults to null and is forwarded as is. The repo's verifyUser decides what a null
     * means.
     */
    fun verifyUser(email:String?=null):SingleLiveEvent<UserVerificationModel>{
        return  userVerificationRepo.verifyUser(email)
    }

}
