/*
 * Wraps each shop request of the ApiEndPoints service in an RxJava Single and hands its result
 * back through a new SingleLiveEvent. Every public method takes the same path: build a Retrofit
 * proxy, run the request on the io scheduler, switch to the Android main thread, then write either
 * the response object or null into the event it has already returned. The only state kept between
 * calls is the CompositeDisposable that collects each subscription. Methods that wrap the
 * subscription in try/catch also turn a synchronous exception into a null value, while the others
 * let it reach the caller.
 */
package com.zalmeno.clinixcustomer.repositories.productOperationRepos

import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent
import com.zalmeno.clinixcustomer.utilities.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Keeps no per-request state apart from the disposable container, so each call returns its own
 * event and never shares it with another call.
 */
class ProductOperationsRepo {
    /**
     * Every subscription made below is added here, so one clear() or dispose() on this container
     * cancels every request still in flight, and those events then receive nothing.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns the event at once, before the request finishes. The observer later sees the response
     * object on success or null on failure, so null is the only failure signal and does not say
     * whether the network or the setup failed. itemsList and isAdd are passed through unchanged as
     * strings.
     */
    fun addToCart(
        token: String,
        itemsList: String,
        isAdd: String
    ): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        // The proxy is created outside the try block, so a failure here reaches the caller; the
        // catch below covers only building and subscribing the call.
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            // subscribeOn moves the request to the io pool and observeOn brings the callbacks to
            // the main thread, so on this path the event's value is always written on the main
            // thread.
            compositeDisposable.add(apiService.addToCart(token, itemsList, isAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        liveEvent.value = t
                    }

                    // Inside the observer object, this is the anonymous observer, so the log
                    // prefix comes from that class rather than from the repository, unlike in the
                    // catch branch below.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Utils.sendLogToCrashlytics(
                            "${this.javaClass.simpleName}==>> Network Error==>> ${e.stackTraceToString()}"
                        )
                        liveEvent.value = null
                    }
                })
            )
        } catch (e: Exception) {
            // Reached only by a synchronous exception while building or subscribing the call. The
            // null is set before the method returns and on the caller's thread, so the caller gets
            // an event that already holds null.
            e.printStackTrace()
            Utils.sendLogToCrashlytics("${this.javaClass.simpleName}==>> Exception==>> ${e.stackTraceToString()}")
            liveEvent.value = null
        }
        return liveEvent
    }

    /**
     * Same flow as addToCart for a single item id: an asynchronous response or null, with a
     * synchronous setup exception also becoming null.
     */
    fun addToFav(
        token: String,
        itemId: String,
        isAdd: String
    ): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(apiService.addToFav(token, itemId, isAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        liveEvent.value = t
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Utils.sendLogToCrashlytics(
                            "${this.javaClass.simpleName}==>> Network Error==>> ${e.stackTraceToString()}"
                        )
                        liveEvent.value = null
                    }
                })
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.sendLogToCrashlytics("${this.javaClass.simpleName}==>> Exception==>> ${e.stackTraceToString()}")
            liveEvent.value = null
        }
        return liveEvent
    }

    /**
     * Has no try/catch, so a synchronous exception while building or subscribing propagates and no
     * event is returned; network failures still arrive as null.
     */
    fun getFavItems(token: String): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        compositeDisposable.add(apiService.getFavItems(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Any>() {
                override fun onSuccess(t: Any) {
                    liveEvent.value = t
                }

                override fun onError(e: Throwable) {
                    // Null is written before printing and logging, so observers learn of the
                    // failure even if either of those throws.
                    liveEvent.value = null
                    e.printStackTrace()
                    // Logs only e.toString(), that is the exception class and message, with no
                    // stack trace and no class-name prefix.
                    Utils.sendLogToCrashlytics(e.toString())
                }
            })
        )
        return liveEvent
    }

    /**
     * Same flow as getFavItems: no try/catch, so setup exceptions reach the caller, and a failed
     * request yields null.
     */
    fun getCartItems(token: String): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        compositeDisposable.add(apiService.getCartItems(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Any>() {
                override fun onSuccess(t: Any) {
                    liveEvent.value = t
                }

                // Unlike most callbacks here, the stack trace is not printed to the console; it
                // appears only inside the logged message.
                override fun onError(e: Throwable) {
                    liveEvent.value = null
                    Utils.sendLogToCrashlytics(
                        "${this.javaClass.simpleName}==>> Network Error==>> ${e.stackTraceToString()}"
                    )
                }
            })
        )
        return liveEvent
    }

    /**
     * All values, amounts included, are sent as strings exactly as given, with no check or
     * formatting here, so amount, grandTotal and totalDiscount must already be in the form the
     * endpoint expects. There is no try/catch, so a setup exception reaches the caller.
     */
    fun checkout(
        token: String,
        amount: String,
        grandTotal: String,
        name: String,
        number: String,
        address: String,
        items: String,
        totalDiscount: String
    ): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

        // The eighth argument is fixed to the string "false" for every checkout, so callers cannot
        // set it; it sits between items and totalDiscount in the argument order.
        compositeDisposable.add(apiService.checkout(
            token,
            amount,
            grandTotal,
            name,
            number,
            address,
            items,
            "false",
            totalDiscount
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Any>() {
                override fun onSuccess(t: Any) {
                    liveEvent.value = t
                }

                override fun onError(e: Throwable) {
                    liveEvent.value = null
                    e.printStackTrace()
                    Utils.sendLogToCrashlytics(
                        "${this.javaClass.simpleName}==>> Network Error==>> ${e.stackTraceToString()}"
                    )
                }
            })
        )
        return liveEvent
    }

    /**
     * The proxy is built before the event is made, and nothing here catches an exception while
     * creating it, so it reaches the caller.
     */
    fun getProductImage(itemId: String): SingleLiveEvent<Any> {
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        val liveEvent = SingleLiveEvent<Any>()
        // Unlike most requests here, this one carries only the item id and no token.
        compositeDisposable.add(apiService.getProductImages(itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Any>() {
                override fun onSuccess(t: Any) {
                    liveEvent.value = t
                }

                override fun onError(e: Throwable) {
                    liveEvent.value = null
                    Utils.sendLogToCrashlytics(
                        "${this.javaClass.simpleName}==>> Network Error==>> ${e.stackTraceToString()}"
                    )
                }
            })
        )
        return liveEvent
    }
    /**
     * Same guarded pattern as addToCart, but both the error callback and the catch block log only
     * e.toString(), so the log holds the class and message without a trace.
     */
    fun getDiscountedItems(token: String):SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(apiService.getDiscountedItems(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        liveEvent.value = t
                    }

                    override fun onError(e: Throwable) {
                        liveEvent.value = null
                        e.printStackTrace()
                        Utils.sendLogToCrashlytics(e.toString())
                    }
                })
            )
        } catch (e: Exception) {
            // Null here means the request never started, which the observer cannot tell apart from
            // a failed response.
            liveEvent.value = null
            e.printStackTrace()
            Utils.sendLogToCrashlytics(e.toString())
        }
        return liveEvent
    }

    /**
     * Takes no token, so this method sends no user credential; result and failure handling match
     * getDiscountedItems.
     */
    fun getBanner(): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(apiService.getBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        liveEvent.value = t
                    }

                    override fun onError(e: Throwable) {
                        liveEvent.value = null
                        e.printStackTrace()
                        Utils.sendLogToCrashlytics(e.toString())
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
     * orderId is passed through unchanged. A null value in the event means either the request
     * failed or it could not be built, and nothing here retries.
     */
    fun cancelOrder(token: String, orderId: String): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(apiService.cancelOrder(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        liveEvent.value = t
                    }

                    override fun onError(e: Throwable) {
                        liveEvent.value = null
                        e.printStackTrace()
                        Utils.sendLogToCrashlytics(e.toString())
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
     * Takes no token; the whole response object or null is delivered, and a setup exception
     * becomes null before return.
     */
    fun getCategories(): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(apiService.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        liveEvent.value = t
                    }

                    override fun onError(e: Throwable) {
                        liveEvent.value = null
                        e.printStackTrace()
                        Utils.sendLogToCrashlytics(e.toString())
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
     * Same handling as getCategories: no token, response or null on the main thread, and null at
     * once if building or subscribing throws.
     */
    fun getFeaturedProducts(): SingleLiveEvent<Any> {
        val liveEvent = SingleLiveEvent<Any>()
        val apiService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        try {
            compositeDisposable.add(apiService.getFeaturedProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        liveEvent.value = t
                    }

                    override fun onError(e: Throwable) {
                        liveEvent.value = null
                        e.printStackTrace()
                        Utils.sendLogToCrashlytics(e.toString())
                    }
                })
            )
        } catch (e: Exception) {
            // As in the other catch blocks, the value is set synchronously, so the event holds
            // null before the caller can observe it.
            liveEvent.value = null
            e.printStackTrace()
            Utils.sendLogToCrashlytics(e.toString())
        }
        return liveEvent
    }
}
