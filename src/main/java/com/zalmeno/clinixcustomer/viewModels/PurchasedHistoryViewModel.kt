package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.models.itemsModels.PurchaseHistoryApiModel
import com.zalmeno.clinixcustomer.repositories.purchaseHistoryRepos.PurchaseHistoryRepo

import io.reactivex.disposables.CompositeDisposable

class PurchasedHistoryViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var repo: PurchaseHistoryRepo
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each call replaces the repo with one for token. Every repo built receives the same shared
     * compositeDisposable, cleared with this view model.
     */
    fun getPurchaseHistory(token: String): LiveData<PagedList<PurchaseHistoryApiModel.OrdersHistoryDataModel>> {
        repo = PurchaseHistoryRepo(token)
        return repo.getPurchaseHistory(compositeDisposable)
    }

    /**
     * The state of the list the last getPurchaseHistory call returned, so getPurchaseHistory must
     * have set the repo by then.
     */
    fun getNetworkState(): LiveData<NetworkState> {
        return repo.getNetworkState()
    }

    override fun onCleared() = compositeDisposable.clear()

}
