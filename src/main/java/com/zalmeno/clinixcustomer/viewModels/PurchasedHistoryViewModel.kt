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
    private val networkStateDelegate: Lazy<LiveData<NetworkState>> = lazy {
        repo.getNetworkState()
    }

    /**
     * Each call replaces the repo with one for userId. Every repo built receives the same shared
     * compositeDisposable.
     */
    fun getProducts(userId: String): LiveData<PagedList<PurchaseHistoryApiModel.OrdersHistoryDataModel>> {
        repo = PurchaseHistoryRepo(userId)
        return repo.getPurchaseHistory(compositeDisposable)
    }

    /**
     * This is cached from the repo present at the first read. A new repo from a later getProducts
     * does not change it.
     */
    fun getNetworkState(): LiveData<NetworkState> {
        return networkStateDelegate.value
    }

}
