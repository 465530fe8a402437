/*
 * Drives HomeActivity through the cart, checkout with payment, and order history against the test
 * backend, asserting both on the screens and on what the backend then reports through the same
 * ApiEndPoints. Before every test the demo customer's server cart is emptied, so each test starts
 * from known data and builds its own cart or order through the API or the screens. Screens are
 * read with the shared helpers at the bottom of the file: top() finds the fragment in the
 * container, onTop() finds a view inside it, and row() forces a list to lay out so a row can be
 * clicked. These helpers are internal so other job tests can use them.
 */
package com.zalmeno.clinixcustomer.jobs

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.activities.LoginActivity
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.fragment.CheckoutFragment
import com.zalmeno.clinixcustomer.fragment.HomeFragment
import com.zalmeno.clinixcustomer.fragment.OrderDetailsFragment
import com.zalmeno.clinixcustomer.fragment.PaymentMethodFragment
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import com.zalmeno.clinixcustomer.signInDemo
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 6-8: the cart, checkout and payment, and the order history, from HomeActivity as a customer uses them. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest : BackendTest() {

    /**
     * The application context, shared with the Room Database and SharedPrefHelper, so values
     * written by the screens can be read back here.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A direct API client that talks to the same backend as the app; tests use it to seed data and
     * to check results.
     */
    private val api = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

    /**
     * Runs before every test, so leftover lines from an earlier test cannot change item counts or
     * totals.
     */
    @Before
    fun emptyCarts() = emptyCarts(api)

    @Test
    fun cartFromGuestToSignedInChangesQuantitySelectsRemovesAndGoesToCheckout() {
        // a guest's cart, as product details leaves it in the local table
        Database(context).cartEntityDao().addItemToCart(CartApiModel.CartItemsModel().apply {
            // Price 120 with totalDiscount 10 gives the unit price of 108 that the later
            // assertions use; quantity 2 is the value the upload must carry to the server.
            itemId = "101"; name = "Paracetamol 500mg"; price = "120"; quantity = "2"; totalDiscount = "10"
        })
        // setup() runs create, start and resume, so the activity is on screen before the cart icon
        // is clicked.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.requireViewById<View>(R.id.iv_cart).performClick()
        // cart() stays null until the cart fragment and its view exist, so this poll also waits
        // out the fragment transaction.
        awaitUntil { cart(home)?.adapter?.itemCount == 1 }
        assertEquals("Paracetamol 500mg", rowText(cart(home)!!, 0, R.id.tv_item_name))

        // signing in uploads it; the cart now comes from the backend
        controller.pause().stop()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.enter(R.id.et_username, "demo@clinix.test")
        login.enter(R.id.et_password, "demo1234")
        login.tap(R.id.cv_login)
        // LoginActivity finishes itself after a successful login; the session token is saved by
        // then.
        awaitUntil { login.isFinishing }
        controller.start().resume()
        // The token is read under the same preference key the app uses, so the API checks below
        // act for the signed-in customer.
        val token = SharedPrefHelper.readString(context, context.getString(R.string.cus_token))
        // The guest line must reach the server unchanged, as item 101 with quantity 2, and no
        // other line.
        awaitUntil { serverCart(token).map { it.itemId to it.quantity } == listOf("101" to "2") }
        // A second line is added directly at the server, so the cart that is opened next must come
        // from the backend rather than from the local table.
        api.addToCart(token, """[{"item_id":"102","qty":"1"}]""", "1").blockingGet()
        home.requireViewById<View>(R.id.iv_cart).performClick()
        awaitUntil { cart(home)?.adapter?.itemCount == 2 }

        // The child at index 2 of the number button raises row 0's quantity from 2 to 3, as the
        // server check below confirms.
        row(cart(home)!!, 0).requireViewById<ViewGroup>(R.id.elegantNumberButton).getChildAt(2).performClick()
        // Waiting for the progress bar to hide as well ensures the row has been redrawn from the
        // updated answer before its text is read.
        awaitUntil { serverCart(token).first().quantity == "3" && home.onTop<View>(R.id.progress_bar).visibility != View.VISIBLE }
        // The row shows the discounted unit price: 120 minus 10% is 108.
        assertEquals("Rs. 108.00", rowText(cart(home)!!, 0, R.id.tv_item_price))

        // Checking both rows makes the footer total every line; the saving of 36 is 3 × (120 −
        // 108), so item 102 adds no saving.
        row(cart(home)!!, 0).requireViewById<CheckBox>(R.id.checkBox).performClick()
        row(cart(home)!!, 1).requireViewById<CheckBox>(R.id.checkBox).performClick()
        assertEquals("2", home.text(R.id.tv_total_items))
        assertEquals("Rs. 504.00", home.text(R.id.tv_total_price)) // 3 x 108 + 180
        assertEquals("You saved Rs. 36.00", home.text(R.id.tv_total_saved))

        row(cart(home)!!, 1).requireViewById<View>(R.id.iv_remove_item).performClick()
        // Both conditions are needed: the server drops item 102 first, and the list catches up
        // later.
        awaitUntil { serverCart(token).map { it.itemId } == listOf("101") && cart(home)!!.adapter!!.itemCount == 1 }
        // With one row left, its checkbox is clicked before checkout, and the arguments below then
        // carry only item 101.
        row(cart(home)!!, 0).requireViewById<CheckBox>(R.id.checkBox).performClick()
        home.onTop<View>(R.id.cv_checkout).performClick()
        // Idling the main looper commits the pending fragment transaction, so top() returns the
        // checkout screen.
        shadowOf(Looper.getMainLooper()).idle()
        val checkout = home.top() as CheckoutFragment
        // The grand total is passed as a Double's string: 3 × 108 = 324.0.
        assertEquals("324.0", checkout.requireArguments().getString("grand_total"))
        // The selected lines travel as JSON text in the "data" argument.
        assertTrue(checkout.requireArguments().getString("data")!!.contains("\"item_id\":\"101\""))
    }

    @Test
    fun checkoutFillsTheProfileTakesASavedAddressAndPlacesTheOrder() {
        // Signs in without the login screen and returns the session token.
        val token = signInDemo(context)
        // Adds a second address to the profile; it is the row picked later from the change-address
        // dialog.
        api.storeAddress(token, "7 Canal View").blockingGet()
        // The checkout total below, 550, is item 109 at 360 plus two of item 105 at 95.
        api.addToCart(token, """[{"item_id":"109","qty":"1"},{"item_id":"105","qty":"2"}]""", "1").blockingGet()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.iv_cart).performClick()
        // checkout fills the address from the profile, whose answer races the cart's
        awaitUntil { cart(home)?.adapter?.itemCount == 2 && SharedPrefHelper.readString(context, context.getString(R.string.cus_address)).isNotEmpty() }
        // Select-all sends both lines to checkout without clicking each checkbox.
        home.onTop<CheckBox>(R.id.cb_select_all).performClick()
        home.onTop<View>(R.id.cv_checkout).performClick()
        awaitUntil { home.top() is CheckoutFragment }

        assertEquals("Demo Customer", home.text(R.id.et_fname))
        assertEquals("demo@clinix.test", home.text(R.id.et_email))
        assertEquals("03001234567", home.text(R.id.et_number))
        assertEquals("12 Market Road", home.text(R.id.et_address))
        home.onTop<View>(R.id.tv_change_address).performClick()
        // The dialog lists the customer's addresses; row 1 holds the address stored above.
        val addresses = ShadowAlertDialog.getLatestAlertDialog().requireViewById<RecyclerView>(R.id.rv_dialog_items)
        assertEquals("7 Canal View", rowText(addresses, 1, R.id.tv_text))
        // Clicking a row copies its text into the address field and closes the choice.
        row(addresses, 1).requireViewById<View>(R.id.tv_text).performClick()
        assertEquals("7 Canal View", home.text(R.id.et_address))

        home.onTop<View>(R.id.cv_payment).performClick()
        awaitUntil { home.top() is PaymentMethodFragment }
        assertEquals("Rs. 550.00", home.text(R.id.tv_total_price)) // 360 + 2 x 95
        // Clicking the row's container, not the radio button itself, must still check the radio
        // button.
        home.onTop<View>(R.id.cl_master_visa).performClick()
        assertTrue(home.onTop<RadioButton>(R.id.rb_master_visa).isChecked)
        home.onTop<View>(R.id.cv_checkout).performClick()
        // The order is placed once the confirmation dialog with its continue-shopping view
        // appears.
        awaitUntil { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<View>(R.id.tv_cont_shopping) != null }

        // Placing an order empties the server cart.
        assertTrue(serverCart(token).isEmpty())
        // The first entry of page "1" is taken as the newest order; its address must be the one
        // chosen in the dialog.
        val order = api.getPurchaseHistory(token, "1").blockingGet().purchaseHistoryData.orderDetails.first()
        assertEquals("7 Canal View", order.deliveryAddress)
        // Items are listed in the order they were added to the cart.
        assertEquals(listOf("Vitamin C 1000mg", "Cetirizine 10mg"), order.purchasedItemsList.map { it.name })
        ShadowAlertDialog.getLatestAlertDialog().requireViewById<View>(R.id.tv_cont_shopping).performClick()
        // Continue shopping returns the container to the home screen.
        awaitUntil { home.top() is HomeFragment }
    }

    @Test
    fun orderHistoryListsOrdersOpensDetailsAndCancelsAnOrder() {
        val token = signInDemo(context)
        // Places an order of two units of item 103 directly through the API, so the history holds
        // one known order before the screen opens.
        api.checkout(token, "", "", "Demo Customer", "03001234567", "12 Market Road",
            """[{"item_id":"103","quantity":"2"}]""", "false", "0").blockingGet()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Calls the drawer's selection handler directly with the history menu item instead of
        // opening the drawer.
        home.onNavigationItemSelected(home.requireViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_history))
        awaitUntil { history(home)?.visibility == View.VISIBLE }
        // The order id is read back from the backend, since the test cannot know it in advance.
        val orderId = api.getPurchaseHistory(token, "1").blockingGet().purchaseHistoryData.orderDetails.first().orderId
        assertEquals("Order #: $orderId", rowText(history(home)!!, 0, R.id.tv_order_no))
        assertEquals("Rs. 525.00", rowText(history(home)!!, 0, R.id.tv_total_price)) // 2 x 213 + 99 delivery
        assertEquals("Pending", rowText(history(home)!!, 0, R.id.tv_status))

        row(history(home)!!, 0).requireViewById<View>(R.id.cv_order).performClick()
        awaitUntil { home.top() is OrderDetailsFragment }
        val items = home.onTop<RecyclerView>(R.id.rv_purchase_history)
        assertEquals("Cough Syrup", rowText(items, 0, R.id.tvNameTag))
        assertEquals("2", rowText(items, 0, R.id.tvQtyTag))
        // 2 × 213 = 426 is the line total and the gross total; the net total adds the delivery
        // charge of 99.
        assertEquals("426.00", rowText(items, 0, R.id.tvPriceTotalTag))
        assertEquals("426.00", home.text(R.id.tvGrossTotal))
        assertEquals("525.00", home.text(R.id.tvNetTotal))

        // Back returns to the history list; its rows are awaited again because the list is rebuilt
        // after the details screen closes.
        home.onBackPressed()
        awaitUntil { history(home)?.adapter?.itemCount ?: 0 > 0 }
        row(history(home)!!, 0).requireViewById<View>(R.id.cv_cancel_order).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The toast marks the end of the cancel request.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Order Cancelled" }
        // The backend records a cancelled order with status code "2"; the row shows it as
        // "Cancelled".
        assertEquals("2", api.getPurchaseHistory(token, "1").blockingGet().purchaseHistoryData.orderDetails.first().status)
        assertEquals("Cancelled", rowText(history(home)!!, 0, R.id.tv_status))
    }

    /**
     * Binds the shared serverCart to this test's API client.
     */
    private fun serverCart(token: String) = serverCart(api, token)

    /**
     * Null while the top fragment is not the cart or has no view yet, so awaitUntil can poll it
     * with safe calls.
     */
    private fun cart(home: HomeActivity) = home.top()?.view?.findViewById<RecyclerView>(R.id.rv_cart_items)

    /**
     * Null until the history screen is on top, for the same polling use as cart().
     */
    private fun history(home: HomeActivity) = home.top()?.view?.findViewById<RecyclerView>(R.id.rv_purchase_history)

}

