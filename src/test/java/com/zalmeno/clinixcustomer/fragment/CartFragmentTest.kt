/*
 * Robolectric tests that drive HomeActivity's cart screen against the backend that BackendTest
 * provides, and read what its views show. Before each test the carts are emptied through the API.
 * A test then opens the cart by tapping the toolbar cart icon (openCart) and waits for
 * CartFragment to be on top. Rows and totals are read through the shared row, rowText, onTop and
 * text helpers. cart() looks up the list again from the current top fragment on every call instead
 * of holding it. summary() returns items, total and saving as one three-element list, so each
 * assertion checks all three together.
 */
package com.zalmeno.clinixcustomer.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.jobs.emptyCarts
import com.zalmeno.clinixcustomer.jobs.onTop
import com.zalmeno.clinixcustomer.jobs.row
import com.zalmeno.clinixcustomer.jobs.rowText
import com.zalmeno.clinixcustomer.jobs.text
import com.zalmeno.clinixcustomer.jobs.top
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import com.zalmeno.clinixcustomer.signInDemo
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart's rules: discounted prices and totals, the empty cart's discounted items and their screen, a guest's local cart. */
@RunWith(RobolectricTestRunner::class)
class CartFragmentTest : BackendTest() {

    /**
     * Application context, used for signing in and for opening the local database in the guest
     * test.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Retrofit client that the tests call directly to set up server-side state, such as cart
     * lines, without going through the screens.
     */
    private val api = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

    /**
     * Runs before each test so that the row counts asserted below, such as 2, start from an empty
     * cart.
     */
    @Before
    fun emptyCarts() = emptyCarts(api)

