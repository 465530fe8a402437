/*
 * Turns the product factory into a LiveData of PagedList with 10-item pages and no placeholders,
 * and exposes the network state of whichever data source is current. fetchLiveProductsPagedList
 * must run first, because getNetworkState reads the lateinit factory that it assigns.
 */
package com.zalmeno.clinixcustomer.repositories.productRepos

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import io.reactivex.disposables.CompositeDisposable

class ProductsRepo(private val token: String){

    private lateinit var productsDataSourceFactory: ProductsDataSourceFactory
    private lateinit var productsLiveData: LiveData<PagedList<ProductsApiModel.ProductModel>>


    fun fetchLiveProductsPagedList(compositeDisposable: CompositeDisposable): LiveData<PagedList<ProductsApiModel.ProductModel>> {
        productsDataSourceFactory = ProductsDataSourceFactory(compositeDisposable, token)

        val config: PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(10)
            .build()

        productsLiveData = LivePagedListBuilder(productsDataSourceFactory, config).build()

        return productsLiveData

    }



    fun getNetworkState(): LiveData<NetworkState> {
        // switchMap moves to the networkState of each data source the factory posts, so the
        // returned state always follows the newest instance.
        return Transformations.switchMap(
            productsDataSourceFactory.productsLiveDataSource,
            ProductDataSource::networkState
        )
    }

}
