/*
 * Makes a fresh PurchaseHistoryDataSource each time Paging requests one, giving it the shared
 * disposable container and token. Each new instance is posted to purchaseHistoryLiveDataSource so
 * the repository can follow its networkState.
 */
package com.zalmeno.clinixcustomer.repositories.purchaseHistoryRepos

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.zalmeno.clinixcustomer.models.itemsModels.PurchaseHistoryApiModel
import io.reactivex.disposables.CompositeDisposable

class PurchaseHistoryDataSourceFactory(private val compositeDisposable: CompositeDisposable, private val token: String): DataSource.Factory<Int, PurchaseHistoryApiModel.OrdersHistoryDataModel>() {

    val purchaseHistoryLiveDataSource: MutableLiveData<PurchaseHistoryDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, PurchaseHistoryApiModel.OrdersHistoryDataModel> {
        val purchaseHistoryDataSource = PurchaseHistoryDataSource(compositeDisposable, token)
        purchaseHistoryLiveDataSource.postValue(purchaseHistoryDataSource)

        return purchaseHistoryDataSource
    }

}