// Shared by the cart, checkout and order history tests.

/** The demo customer's cart lines at the backend. */
internal fun serverCart(api: ApiEndPoints, token: String) = api.getCartItems(token).blockingGet().cartItems!!

/** Empties the demo customer's cart at the backend (BackendTest gives each test an empty local one). */
internal fun emptyCarts(api: ApiEndPoints) {
    // Logs in afresh instead of reading preferences, because this runs before any test has stored
    // a session.
    val token = api.login("demo@clinix.test", "demo1234", "credentials", "", "").blockingGet().data.token
    // Joining the list with toString builds a JSON array, e.g. two ids give [{"item_id":"101"},
    // {"item_id":"102"}].
    val lines = serverCart(api, token).map { """{"item_id":"${it.itemId}"}""" }
    // Sends the ids with "0" instead of the "1" used for adding; the call is skipped when the cart
    // is already empty.
    if (lines.isNotEmpty()) api.addToCart(token, lines.toString(), "0").blockingGet()
}

/** Registers a new customer at the backend and stores its session as LoginActivity does (cf. signInDemo); returns its token. */
internal fun signInNewCustomer(api: ApiEndPoints, context: Context, name: String): String {
    // The address is derived from [name], so each distinct name registers a different customer.
    api.signUp("$name@clinix.test", name, "pass1234", "").blockingGet()
    val data = api.login("$name@clinix.test", "pass1234", "credentials", "", "").blockingGet().data
    // Stores token, id and name under the app's own preference keys, so screens treat the customer
    // as signed in.
    for ((key, value) in listOf(R.string.cus_token to data.token, R.string.cus_id to data.id, R.string.cus_name to data.name))
        SharedPrefHelper.writeString(context, context.getString(key), value)
    return data.token
}

