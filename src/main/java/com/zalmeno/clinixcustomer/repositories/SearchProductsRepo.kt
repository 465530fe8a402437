/*
 * Sends a product search for a token, keyword and id on the io scheduler and reports the answer on
 * the main thread. Every call returns the one event held by this repo, so observers from earlier
 * calls also see later results, and any failure shows up as a null value.
 */
package com.zalmeno.clinixcustomer.repositories

import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.models.itemsModels.SearchProductApiModel
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent
import com.zalmeno.clinixcustomer.utilities.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class SearchProductsRepo {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Shared by every getSearchResult call; it holds the last result, or null after the last
     * failure.
     */
    private val liveEvent = SingleLiveEvent<SearchProductApiModel>()

    fun getSearchResult(
        token: String,
        keyword: String,
        id: String
    ): SingleLiveEvent<SearchProductApiModel> {
        val endPointService = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
        // a search still under way is dropped: only the newest keyword and category may answer
        compositeDisposable.clear()
        try {
            compositeDisposable.add(
                endPointService.getSearchResults(token,keyword,id).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribeWith(object :
                    DisposableSingleObserver<SearchProductApiModel>() {
                    override fun onSuccess(data: SearchProductApiModel) {
                        liveEvent.value = data
                    }

                    // Network and parsing failures arrive here on the main thread, and the stack
                    // trace goes to the log and to Crashlytics.
                    override fun onError(e: Throwable) {
                        liveEvent.value = null
                        e.printStackTrace()
                        Utils.sendLogToCrashlytics("${javaClass.simpleName}==>> Network Error==>> ${e.stackTraceToString()}")
                    }
                })
            )
        } catch (e: Exception) {
            // This is reached only when creating the service or subscribing throws on the calling
            // thread, before any request runs; the log text says Exception, not Network Error, so
            // the two paths can be told apart.
            liveEvent.value = null
            e.printStackTrace()
            Utils.sendLogToCrashlytics("${javaClass.simpleName}==>> Exception==>> ${e.stackTraceToString()}")
        }
        return liveEvent
    }
}
