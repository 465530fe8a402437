/*
 * Sends a profile update for the user identified by token and hands the answer back through a
 * SingleLiveEvent. When an image path is given, the fields go out as multipart form parts with the
 * picture attached; otherwise the plain-string overload of updateUser is used. Both requests run
 * on the io scheduler and report on the Android main thread, and their subscriptions go into one
 * CompositeDisposable. A success posts the BaseModel, while a failure posts null after logging it
 * to Crashlytics, so observers must handle a null value.
 */
package com.zalmeno.clinixcustomer.repositories.authRepos

import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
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

class UpdateProfileRepo {

    private var compositeDisposable = CompositeDisposable()
    /**
     * There is one event for the whole repository, and every call returns this same instance, so a
     * result from one call also reaches observers attached for an earlier call.
     */
    private var liveEvent: SingleLiveEvent<BaseModel> = SingleLiveEvent()

    fun updateUserProfile(
        token: String,
        email: String,
        phoneNo: String,
        address: String,
        name: String,
        oldPassword: String,
        password: String,
        image: String,
    ): SingleLiveEvent<BaseModel> {
        try {
            val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
            // An empty path picks the text-only request; any other value is treated as the path of
            // a file to upload.
            if (image.isNotEmpty()) {
                val file = File(image)
                val fileRequest: RequestBody =
                    RequestBody.create(MediaType.parse("image/*"), file)
                // The part is named image, and its filename is the current time in milliseconds
                // plus a fixed suffix, e.g. 1234_reportImage.jpg, so uploads made at different
                // milliseconds get different names.
                val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "image",
                    System.currentTimeMillis().toString() + "_reportImage.jpg",
                    fileRequest
                )


                // Each text field is wrapped as a form-typed body so it travels as its own
                // multipart part beside the image.
                compositeDisposable.add(
                    apiService.updateUser(
                        token,
                        RequestBody.create(MultipartBody.FORM, email),
                        RequestBody.create(MultipartBody.FORM, phoneNo),
                        RequestBody.create(MultipartBody.FORM, address),
                        RequestBody.create(MultipartBody.FORM, name),
                        RequestBody.create(MultipartBody.FORM, oldPassword),
                        RequestBody.create(MultipartBody.FORM, password),
                        filePart
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<BaseModel>() {
                            override fun onSuccess(response: BaseModel) {
                                liveEvent.value = response
                            }
                            // Errors from the request arrive here; posting null tells the observer
                            // the call ended without a model.
                            override fun onError(e: Throwable) {
                                Utils.sendLogToCrashlytics(e.toString())
                                liveEvent.value = null
                                e.printStackTrace()
                            }
                        })
                )

            } else {
                compositeDisposable.add(
                    apiService.updateUser(
                        token,
                        email,
                        phoneNo,
                        address,
                        name,
                        oldPassword,
                        password
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<BaseModel>() {
                            override fun onSuccess(response: BaseModel) {
                                liveEvent.value = response
                            }

                            override fun onError(e: Throwable) {
                                Utils.sendLogToCrashlytics(e.toString())
                                liveEvent.value = null
                                e.printStackTrace()
                            }
                        })
                )
            }
        } catch (e: Exception) {
            // This catches exceptions thrown synchronously while building or subscribing to the
            // request, and here null is set on the calling thread rather than through the
            // main-thread scheduler.
            Utils.sendLogToCrashlytics(e.toString())
            e.printStackTrace()
            liveEvent.value = null
        }
        // The event is returned at once, before the request completes, and the result arrives
        // later through it.
        return liveEvent
    }


}
