/*
 * Lists, uploads and deletes reports through Retrofit RxJava Singles, each subscribed on the io
 * scheduler and observed on the Android main thread. Listing and deleting go through
 * RetrofitInstance, while adding goes through RetrofitInstanceAdmin, sending the report fields and
 * local image files as multipart parts. All subscriptions share one CompositeDisposable owned by
 * the instance, and error handling differs per method, from catch-and-post to none at all.
 */
package com.zalmeno.clinixcustomer.repositories

import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.api.RetrofitInstanceAdmin
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.ReportsApiModel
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

/**
 * Every method makes a new event of its own before starting, so each call returns its own event
 * and gets its own result, even while an earlier call is still pending. Success posts the
 * response model and any failure posts null. The event is typed Any, so observers must check the
 * type before use.
 */
class ReportsRepo {

    /**
     * Receives the subscriptions from all three methods; disposing it would cancel every request
     * still running.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Requests reports of the given type. A synchronous exception during setup is logged and posts
     * null before the event is returned, while a network error posts null later on the main
     * thread.
     */
    fun getReports(
        token: String,
        reportType: String
    ): SingleLiveEvent<Any> {
        val apiService =
            RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

        val liveEvent = SingleLiveEvent<Any>()

        try {
            compositeDisposable.add(
                apiService.getReports(token,reportType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<ReportsApiModel>() {
                        override fun onSuccess(response: ReportsApiModel) {
                            liveEvent.value = response
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            // The qualified this@ReportsRepo makes the log prefix name ReportsRepo
                            // instead of the anonymous observer class.
                            Utils.sendLogToCrashlytics(this@ReportsRepo.javaClass.simpleName + "==>> Network Error==>> " + e.stackTraceToString())
                            liveEvent.value = null
                        }
                    })
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.sendLogToCrashlytics(javaClass.simpleName + "==>> Exception==>> " + e.stackTraceToString())
            liveEvent.value = null
        }

        return liveEvent
    }

    /**
     * Works in two stages, so a failure while building the image parts returns early without
     * sending any request.
     */
    fun addReport(
        token: String,
        name: String,
        recommendedBy: String,
        date: String,
        type: String,
        labName: String,
        images: List<String>
    ): SingleLiveEvent<Any> {

        val apiService =
            RetrofitInstanceAdmin.getApiService().create(ApiEndPoints::class.java)

        val liveEvent = SingleLiveEvent<Any>()

        // With an empty image list this stays empty, and the same endpoint is still called with an
        // empty part list; there is no separate overload here.
        val imagePart = ArrayList<MultipartBody.Part>()

        try {
            if(images.isNotEmpty()) {
                images.forEach {
                    val file = File(it)
                    val requestFile: RequestBody =
                        RequestBody.create(MediaType.parse("image/*"), file)
                    val multipartBodyPart = MultipartBody.Part.createFormData(
                        "images[]",
                        System.currentTimeMillis()
                            .toString() + "_" + "reportImage.jpg",
                        requestFile
                    )

                    imagePart.add(multipartBodyPart)
                }
            }
        } catch (e: java.lang.Exception) {
            // If preparing the parts throws, the event is returned with no value posted and no
            // request made, so its observers hear nothing. Nothing is sent to Crashlytics on this
            // path either.
            e.printStackTrace()
            return liveEvent
        }

        try {
            compositeDisposable.add(
                apiService.addReport(
                    token,
                    RequestBody.create(MultipartBody.FORM, name),
                    RequestBody.create(MultipartBody.FORM, recommendedBy),
                    RequestBody.create(MultipartBody.FORM, date),
                    RequestBody.create(MultipartBody.FORM, type),
                    RequestBody.create(MultipartBody.FORM, labName),
                    imagePart
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<BaseModel>() {
                        override fun onSuccess(response: BaseModel) {
                            liveEvent.value = response
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            Utils.sendLogToCrashlytics(this@ReportsRepo.javaClass.simpleName + "==>> Network Error==>> " + e.stackTraceToString())
                            liveEvent.value = null
                        }
                    })
            )
        } catch (e: Exception) {
            // The inner try stops a failure while logging or posting from escaping, so the method
            // still reaches the return of the event.
            try {
                e.printStackTrace()
                Utils.sendLogToCrashlytics(javaClass.simpleName + "==>> Exception==>> " + e.stackTraceToString())
                liveEvent.value = null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        return liveEvent
    }

    /**
     * Has no try/catch, so an exception while building or subscribing the request propagates to
     * the caller instead of posting null.
     */
    fun deleteReport(token: String, reportId: String): SingleLiveEvent<Any> {
        val apiService =
            RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

        val liveEvent = SingleLiveEvent<Any>()

        compositeDisposable.add(
            apiService.deleteReport(token, reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<BaseModel>() {
                    override fun onSuccess(response: BaseModel) {
                        liveEvent.value = response
                    }

                    override fun onError(e: Throwable) {
                        // Null is posted before anything is logged, and only e.toString() goes to
                        // Crashlytics, without the stack trace.
                        liveEvent.value = null
                        Utils.sendLogToCrashlytics(e.toString())
                        e.printStackTrace()
                    }
                })
        )
        return liveEvent
    }

}
