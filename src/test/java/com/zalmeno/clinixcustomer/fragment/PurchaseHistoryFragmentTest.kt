package com.zalmeno.clinixcustomer.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.jobs.onTop
import com.zalmeno.clinixcustomer.jobs.row
import com.zalmeno.clinixcustomer.jobs.rowText
import com.zalmeno.clinixcustomer.jobs.signInNewCustomer
import com.zalmeno.clinixcustomer.jobs.top
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Order history's rules: an empty history, paging, a quick first page, and a cancel the backend refuses. */
@RunWith(RobolectricTestRunner::class)
class PurchaseHistoryFragmentTest : BackendTest() {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

    /** No orders shows the message; twelve come newest first, a page of ten and then the last two as the rows are shown. */
    @Test
    fun anEmptyHistorySaysSoAndOrdersPageInTenAtATime() {
        val token = signInNewCustomer(api, context, "pages")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        openHistory(home)
        awaitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            home.onTop<View>(R.id.tv_msg).visibility == View.VISIBLE
        }

        val placed = (1..12).map { placeOrder(token, "106") }
        openHistory(home)
        val list = home.onTop<RecyclerView>(R.id.rv_purchase_history)
        awaitUntil { list.visibility == View.VISIBLE && list.adapter!!.itemCount > 0 && row(list, 0).isShown && list.adapter!!.itemCount == 12 }
        assertEquals(placed.reversed().map { "Order #: $it" }, (0 until 12).map { rowText(list, it, R.id.tv_order_no) })
    }

    /** A reply quick enough that the first list already holds the orders shows them too. */
    @Test
    fun aFirstPageThatComesWithTheFirstListShows() {
        val token = signInNewCustomer(api, context, "quick")
        placeOrder(token, "105")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // the page loads within loadInitial
        try {
            openHistory(home)
            awaitUntil { home.onTop<View>(R.id.rv_purchase_history).visibility == View.VISIBLE }
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        assertEquals(View.INVISIBLE, home.onTop<View>(R.id.progress_bar).visibility)
    }

    @Test
    fun aCancelTheBackendRefusesShowsItsMessage() {
        val token = signInNewCustomer(api, context, "cancels")
        val order = placeOrder(token, "103")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        openHistory(home)
        val list = home.onTop<RecyclerView>(R.id.rv_purchase_history)
        awaitUntil { list.visibility == View.VISIBLE }
        api.cancelOrder(token, order).blockingGet() // cancelled meanwhile, elsewhere

        row(list, 0).requireViewById<View>(R.id.cv_cancel_order).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "This order is already cancelled" }
    }

    /** Places an order of one [item] at the backend, as checkout does, and returns its id. */
    private fun placeOrder(token: String, item: String): String {
        api.checkout(token, "", "", "Order Tester", "03001234567", "1 Test Street",
            """[{"item_id":"$item","quantity":"1"}]""", "false", "0").blockingGet()
        return api.getPurchaseHistory(token, "1").blockingGet().purchaseHistoryData.orderDetails.first().orderId
    }

    private fun openHistory(home: HomeActivity) {
        home.onNavigationItemSelected(home.requireViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_history))
        awaitUntil { home.top() is PurchaseHistoryFragment }
    }
}
