/*
 * Sends a product search to one SearchProductsRepo and returns its typed SearchProductApiModel
 * event unchanged.
 */
package com.zalmeno.clinixcustomer.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalmeno.clinixcustomer.models.itemsModels.SearchProductApiModel
import com.zalmeno.clinixcustomer.repositories.SearchProductsRepo
import com.zalmeno.clinixcustomer.utilities.SingleLiveEvent

class SearchProductViewModel(application: Application) : AndroidViewModel(application) {
    private val searchProductsRepo = SearchProductsRepo()
    /**
     * keyword and id are not trimmed or checked, so an empty keyword reaches the repo as is.
     */
    fun getSearchResults(token: String, keyword: String, id: String): SingleLiveEvent<SearchProductApiModel> {
        return searchProductsRepo.getSearchResult(token, keyword, id)
    }
}
