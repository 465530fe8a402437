/*
 * Sends cart, favourite, checkout and cancel requests, plus catalog lookups, to one
 * ProductOperationsRepo. Every method returns SingleLiveEvent<Any>, so observers must cast the
 * result to the model they expect. The image, banner, category and featured lookups take no token.
 */
package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalmeno.clinixcustomer.repositories.productOperationRepos.ProductOperationsRepo
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent

class ProductOperationsViewModel(application: Application) : AndroidViewModel(application) {
    private var productOperationsRepo = ProductOperationsRepo()

    /**
     * itemsList is a String, so the caller must serialize the items first, and isAdd is a String
     * flag passed through as is.
     */
    fun addToCart(token: String, itemsList: String, isAdd: String): SingleLiveEvent<Any> {
        return productOperationsRepo.addToCart(token, itemsList, isAdd)
    }

    fun addToFav(token: String, itemId: String, isAdd: String): SingleLiveEvent<Any> {
        return productOperationsRepo.addToFav(token, itemId, isAdd)
    }

    fun getFavItems(token: String): SingleLiveEvent<Any> {
        return productOperationsRepo.getFavItems(token)
    }

    fun getCartItems(token: String): SingleLiveEvent<Any> {
        return productOperationsRepo.getCartItems(token)
    }

    /**
     * All amounts are Strings forwarded in the declared order. Nothing here computes or checks
     * them, so grandTotal and totalDiscount must come from the caller already worked out.
     */
    fun checkout(
        token: String,
        amount: String,
        grandTotal: String,
        name: String,
        number: String,
        address: String,
        items: String,
        totalDiscount: String
    ): SingleLiveEvent<Any> {
        return productOperationsRepo.checkout(
            token,
            amount,
            grandTotal,
            name,
            number,
            address,
            items,
            totalDiscount
        )
    }

    /**
     * The repo method has a different name here (getProductImage), as with getBanners to getBanner
     * and getFeaturedItems to getFeaturedProducts.
     */
    fun getProductImages(itemId: String): SingleLiveEvent<Any> {
        return productOperationsRepo.getProductImage(itemId)
    }

    fun getDiscountedItems(token: String): SingleLiveEvent<Any> {
        return productOperationsRepo.getDiscountedItems(token)
    }
    fun getBanners():SingleLiveEvent<Any> {
        return productOperationsRepo.getBanner()
    }

    fun cancelOrder(token: String,orderId:String):SingleLiveEvent<Any> {
        return  productOperationsRepo.cancelOrder(token, orderId)

    }

    fun getCategories():SingleLiveEvent<Any> {
        return  productOperationsRepo.getCategories()
    }

    fun getFeaturedItems():SingleLiveEvent<Any> {
        return  productOperationsRepo.getFeaturedProducts()
    }

}
