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
    // Resolved on first access, so getProducts must have set the repo by then
    private var networkStateDelegate: Lazy<LiveData<NetworkState>> = lazy {
        repo.getNetworkState()
    }

    /**
     * Each call replaces the repo with one for userId, and the network state with that repo's.
     * Every repo built receives the same shared compositeDisposable, cleared with this view model.
     */
    fun getProducts(userId: String): LiveData<PagedList<PurchaseHistoryApiModel.OrdersHistoryDataModel>> {
        repo = PurchaseHistoryRepo(userId)
        networkStateDelegate = lazy { repo.getNetworkState() }
        return repo.getPurchaseHistory(compositeDisposable)
    }

    /**
     * This is cached from the repo present at the first read after the latest getProducts.
     */
    fun getNetworkState(): LiveData<NetworkState> {
        return networkStateDelegate.value
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

}
