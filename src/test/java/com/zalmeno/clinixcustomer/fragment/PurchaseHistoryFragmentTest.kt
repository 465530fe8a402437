package com.zalmeno.clinixcustomer.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.os.Parcel
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.HeldRequests
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.NetworkState
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.jobs.onTop
import com.zalmeno.clinixcustomer.jobs.row
import com.zalmeno.clinixcustomer.jobs.rowText
import com.zalmeno.clinixcustomer.jobs.signInNewCustomer
import com.zalmeno.clinixcustomer.jobs.top
import com.zalmeno.clinixcustomer.models.itemsModels.PurchaseHistoryApiModel
import com.zalmeno.clinixcustomer.viewModels.PurchasedHistoryViewModel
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

/** Order history's rules: an empty history, paging, a quick first page, leaving before it, a cancel the backend refuses, and an order's nulls. */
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

    /** Leaving the history before its first page comes stops that load. */
    @Test
    fun leavingBeforeTheFirstPageComesStopsItsLoad() {
        signInNewCustomer(api, context, "leaves")
        val home = home()
        val requests = HeldRequests()
        openHistory(home)
        val history = home.top() as PurchaseHistoryFragment
        val state = ViewModelProviders.of(history)[PurchasedHistoryViewModel::class.java].getNetworkState()
        state.observeForever {}
        awaitUntil { history.purchaseHistoryPagedAdapter.currentList != null }
        home.onBackPressed()
        requests.release()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NetworkState.LOADING, state.value)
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

    /** An order sent with a null field (no delivery time yet) comes back whole from the parcel its detail screen's arguments go into when the app is put away. */
    @Test
    fun anOrderWithNullFieldsSurvivesBeingParcelled() {
        val order = Gson().fromJson("""{"order_id":"7","delivery_timestemp":null,"items":[{"name":"Panadol","img":null}]}""",
            PurchaseHistoryApiModel.OrdersHistoryDataModel::class.java)
        val parcel = Parcel.obtain()
        order.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = PurchaseHistoryApiModel.OrdersHistoryDataModel.CREATOR.createFromParcel(parcel)
        assertEquals(listOf("7", "", "Panadol", ""), listOf(back.orderId, back.deliveryTime, back.purchasedItemsList[0].name, back.purchasedItemsList[0].image))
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
