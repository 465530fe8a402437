/*
 * Loads the product list page by page for the Paging library. loadInitial requests page 1 and
 * hands over 2 as the next key, and each loadAfter requests the page named by its key and passes
 * key + 1 onward. Requests run on the RxJava io scheduler and are added to the caller's
 * CompositeDisposable, so disposing that container cancels pending loads. Each load posts LOADING,
 * then LOADED, ERROR or ENDOFLIST to networkState, which the repository reaches through the
 * factory.
 */
package com.zalmeno.clinixcustomer.repositories.productRepos

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProductDataSource(
    private val compositeDisposable: CompositeDisposable,
    private val token: String
) : PageKeyedDataSource<Int, ProductsApiModel.ProductModel>() {

    /**
     * Only loadInitial reads this, and nothing changes it, so the first request always asks for
     * page 1.
     */
    private var page = 1
    private var api: ApiEndPoints = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

    /**
     * Filled with postValue because the request callbacks run on an io thread, not the main
     * thread.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()


    /**
     * Left empty: loadInitial passes null as the previous key, so Paging never asks for earlier
     * pages.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProductsApiModel.ProductModel>
    ) {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ProductsApiModel.ProductModel>
    ) {
        networkState.postValue(NetworkState.LOADING)

        compositeDisposable.add(
            api.getProducts(token, page.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // The null previous key marks the list start, and page + 1 = 2 becomes the
                        // key of the first loadAfter.
                        callback.onResult(it.productApiDataModel.productsList, null, page + 1)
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
        callback: LoadCallback<Int, ProductsApiModel.ProductModel>
    ) {
        networkState.postValue(NetworkState.LOADING)

        compositeDisposable.add(
            api.getProducts(token, params.key.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Deliver the page only while it is within the reported page count
                        if (it.productApiDataModel.totalPages.toInt() >= params.key){
                            // Example: with totalPages "3", key 3 is delivered with next key 4;
                            // for key 4 the else branch runs and the callback is not called, so no
                            // further page is requested.
                            callback.onResult(it.productApiDataModel.productsList, params.key + 1)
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
