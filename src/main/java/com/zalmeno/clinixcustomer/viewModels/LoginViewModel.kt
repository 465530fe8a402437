/*
 * Routes sign-in, profile, OTP, password reset, push token and logout requests to one LoginRepo
 * and returns each repo result unchanged. Apart from that repo, it holds no state.
 */
package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.OTPResponseModel
import com.zalmeno.clinixcustomer.repositories.authRepos.LoginRepo
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private var loginRepo: LoginRepo = LoginRepo()
    /**
     * Every argument defaults to null and is forwarded as is, so a caller can pass only the fields
     * its login type uses. LoginRepo decides which combinations are accepted.
     */
    fun login(
        email: String? = null, password: String? = null, type: String? = null,
        uid: String? = null,
        name: String? = null
    ): SingleLiveEvent<Any> {
        return loginRepo.login(email, password, type, uid, name)
    }

    /**
     * The return type is inferred from LoginRepo.getProfileData.
     */
    fun getProfile(token: String) = loginRepo.getProfileData(token)
    fun getOtp(number: String): SingleLiveEvent<OTPResponseModel> {
        return loginRepo.getOtp(number)
    }

    fun verifyUserForPass(email: String): SingleLiveEvent<OTPResponseModel> {
        return loginRepo.verifyUserForPass(email)
    }

    /**
     * password may be null and is passed through without a check.
     */
    fun changePassword(email: String, password: String?): SingleLiveEvent<BaseModel> {
        return  loginRepo.changePassword(email,password)
    }
    /**
     * The arguments reach the repo in the same order: auth token, OneSignal user id, then mobile
     * token.
     */
    fun sendOneSignalToken(token: String, oneSignalUserId: String,oneSignalMobileToken:String): SingleLiveEvent<Any> {
        return loginRepo.sendOneSignalToken(token, oneSignalUserId,oneSignalMobileToken)
    }


    fun logout(token: String): SingleLiveEvent<Any> {
        return loginRepo.logout(token)

    }
}
