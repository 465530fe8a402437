/*
 * Drives ProductDataSource's paging callbacks directly and checks the pages it delivers and the
 * networkState it posts. Loads finish asynchronously, so each test first fills a Page from a
 * callback and then polls with awaitUntil before asserting.
 */
package com.zalmeno.clinixcustomer.repositories.productRepos

import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel.ProductModel
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The products list's pages: by number from 1, up to the server's page count, then the list ends. */
@RunWith(RobolectricTestRunner::class)
class ProductDataSourceTest : BackendTest() {

    /**
     * Both fields stay null until a callback's onResult fills them, so null items means no page
     * was delivered.
     */
    private class Page(var items: List<ProductModel>? = null, var next: Int? = null)

    /**
     * Asks for the page after key with a requested size of 10. It returns before the load
     * finishes, so callers must wait on the returned Page.
     */
    private fun ProductDataSource.after(key: Int) = Page().also { page ->
        loadAfter(LoadParams(key, 10), object : LoadCallback<Int, ProductModel>() {
            override fun onResult(data: List<ProductModel>, adjacentPageKey: Int?) {
                page.next = adjacentPageKey
                page.items = data
            }
        })
    }

    @Test
    fun pagesComeByNumberUntilTheServersLast_thenTheListEnds() {
        val source = ProductDataSource(CompositeDisposable(), "")
        val first = Page()
        source.loadInitial(LoadInitialParams(10, false), object : LoadInitialCallback<Int, ProductModel>() {
            override fun onResult(data: List<ProductModel>, previousPageKey: Int?, nextPageKey: Int?) {
                first.next = nextPageKey
                first.items = data
            }

            // Only the keys-only result is expected here, so a result with position and total
            // count fails the test.
            override fun onResult(data: List<ProductModel>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) = fail()
        })
        awaitUntil { first.items != null }
        // The first page holds 10 items and points to page 2.
        assertEquals(10 to 2, first.items!!.size to first.next)

        val last = source.after(3)
        // Waits on both conditions so that the state assertion below does not race the items.
        awaitUntil { last.items != null && source.networkState.value == NetworkState.LOADED }
        // Page 3 holds 4 items with ids 121 to 124, and its next key is 4.
        assertEquals(listOf("121", "122", "123", "124") to 4, last.items!!.map { it.productId } to last.next)
        assertEquals(NetworkState.LOADED, source.networkState.value)

        val beyond = source.after(4)
        // A request past the last page delivers nothing, so only ENDOFLIST shows that the list has
        // ended.
        awaitUntil { source.networkState.value == NetworkState.ENDOFLIST }
        assertNull(beyond.items)
    }

    @Test
    fun aPageThatCannotBeFetchedPostsError() {
        val url = System.getProperty("clinix.api.url")
        System.setProperty("clinix.api.url", "http://127.0.0.1:1/api/")
        // The unreachable URL applies only while the source is built, and finally restores it even
        // if construction throws.
        val source = try { ProductDataSource(CompositeDisposable(), "") } finally { System.setProperty("clinix.api.url", url) }
        val page = source.after(2)
        awaitUntil { source.networkState.value == NetworkState.ERROR }
        assertNull(page.items)
    }
}