    /**
     * A discounted line costs its list price less the percentage, rounded to whole rupees (599 less
     * 12.5% is 524), times its quantity; the saving is the list prices less that; nothing selected
     * hides the summary.
     */
    @Test
    fun totalsAndSavingFollowTheSelectionAtRoundedDiscountedPrices() {
        // The token signInDemo returns is what the addToCart call below needs.
        val token = signInDemo(context)
        // Item 111 with quantity 1 and item 104 with quantity 2, sent as one JSON string.
        api.addToCart(token, """[{"item_id":"111","qty":"1"},{"item_id":"104","qty":"2"}]""", "1").blockingGet()
        val home = openCart()
        // The cart loads asynchronously, so the test polls until both lines are bound.
        awaitUntil { cart(home)?.adapter?.itemCount == 2 }
        // Row 0 is the discounted line: 599 less 12.5% is 524.125, which shows as 524.00.
        val discounted = row(cart(home)!!, 0)
        assertEquals("Rs. 524.00", discounted.requireViewById<TextView>(R.id.tv_item_price).text.toString())
        val listPrice = discounted.requireViewById<TextView>(R.id.tv_discount_price)
        assertEquals("Rs. 599.00", listPrice.text.toString())
        // The list price is shown struck through and not merely in another colour.
        assertTrue(listPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // A line without a discount keeps its list-price view's space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, row(cart(home)!!, 1).requireViewById<View>(R.id.tv_discount_price).visibility)

        // Selecting only row 1 gives 1 in the items count, because lines are counted and not
        // quantities, and Rs. 398.00, which is 2 × 199. The saving is empty because this line has
        // no discount.
        row(cart(home)!!, 1).requireViewById<CheckBox>(R.id.checkBox).performClick()
        assertEquals(listOf("1", "Rs. 398.00", ""), summary(home))

        // Select all: 524 + 398 = 922 over 2 lines, and the saving is 599 − 524 = 75.
        home.onTop<CheckBox>(R.id.cb_select_all).performClick()
        assertEquals(listOf("2", "Rs. 922.00", "You saved Rs. 75.00"), summary(home))

        // A second tap on select all clears every box, and the summary card is then hidden
        // entirely.
        home.onTop<CheckBox>(R.id.cb_select_all).performClick()
        assertEquals(View.GONE, home.onTop<View>(R.id.cv_cart_details).visibility)
    }

    @Test
    fun anEmptyCartOffersTheDiscountedItems() {
        // Nothing is added, so after the @Before step the cart is empty.
        val home = openCart()
        awaitUntil { home.onTop<View>(R.id.tv_discount_title).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.onTop<View>(R.id.tv_msg).visibility)
        val offers = cart(home)!!
        // The empty cart's list holds the eight discounted items that the backend offers.
        assertEquals(8, offers.adapter!!.itemCount)
        // The first offer is 120 less 10%, which is 108; the list price 120 is shown next to it.
        assertEquals(listOf("Paracetamol 500mg", "-10%", "Rs. 108.00", "Rs. 120.00"),
            listOf(R.id.tv_product_name, R.id.tv_discount, R.id.tv_discount_price, R.id.tv_real_price).map { rowText(offers, 0, it) })

        row(offers, 0).requireViewById<View>(R.id.cv_product_view).performClick()
        awaitUntil { home.top() is ProductDetailsFragment }
    }

    /** Back from an item's details, turning the phone on the discounted items screen opens no screen by itself. */
    @Test
    fun theDiscountedItemsOpenNothingByThemselvesWhenThePhoneTurns() {
        // setup() takes the activity through create, start and resume, so its views exist.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The activity-scoped SharedViewModel's setFragment is what switches screens. A ViewModel
        // outlives recreate(), which is why its value can be compared across the turn below.
        val screens = ViewModelProviders.of(controller.get()).get(SharedViewModel::class.java)
        screens.setFragment(DiscountedItemsFragment())
        // A lambda rather than a value, because the top fragment and its view change between
        // calls.
        val offers = { controller.get().top()?.view?.findViewById<RecyclerView>(R.id.rv_products) }
        awaitUntil { offers()?.adapter?.itemCount == 8 }
        row(offers()!!, 0).requireViewById<View>(R.id.cv_product_view).performClick()
        awaitUntil { controller.get().top() is ProductDetailsFragment }
        controller.get().onBackPressed()

        // The screen last requested before the turn.
        val last = screens.mutableLiveData.value
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The same instance afterwards means nothing called setFragment while the activity was
        // rebuilt.
        assertSame(last, screens.mutableLiveData.value)
        controller.pause().stop().destroy()
    }

    /** A guest's quantity change and removal stay in the local cart, and each change starts the selection again. */
    @Test
    fun aGuestsQuantityChangeAndRemovalStayInTheLocalCart() {
        // No one signs in here, so the cart lives only in this local database.
        val dao = Database(context).cartEntityDao()
        // Prices 75 and 30, one each, which gives the Rs. 105.00 asserted below.
        dao.addItemToCart(CartApiModel.CartItemsModel().apply { itemId = "108"; name = "Throat Lozenges"; price = "75"; quantity = "1" })
        dao.addItemToCart(CartApiModel.CartItemsModel().apply { itemId = "106"; name = "Oral Rehydration Salts"; price = "30"; quantity = "1" })
        val home = openCart()
        awaitUntil { cart(home)?.adapter?.itemCount == 2 }
        home.onTop<CheckBox>(R.id.cb_select_all).performClick()
        assertEquals(listOf("2", "Rs. 105.00", ""), summary(home))

        // Child 2 of the quantity control; the wait below shows that this tap raises the line's
        // quantity from 1 to 2.
        row(cart(home)!!, 0).requireViewById<ViewGroup>(R.id.elegantNumberButton).getChildAt(2).performClick()
        awaitUntil { dao.getCartItems().count { it.quantity == "2" } == 1 }
        // A quantity change clears the selection: the summary hides, and no box stays checked.
        awaitUntil { home.onTop<View>(R.id.cv_cart_details).visibility == View.GONE }
        assertTrue((0..1).none { row(cart(home)!!, it).requireViewById<CheckBox>(R.id.checkBox).isChecked })

        row(cart(home)!!, 0).requireViewById<CheckBox>(R.id.checkBox).performClick()
        // Removing a selected line also hides the summary, so nothing is left selected.
        row(cart(home)!!, 0).requireViewById<View>(R.id.iv_remove_item).performClick()
        awaitUntil { cart(home)?.adapter?.itemCount == 1 }
        assertEquals(View.GONE, home.onTop<View>(R.id.cv_cart_details).visibility)
        // Reselecting the one remaining line counts it as 1.
        row(cart(home)!!, 0).requireViewById<CheckBox>(R.id.checkBox).performClick()
        assertEquals("1", summary(home)[0])

        // Removing the last line brings back the empty-cart message and leaves the database empty.
        row(cart(home)!!, 0).requireViewById<View>(R.id.iv_remove_item).performClick()
        awaitUntil { home.onTop<View>(R.id.tv_msg).visibility == View.VISIBLE }
        assertTrue(dao.getCartItems().isEmpty())
    }

    /**
     * Taps the toolbar cart icon and returns only once CartFragment is on top.
     */
    private fun openCart(): HomeActivity {
        val home = home()
        home.requireViewById<View>(R.id.iv_cart).performClick()
        awaitUntil { home.top() is CartFragment }
        return home
    }

    /**
     * Null while the top fragment has no view or no such list, so callers poll with ?. and use !!
     * only after the wait.
     */
    private fun cart(home: HomeActivity) = home.top()?.view?.findViewById<RecyclerView>(R.id.rv_cart_items)

    /**
     * Read from the top fragment in the order: items, price, saving.
     */
    private fun summary(home: HomeActivity) = listOf(R.id.tv_total_items, R.id.tv_total_price, R.id.tv_total_saved).map { home.text(it) }
}
