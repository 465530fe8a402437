/*
 * Wraps three address endpoints (store, update and list) in RxJava Singles that run on the io
 * scheduler and deliver on the Android main thread, turning each reply into a value on a
 * SingleLiveEvent the caller observes. Each endpoint has one event held in a class field, created
 * once and returned on every call, so repeated calls and all their observers share it and see
 * whichever result is posted last. Each subscription goes into one CompositeDisposable owned by
 * the instance. Failures still post a value: a model whose code is "3333" and whose message is the
 * exception's localized message.
 */
package com.zalmeno.clinixcustomer.repositories

import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.models.AddressListReponseModel
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent
import com.zalmeno.clinixcustomer.utilities.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class AddressRepo {

    /**
     * Holds every subscription started by the three methods, so one dispose on it would cancel all
     * requests still pending.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * One event per endpoint, shared across calls: a second storeAddress call returns this same
     * object, and its result replaces the first one's for every observer.
     */
    private var storeAddressLiveEvent = SingleLiveEvent<BaseModel>()
    private var updateAddressLiveEvent = SingleLiveEvent<BaseModel>()
    private var getAddressListLiveEvent = SingleLiveEvent<AddressListReponseModel>()

    /**
     * Sends the address text under the given token and returns storeAddressLiveEvent at once, with
     * the reply posted later. For example, a network timeout posts a BaseModel with code "3333"
     * and the timeout's localized message, then prints the stack trace and sends a log line.
     */
    fun storeAddress(token: String, address: String): SingleLiveEvent<BaseModel> {
        // A service proxy is built from the Retrofit instance on every call rather than kept
        // between calls.
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

        // The catch only sees exceptions thrown while the request is built and subscribed. In that
        // case the failure model is posted synchronously, before the event is returned.
        try {
            compositeDisposable.add(
                apiService.storeAddress(token,address)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<BaseModel>() {
                        override fun onSuccess(response: BaseModel) {
                            storeAddressLiveEvent.value = response
                        }

                        // Network and parse errors arrive here on the main thread because of
                        // observeOn, so the failure model is posted on the same thread as a
                        // success.
                        override fun onError(e: Throwable) {
                            val baseModel = BaseModel().apply {
                                code = "3333"
                                message = e.localizedMessage
                            }
                            storeAddressLiveEvent.value = baseModel
                            e.printStackTrace()
                            // Inside the anonymous observer, javaClass refers to the observer
                            // object's own class, so the log prefix names that class rather than
                            // AddressRepo.
                            Utils.sendLogToCrashlytics(javaClass.simpleName + "==>> Network Error==>> " + e.stackTraceToString());
                        }
                    })
            )
        } catch (e: Exception) {
            val baseModel = BaseModel().apply {
                code = "3333"
                message = e.localizedMessage
            }
            storeAddressLiveEvent.value = baseModel
            e.printStackTrace()
            Utils.sendLogToCrashlytics(javaClass.simpleName + "==>> Exception==>> " + e.stackTraceToString());
        }

        return storeAddressLiveEvent
    }

    /**
     * Follows the same flow as storeAddress, with the address id sent before the address text and
     * results posted to updateAddressLiveEvent.
     */
    fun updateAddress(token: String, addressId: String, address: String): SingleLiveEvent<BaseModel> {
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

        try {
            compositeDisposable.add(
                apiService.updateAddress(token,addressId,address)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<BaseModel>() {
                        override fun onSuccess(response: BaseModel) {
                            updateAddressLiveEvent.value = response
                        }

                        override fun onError(e: Throwable) {
                            val baseModel = BaseModel().apply {
                                code = "3333"
                                message = e.localizedMessage
                            }
                            updateAddressLiveEvent.value = baseModel
                            e.printStackTrace()
                            Utils.sendLogToCrashlytics(javaClass.simpleName + "==>> Network Error==>> " + e.stackTraceToString());
                        }
                    })
            )
        } catch (e: Exception) {
            val baseModel = BaseModel().apply {
                code = "3333"
                message = e.localizedMessage
            }
            updateAddressLiveEvent.value = baseModel
            e.printStackTrace()
            Utils.sendLogToCrashlytics(javaClass.simpleName + "==>> Exception==>> " + e.stackTraceToString());
        }

        return updateAddressLiveEvent
    }

    /**
     * Fetches the address list for the token, always passing the fixed second argument "112".
     */
    fun getAddress(token: String) : SingleLiveEvent<AddressListReponseModel> {
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

        try {
            compositeDisposable.add(
                apiService.getAddress(token, "112")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<AddressListReponseModel>() {
                        override fun onSuccess(response: AddressListReponseModel) {
                            getAddressListLiveEvent.value = response
                        }

                        override fun onError(e: Throwable) {
                            // The list model is built with null as its constructor argument, so a
                            // failure carries no list, only code "3333" and the message. Observers
                            // that read the list need to expect null here.
                            val baseModel = AddressListReponseModel(null).apply {
                                code = "3333"
                                message = e.localizedMessage
                            }
                            getAddressListLiveEvent.value = baseModel
                            e.printStackTrace()
                            Utils.sendLogToCrashlytics(javaClass.simpleName + "==>> Network Error==>> " + e.stackTraceToString());
                        }
                    })
            )
        } catch (e: Exception) {
            val baseModel = AddressListReponseModel(null).apply {
                code = "3333"
                message = e.localizedMessage
            }
            getAddressListLiveEvent.value = baseModel
            e.printStackTrace()
            Utils.sendLogToCrashlytics(javaClass.simpleName + "==>> Exception==>> " + e.stackTraceToString());
        }

        return getAddressListLiveEvent
    }
}
