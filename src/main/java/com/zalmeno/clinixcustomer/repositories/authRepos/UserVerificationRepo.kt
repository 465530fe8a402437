/*
 * Asks the server to verify a user by email and returns a SingleLiveEvent that later receives the
 * UserVerificationModel, or null on failure. The request runs on the io scheduler, its result is
 * delivered on the Android main thread, and its subscription is kept in the class's
 * CompositeDisposable.
 */
package com.zalmeno.clinixcustomer.repositories.authRepos

import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.models.authModels.UserVerificationModel
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class UserVerificationRepo {

    private var compositeDisposable = CompositeDisposable()

    /**
     * A null email is passed through to userVerification unchanged. Each call has its own event,
     * so an earlier call's observer never takes a later call's answer.
     */
    fun verifyUser(email:String?=null): SingleLiveEvent<UserVerificationModel> {
        val liveEvent = SingleLiveEvent<UserVerificationModel>()
        // This is created outside the try, so an exception while creating the service reaches the
        // caller instead of setting null.
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(
                apiService.userVerification(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<UserVerificationModel>() {
                        override fun onSuccess(response: UserVerificationModel) {
                            liveEvent.value = response
                        }

                        // The error itself is dropped without logging, and only null reaches the
                        // observer.
                        override fun onError(e: Throwable) {
                            liveEvent.value = null
                        }
                    })
            )
        } catch (e: Exception) {
            liveEvent.value = null
        }
        return liveEvent
    }


}
