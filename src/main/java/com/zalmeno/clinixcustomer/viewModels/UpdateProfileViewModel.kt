/*
 * Sends a profile update to UpdateProfileRepo and returns its BaseModel event unchanged. No field
 * is validated here.
 */
package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.repositories.authRepos.UpdateProfileRepo
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent

class UpdateProfileViewModel(application: Application) : AndroidViewModel(application) {
    private val updateProfileRepo = UpdateProfileRepo()

    /**
     * Every field, including oldPassword, password and image, is a non-null String. Callers must
     * therefore pass a value for each one, in the same order the repo call uses.
     */
    fun updateProfile(
        token: String,
        email: String,
        phoneNo: String,
        address: String,
        name: String,
        oldPassword: String,
        password: String,
        image: String
    ): SingleLiveEvent<BaseModel> {
        return updateProfileRepo.updateUserProfile(
            token,
            email,
            phoneNo,
            address,
            name,
            oldPassword,
            password,
            image
        )
    }
}
