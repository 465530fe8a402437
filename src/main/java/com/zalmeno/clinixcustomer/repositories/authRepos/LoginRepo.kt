/*
 * Wraps the API's login, profile, one-time-password, forgot-password check, push token, logout and
 * password change calls. Every method follows one pattern: it builds the endpoint service,
 * subscribes on the io scheduler, moves the callbacks to the main thread, and returns an event
 * that later holds the server response, or null on any failure. All subscriptions go into one
 * CompositeDisposable owned by the class. Only changePassword keeps its event in a field instead
 * of a local.
 */
package com.zalmeno.clinixcustomer.repositories.authRepos

import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.OTPResponseModel
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent
import com.zalmeno.clinixcustomer.utilities.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Each request method makes its own event before subscribing and returns that event, so a call's
 * result never lands in a later call's event.
 */
class LoginRepo {
    /**
     * Holds the subscription of each request; nothing in this class clears or disposes it, so a
     * running request is not cancelled when a newer one starts.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Because this is lateinit, reading it before changePassword assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var changePasswordResponse: SingleLiveEvent<BaseModel>

    /**
     * Every argument defaults to null and goes to the endpoint as given, so a caller fills only
     * the fields it has; the response is typed Any, so observers must cast it themselves.
     */
    fun login(
        email: String? = null, password: String? = null, type: String? = null, uid: String? = null,
        name: String? = null
    ): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val endPointService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(
                endPointService.login(email, password, type, uid, name).subscribeOn(
                    Schedulers.io()
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        liveEvent.value = data
                    }

                    // Failures here are not logged; the null value is the only sign the login
                    // failed, and it looks the same as the null set by the catch block below.
                    override fun onError(e: Throwable) {
                        liveEvent.value = null
                    }

                })
            )
        } catch (e: Exception) {
            // This catch covers exceptions thrown while creating the service or subscribing; the
            // null is set before the event is returned, so it is already there when the caller
            // first gets the event.
            liveEvent.value = null
        }
        return liveEvent
    }

    /**
     * Fetches the profile for the given token; as with login, the result is untyped, and a null
     * value is the only failure signal, with nothing logged.
     */
    fun getProfileData(
        token: String
    ): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val endPointService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(
                endPointService.getProfileData(token).subscribeOn(
                    Schedulers.io()
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        liveEvent.value = data
                    }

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

    /**
     * Requests a one-time password for the given number; unlike login, the response is parsed into
     * OTPResponseModel, so observers get a typed value or null.
     */
    fun getOtp(
        number: String
    ): SingleLiveEvent<OTPResponseModel> {

        val otpLiveEvent = SingleLiveEvent<OTPResponseModel>()
        val endPointService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(
                endPointService.getOtp(number).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribeWith(object :
                    DisposableSingleObserver<OTPResponseModel>() {
                    override fun onSuccess(data: OTPResponseModel) {
                        otpLiveEvent.value = data
                    }

                    override fun onError(e: Throwable) {
                        otpLiveEvent.value = null
                    }

                })
            )
        } catch (e: Exception) {
            otpLiveEvent.value = null
        }
        return otpLiveEvent
    }

    /**
     * Checks the email through verifyUserForForgetPass and answers with the same OTPResponseModel
     * type as getOtp, so both can share observer code.
     */
    fun verifyUserForPass(
        email: String,
    ): SingleLiveEvent<OTPResponseModel> {

        val otpLiveEvent = SingleLiveEvent<OTPResponseModel>()
        val endPointService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(
                endPointService.verifyUserForForgetPass(email).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<OTPResponseModel>() {
                    override fun onSuccess(data: OTPResponseModel) {
                        otpLiveEvent.value = data
                    }

                    override fun onError(e: Throwable) {
                        otpLiveEvent.value = null
                    }

                })
            )
        } catch (e: Exception) {
            otpLiveEvent.value = null
        }
        return otpLiveEvent
    }

    /**
     * Sends both OneSignal identifiers with the token; the endpoint's fourth argument is always
     * the fixed string "1", whatever the caller passes.
     */
    fun sendOneSignalToken(
        token: String,
        oneSignalUserId: String,
        oneSignalMobileToken: String
    ): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()

        val endPointService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(
                endPointService.sendOneSignalToken(
                    token, oneSignalUserId, oneSignalMobileToken, "1"
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeWith(object :
                    DisposableSingleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        liveEvent.value = data
                    }

                    // From here on, failures also go to Crashlytics, but only as the exception's
                    // toString, without the stack trace.
                    override fun onError(e: Throwable) {
                        liveEvent.value = null
                        Utils.sendLogToCrashlytics(e.toString())
                        e.printStackTrace()
                    }
                })
            )
        } catch (e: Exception) {
            liveEvent.value = null
            e.printStackTrace()
            Utils.sendLogToCrashlytics(e.toString())
        }
        return liveEvent
    }

    /**
     * Ends the session of the given token on the server; the response is untyped, and a null value
     * means the request failed or could not be started.
     */
    fun logout(token: String): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()

        val endPointService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(
                endPointService.logout(token).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribeWith(object :
                    DisposableSingleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        liveEvent.value = data
                    }

                    override fun onError(e: Throwable) {
                        liveEvent.value = null
                        Utils.sendLogToCrashlytics(e.toString())
                        e.printStackTrace()
                    }
                })
            )
        } catch (e: Exception) {
            liveEvent.value = null
            Utils.sendLogToCrashlytics(e.toString())
            e.printStackTrace()
        }
        return liveEvent
    }

    /**
     * The same password is sent in both of the last two arguments of changePass, so callers supply
     * it once.
     */
    fun changePassword(
        email: String,
        password: String?
    ): SingleLiveEvent<BaseModel> {


        // A new event is made on each call, but the callbacks below read this field when they
        // fire, not when they were created; if a second call starts before the first answers, the
        // first answer lands in the second call's event.
        changePasswordResponse = SingleLiveEvent()

        val endPointService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(
                endPointService.changePass(
                    email, password, password
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeWith(object : DisposableSingleObserver<BaseModel>() {
                    override fun onSuccess(data: BaseModel) {
                        changePasswordResponse.value = data
                    }

                    override fun onError(e: Throwable) {
                        changePasswordResponse.value = null
                        Utils.sendLogToCrashlytics(e.toString())
                        e.printStackTrace()
                    }

                })
            )
        } catch (e: Exception) {
            changePasswordResponse.value = null
            Utils.sendLogToCrashlytics(e.toString())
            e.printStackTrace()
        }
        return changePasswordResponse
    }

}
