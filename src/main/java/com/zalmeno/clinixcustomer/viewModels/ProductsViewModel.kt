package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import com.zalmeno.clinixcustomer.repositories.productRepos.ProductsRepo

import io.reactivex.disposables.CompositeDisposable

class ProductsViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var repo: ProductsRepo
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each call replaces the repo with a new one for token and returns that repo's paged list.
     */
    fun getProducts(token: String): LiveData<PagedList<ProductsApiModel.ProductModel>> {
        repo = ProductsRepo(token)
        return repo.fetchLiveProductsPagedList(compositeDisposable)
    }

    /**
     * The state of the list the last getProducts call returned, so getProducts must have set the
     * repo by then.
     */
    fun getNetworkState(): LiveData<NetworkState> {
        return repo.getNetworkState()
    }

    override fun onCleared() = compositeDisposable.clear()

}
