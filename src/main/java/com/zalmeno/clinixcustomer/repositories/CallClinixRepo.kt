/*
 * Sends a call request (a number, a selected address, a string of image URLs and optionally local
 * image files) as a multipart upload through the admin Retrofit instance, and reports the server's
 * reply through a SingleLiveEvent. The request runs on the io scheduler and its outcome is set on
 * the main thread. Success posts the response and any failure posts null. The event is a single
 * field returned by every call, so a later call overwrites what observers of an earlier call
 * receive.
 */
package com.zalmeno.clinixcustomer.repositories

import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstanceAdmin
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent
import com.zalmeno.clinixcustomer.utilities.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CallClinixRepo {
    private var compositeDisposable = CompositeDisposable()
    private var liveEvent = SingleLiveEvent<BaseModel>()

    /**
     * Chooses between two endpoint overloads: with images it sends the part list, and with an
     * empty list it omits the parts entirely. No try/catch surrounds the setup, so an exception
     * while building parts or the request reaches the caller.
     */
    fun callClinix(
        token: String,
        number: String,
        imageUrls: String,
        images: List<String>,
        selectedAddress: String
    ): SingleLiveEvent<BaseModel> {
        val apiService = RetrofitInstanceAdmin.getApiService().create(ApiEndPoints::class.java)

        val imagePart = ArrayList<MultipartBody.Part>()

        if(images.isNotEmpty()) {
            images.forEach {
                val file = File(it)
                // Each path becomes a file-backed body declared as image/jpeg. OkHttp reads the
                // file when it writes the request, not at this point.
                val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
                // Every part uses the field name images[] so the server receives them as one
                // array. File names come from the current millis, so two paths handled within the
                // same millisecond both become the same "<millis>_reportImage.jpg".
                val multipartBodyPart = MultipartBody.Part.createFormData("images[]",System.currentTimeMillis().toString()+"_"+"reportImage.jpg",requestFile)

                imagePart.add(multipartBodyPart)
            }

            compositeDisposable.add(
                apiService.callClinix(token,
                RequestBody.create(MultipartBody.FORM, number),
                RequestBody.create(MultipartBody.FORM, selectedAddress),
                RequestBody.create(MultipartBody.FORM, imageUrls),
                imagePart)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<BaseModel>() {
                        override fun onSuccess(response: BaseModel) {
                            liveEvent.value = response
                        }

                        override fun onError(e: Throwable) {
                            // Failure posts null rather than a model, so observers must treat null
                            // as an error. Only e.toString() is logged, without the stack trace.
                            liveEvent.value = null
                            e.printStackTrace()
                            Utils.sendLogToCrashlytics(e.toString())
                        }
                    })
            )
        } else {
            compositeDisposable.add(
                apiService.callClinix(token,
                    RequestBody.create(MultipartBody.FORM, number),
                    RequestBody.create(MultipartBody.FORM, selectedAddress),
                    RequestBody.create(MultipartBody.FORM, imageUrls))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<BaseModel>() {
                        override fun onSuccess(response: BaseModel) {
                            liveEvent.value = response
                        }

                        override fun onError(e: Throwable) {
                            liveEvent.value = null
                            e.printStackTrace()
                            Utils.sendLogToCrashlytics(e.toString())
                        }
                    })
            )
        }

        return liveEvent
    }
}
