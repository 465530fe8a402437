/*
 * Robolectric tests of HomeActivity against the local backend that BackendTest starts. Each test
 * stores session values through SharedPrefHelper, builds the activity, then waits with awaitUntil
 * for a stored value, view or fragment to settle. The tests cover a stale token, the cart badge's
 * count, a single upload of the local Room cart, the screens kept across recreation, taps between
 * stacked fragments, and the "type" extra.
 */
package com.zalmeno.clinixcustomer.activities

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.HeldRequests
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.backend.BackendServer
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import com.zalmeno.clinixcustomer.fragment.HomeFragment
import com.zalmeno.clinixcustomer.fragment.ProfileFragment
import com.zalmeno.clinixcustomer.fragment.PurchaseHistoryFragment
import com.zalmeno.clinixcustomer.jobs.signInNewCustomer
import com.zalmeno.clinixcustomer.jobs.top
import com.zalmeno.clinixcustomer.signInDemo
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.onesignal.OSSubscriptionState
import com.onesignal.OSSubscriptionStateChanges
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The session, badge and first-screen rules HomeActivity's start, drawer and notifications rest on. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : BackendTest() {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun aSessionTheBackendNoLongerKnowsIsClearedAndSignInOpened() {
        // A token the backend never issued, stored with an id as a signed-in session would be.
        SharedPrefHelper.writeString(app, app.getString(R.string.cus_token), "stale")
        SharedPrefHelper.writeString(app, app.getString(R.string.cus_id), "1")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // The cleared token shows the session was refused; only after that are the started
        // activity and the drawer's login item checked.
        awaitUntil { SharedPrefHelper.readString(app, app.getString(R.string.cus_token)).isEmpty() }
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.requireViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_login).isVisible)
    }

    @Test
    fun aSignedInCustomersCartBadgeIsTheBackendsCount() {
        val token = signInDemo(app)
        // Storing 0 here means the expected badge of 2 can only come from the backend.
        SharedPrefHelper.writeString(app, app.getString(R.string.cart_items), "0") // the count at sign-in
        RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
            .addToCart(token, """[{"item_id":"101","qty":"2"},{"item_id":"102","qty":"1"}]""", "1").blockingGet()
        // From here on, io-scheduler requests wait, so the profile load and the subscription
        // request are both pending before either answers.
        val requests = HeldRequests()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // the push subscription registers while the profile still loads: each answer keeps its own way
        home.onOSSubscriptionChanged(OSSubscriptionStateChanges(OSSubscriptionState("os-user-2", "push-token-2")))
        // The held requests run in the order they were made.
        requests.release()

        awaitUntil { home.requireViewById<TextView>(R.id.tv_cart_count).text.toString() == "2" }
    }

    @Test
    fun aCartLeftInTheLocalTableIsUploadedOnceHoweverOftenHomeResumes() {
        signInDemo(app)
        // A guest-cart row is already in the Room table when home starts.
        Database(app).cartEntityDao().addItemToCart(CartApiModel.CartItemsModel().apply { itemId = "102"; quantity = "2" })
        // The backend lives for the whole class, so hits are counted from this point.
        val before = BackendServer.hits("add/to/card")
        // Pause and resume give home a second chance to upload the same row.
        Robolectric.buildActivity(HomeActivity::class.java).setup().pause().resume()
        awaitUntil { Database(app).cartEntityDao().getCartItems().isEmpty() && SharedPrefHelper.readString(app, app.getString(R.string.cart_items)).isNotEmpty() }
        // The short wait lets a second upload arrive before the hits are counted.
        Thread.sleep(300)
        assertEquals(1, BackendServer.hits("add/to/card") - before)
    }

    @Test
    fun aRecreatedHomeShowsTheScreensItHadWithoutAddingOneAgain() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        awaitUntil { screen.get().supportFragmentManager.fragments.any { it is HomeFragment } }
        // Opening products from the home screen puts ProductsFragment above HomeFragment.
        screen.get().top()!!.requireView().findViewById<View>(R.id.cv_products)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The exact list below fails if recreation adds another HomeFragment on top of the two
        // restored ones.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("HomeFragment", "ProductsFragment"), screen.get().supportFragmentManager.fragments.map { it.javaClass.simpleName })
    }

    /** Screens are added over each other: one on top takes the taps on its blank areas, the one below gets none. */
    @Test
    fun aTapOnABlankAreaOfAScreenStaysOnIt() {
        // A newly signed-up customer has no purchase history, so the history screen shows its
        // empty message.
        signInNewCustomer(RetrofitInstance.getApiService().create(ApiEndPoints::class.java), app, "blank")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        awaitUntil { home.top() is HomeFragment }
        val below = home.top()!!.requireView().requireViewById<View>(R.id.cv_products)
        home.onNavigationItemSelected(home.requireViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_history))
        awaitUntil { home.top() is PurchaseHistoryFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // laid out, the empty history's message shown

        // The tap goes to the centre of the products card underneath, in window coordinates, which
        // lies under a blank area of the history screen.
        val at = IntArray(2).also { below.getLocationInWindow(it) }
        val x = at[0] + below.width / 2f
        val y = at[1] + below.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the same point, dispatched from the window root, make one tap.
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // If the tap had reached the card underneath, the products screen would now be on top.
        assertTrue(home.top() is PurchaseHistoryFragment)
    }

    @Test
    fun typeOneOpensTheProfileAndAnyOtherTypeHome() {
        signInDemo(app)
        // The "type" extra "1" opens the profile screen, and the title reads Profile.
        val profile = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("type", "1"))
            .setup().get()
        awaitUntil { profile.supportFragmentManager.fragments.lastOrNull() is ProfileFragment }
        assertEquals("Profile", profile.requireViewById<TextView>(R.id.tv_title).text.toString())

        // "7" stands for any other type, which lands on HomeFragment.
        val other = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("type", "7"))
            .setup().get()
        awaitUntil { other.supportFragmentManager.fragments.lastOrNull() is HomeFragment }
    }
}
