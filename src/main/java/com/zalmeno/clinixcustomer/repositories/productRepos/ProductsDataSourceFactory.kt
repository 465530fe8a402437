/*
 * Builds a new ProductDataSource whenever Paging asks for one, passing it the shared disposable
 * container and token, and posts each new instance to productsLiveDataSource so observers can
 * reach its networkState.
 */
package com.zalmeno.clinixcustomer.repositories.productRepos

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel
import io.reactivex.disposables.CompositeDisposable

class ProductsDataSourceFactory(private val compositeDisposable: CompositeDisposable, private val token: String): DataSource.Factory<Int, ProductsApiModel.ProductModel>() {

    val productsLiveDataSource: MutableLiveData<ProductDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, ProductsApiModel.ProductModel> {
        val productDataSource = ProductDataSource(compositeDisposable, token)
        productsLiveDataSource.postValue(productDataSource)

        return productDataSource
    }

}
