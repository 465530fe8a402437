/*
 * Sends a sign-up request with email, name, password and number, each optional and sent as null
 * when left out, and reports the parsed SignUpResultModel on the main thread. Every call returns
 * the same event held in a field, so a result from any call, or the null from a failed one,
 * reaches all its observers.
 */
package com.zalmeno.clinixcustomer.repositories.authRepos

import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.models.authModels.SignUpResultModel
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class SignUpResultRepo {
    private val compositeDisposable = CompositeDisposable()

    private val liveEvent = SingleLiveEvent<SignUpResultModel>()

    fun getResult(
        email: String?=null,
        name: String?=null,
        password: String?=null,
        number: String?=null,
    ): SingleLiveEvent<SignUpResultModel> {
        val endPointService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(
                endPointService.signUp(
                    email, name, password, number
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribeWith(object :
                    DisposableSingleObserver<SignUpResultModel>() {
                    override fun onSuccess(data: SignUpResultModel) {
                        liveEvent.value = data
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        liveEvent.value = null
                    }
                })
            )
        } catch (e: Exception) {
            // An exception thrown while starting the request is only printed; the event keeps
            // whatever value an earlier call left, so the caller gets no null for this failure.
            e.printStackTrace()
        }
        return liveEvent
    }
}
