/*
 * Wraps the purchase history factory in a LiveData of PagedList with 10-item pages and
 * placeholders turned off, and offers the network state of the data source currently in use.
 * getPurchaseHistory has to be called before getNetworkState, since only it sets the lateinit
 * factory read there.
 */
package com.zalmeno.clinixcustomer.repositories.purchaseHistoryRepos

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.models.itemsModels.PurchaseHistoryApiModel
import io.reactivex.disposables.CompositeDisposable

class PurchaseHistoryRepo(private val token: String) {

    private lateinit var purchaseHistoryDataSourceFactory: PurchaseHistoryDataSourceFactory
    private lateinit var purchaseHistoryLiveData: LiveData<PagedList<PurchaseHistoryApiModel.OrdersHistoryDataModel>>


    fun getPurchaseHistory(compositeDisposable: CompositeDisposable): LiveData<PagedList<PurchaseHistoryApiModel.OrdersHistoryDataModel>> {
        purchaseHistoryDataSourceFactory = PurchaseHistoryDataSourceFactory(compositeDisposable, token)

        val config: PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(10)
            .build()

        purchaseHistoryLiveData = LivePagedListBuilder(purchaseHistoryDataSourceFactory, config).build()

        return purchaseHistoryLiveData
    }



    fun getNetworkState(): LiveData<NetworkState> {
        // Each time the factory posts a new data source, switchMap drops the old one's
        // networkState and follows the new one's.
        return Transformations.switchMap(
            purchaseHistoryDataSourceFactory.purchaseHistoryLiveDataSource,
            PurchaseHistoryDataSource::networkState
        )
    }

}