/** The screen on top of HomeActivity's one fragment container. */
internal fun HomeActivity.top() = supportFragmentManager.findFragmentById(R.id.fragment_container)

/** A view of the screen on top (screens are added over each other in one container, so ids repeat). */
internal fun <T : View> HomeActivity.onTop(id: Int): T = top()!!.requireView().requireViewById(id)

/** Scrolls the list to [position], lays it out on a phone-sized screen and returns that row. */
internal fun row(list: RecyclerView, position: Int): View {
    // scrollToPosition alone only asks for a layout; measuring and laying out here binds the row
    // at once.
    list.scrollToPosition(position)
    // A fixed 1080 × 1920 size gives the list room for several rows; the scroll above ensures the
    // row asked for is among them.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    // Layout is what creates and binds the view holders that findViewHolderForAdapterPosition
    // looks up.
    list.layout(0, 0, 1080, 1920)
    // Fails with a NullPointerException if the row was not laid out, for example when the position
    // is past the adapter's end.
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Reads the text of a view on the top screen as a String, ready for assertEquals.
 */
internal fun HomeActivity.text(id: Int) = onTop<TextView>(id).text.toString()

/**
 * Combines row() and a TextView lookup, so each call lays the list out again.
 */
internal fun rowText(list: RecyclerView, position: Int, id: Int) =
    row(list, position).requireViewById<TextView>(id).text.toString()
