/*
 * Loads the customer's order history one page at a time for the Paging library. The first load
 * asks for page 1 and names 2 as the next key, and every later load requests its key and passes
 * key + 1 on. Each request runs on the RxJava io scheduler inside the caller's
 * CompositeDisposable, so clearing that container stops pending calls. Load progress is posted to
 * networkState, which the repository observes through the factory.
 */
package com.zalmeno.clinixcustomer.repositories.purchaseHistoryRepos

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.models.itemsModels.PurchaseHistoryApiModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PurchaseHistoryDataSource(
    private val compositeDisposable: CompositeDisposable,
    private val token: String
) : PageKeyedDataSource<Int, PurchaseHistoryApiModel.OrdersHistoryDataModel>() {

    /**
     * Read only by loadInitial and never changed, so the first call always requests page 1.
     */
    private var page = 1
    private var api: ApiEndPoints = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

    /**
     * postValue is used since results arrive on an io thread rather than the main thread.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()


    /**
     * Empty because the initial load gives null as the previous key, so Paging never loads
     * backward.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PurchaseHistoryApiModel.OrdersHistoryDataModel>
    ) {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PurchaseHistoryApiModel.OrdersHistoryDataModel>
    ) {
        networkState.postValue(NetworkState.LOADING)

        compositeDisposable.add(
            api.getPurchaseHistory(token, page.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // A null previous key ends the list at the top, and page + 1 = 2 is the
                        // key for the first loadAfter.
                        callback.onResult(it.purchaseHistoryData.orderDetails, null, page + 1)
                        networkState.postValue(NetworkState.LOADED)
                    },
                    {
                        networkState.postValue(NetworkState.ERROR)
                        it.printStackTrace()
                    }
                )
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PurchaseHistoryApiModel.OrdersHistoryDataModel>
    ) {
        networkState.postValue(NetworkState.LOADING)

        compositeDisposable.add(
            api.getPurchaseHistory(token, params.key.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Deliver the page only while it is within the reported page count
                        if (it.purchaseHistoryData.totalPages.toInt() >= params.key){
                            // Example: if totalPages is "2", key 2 is delivered with next key 3;
                            // key 3 then posts ENDOFLIST without calling the callback, so paging
                            // stops.
                            callback.onResult(it.purchaseHistoryData.orderDetails, params.key + 1)
                            networkState.postValue(NetworkState.LOADED)
                        }else {
                            networkState.postValue(NetworkState.ENDOFLIST)
                        }
                    },
                    {
                        networkState.postValue(NetworkState.ERROR)
                        Log.e("ProductDataSource", it.toString())
                        it.printStackTrace()
                    }
                )
        )
    }

}
