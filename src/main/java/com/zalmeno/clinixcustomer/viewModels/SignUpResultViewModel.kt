/*
 * Forwards sign-up details to SignUpResultRepo and returns its SignUpResultModel event unchanged.
 */
package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalmeno.clinixcustomer.models.authModels.SignUpResultModel
import com.zalmeno.clinixcustomer.repositories.authRepos.SignUpResultRepo
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent

class SignUpResultViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This field is public and made once per view model.
     */
    val signUpResultRepo=SignUpResultRepo()
    /**
     * Every argument defaults to null and keeps its order, email, name, password and number, so
     * callers can omit any field.
     */
    fun getResult(email:String? =null,name:String?=null, password:String?=null,number: String?=null): SingleLiveEvent<SignUpResultModel>{
            return signUpResultRepo.getResult(email,name,password,number)
    }

}
