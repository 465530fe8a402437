/*
 * Tests the app's entry points against the test backend. These are the launcher splash, the home
 * screen's banners and cards, the navigation drawer as the session changes, and OneSignal
 * notifications after sign-in. Screens are chained by building each activity from the intent the
 * previous one started. The main looper is stepped by hand where the app relies on delays, timers
 * or animation. The After hook resets OneSignal's handlers, observers and subscribed flag, which
 * live on a shared object and would otherwise carry into the next test.
 */
package com.zalmeno.clinixcustomer.jobs

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OSNotificationPayload
import com.onesignal.OSSubscriptionState
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.MyApp
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.activities.LoginActivity
import com.zalmeno.clinixcustomer.activities.SplashActivity
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.backend.BackendServer
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.fragment.CallClinixFragment
import com.zalmeno.clinixcustomer.fragment.ProductsFragment
import com.zalmeno.clinixcustomer.fragment.PurchaseHistoryFragment
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import com.zalmeno.clinixcustomer.signInDemo
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 1 (start), 2 (home), 18 (drawer and session) and 19 (push notifications). */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : BackendTest() {

    /**
     * A getter, so each use fetches the application of the running test, since Robolectric creates
     * a new one for each test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MyApp>()

    @After
    fun reset() {
        OneSignal.notificationOpenedHandler = null
        OneSignal.notificationReceivedHandler = null
        OneSignal.subscriptionObservers.clear()
        OneSignal.subscribed = false
    }

    @Test
    fun launcherShowsTheVersionThenHomeWithToolbarDrawerAndTheGuestCartCount() {
        // One guest cart line with quantity 2; the badge later shows 1, so it counts lines, not
        // units.
        Database(app).cartEntityDao().addItemToCart(CartApiModel.CartItemsModel().apply {
            itemId = "7"; name = "Panadol"; price = "120"; quantity = "2"
        })
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one activity answers the launcher intent, so the test
        // starts whatever the manifest declares as the entry.
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher.setClassName(entry.packageName, entry.name))
            .setup().get()
        assertEquals("v22.01", splash.text(R.id.tv_version))

        // Advancing the main looper by one second runs the splash's delayed step, which finishes
        // it and starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(splash.isFinishing)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The badge is filled after setup, so the test waits for it.
        awaitUntil { home.text(R.id.tv_cart_count) == "1" }
        assertEquals("Home", home.text(R.id.tv_title))
        home.requireViewById<View>(R.id.iv_nav).performClick()
        val drawer = home.requireViewById<DrawerLayout>(R.id.layout_drawer)
        // Robolectric draws no frames: step the drawer's slide as each frame's drawing would
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); drawer.computeScroll() }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun homeBannersAdvanceFollowATappedDotAndTheCardsOpenTheirScreens() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val dots = home.requireViewById<RecyclerView>(R.id.rv_report_images)
        // Three banners give three dots, and at the start the first dot is highlighted.
        awaitUntil { dots.adapter?.itemCount == 3 }
        assertEquals(0, highlightedDot(dots))
        awaitUntil { highlightedDot(dots) == 1 } // the next banner after 3 s

        // lay forces measure and layout so the dots' child views exist. Tapping the third dot
        // moves the highlight to index 2 at once, without waiting.
        lay(dots).getChildAt(2).requireViewById<View>(R.id.iv_product_image).performClick()
        assertEquals(2, highlightedDot(dots))

        home.requireViewById<View>(R.id.cv_call_clinix).performClick()
        awaitUntil { home.text(R.id.tv_title) == "Order Medicine" }
        assertTrue(home.topFragment() is CallClinixFragment)
        // Back removes the call fragment, and the title returns to Home.
        home.onBackPressed()
        awaitUntil { home.text(R.id.tv_title) == "Home" }

        home.requireViewById<View>(R.id.cv_products).performClick()
        awaitUntil { home.text(R.id.tv_title) == "Products" }
        assertTrue(home.topFragment() is ProductsFragment)
        controller.pause().stop().destroy()
    }

    @Test
    fun drawerFollowsTheSessionAndLogoutClearsItAndRelaunches() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val menu = home.requireViewById<NavigationView>(R.id.nav_view).menu
        // Keeps, in list order, the ids whose menu items are visible, so that expectations compare
        // as lists.
        val visible = { ids: List<Int> -> ids.filter { menu.findItem(it).isVisible } }
        val sessionItems = listOf(R.id.nav_login, R.id.nav_history, R.id.nav_reports, R.id.nav_privacy_policy)
        // As a guest, only the login item among these is visible.
        assertEquals(listOf(R.id.nav_login), visible(sessionItems))

        menu.performIdentifierAction(R.id.nav_wish_list, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        menu.performIdentifierAction(R.id.nav_login, 0)
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        signInDemo(home)
        // Pausing and resuming lets the drawer read the new session, after which every item but
        // login is visible.
        controller.pause().resume()
        assertEquals(sessionItems.drop(1), visible(sessionItems))
        menu.performIdentifierAction(R.id.nav_privacy_policy, 0)
        val policy = shadowOf(home).nextStartedActivity
        // The privacy item opens the policy address from resources with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(home.getString(R.string.policy_address), policy.dataString)

        menu.performIdentifierAction(R.id.nav_logout, 0)
        assertEquals("Logout successfully", ShadowToast.getTextOfLatestToast())
        // Logout clears the token and customer id at once and relaunches HomeActivity.
        assertEquals("", SharedPrefHelper.readString(home, home.getString(R.string.cus_token)))
        assertEquals("", SharedPrefHelper.readString(home, home.getString(R.string.cus_id)))
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterSignInANotificationOpensItsScreenAndTheSubscriptionReachesTheBackend() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewById<EditText>(R.id.et_username).setText("demo@clinix.test")
        login.requireViewById<EditText>(R.id.et_password).setText("demo1234")
        // Signing in through the screen lets the app register its OneSignal handlers and observers
        // for this session.
        login.requireViewById<View>(R.id.cv_login).performClick()
        awaitUntil { login.isFinishing }

        // Opens a notification whose type the app maps to purchase history.
        OneSignal.notificationOpenedHandler.notificationOpened(
            OSNotificationOpenResult(OSNotification(OSNotificationPayload(JSONObject("""{"type":"0"}"""))))
        )
        // The app starts the screen from the application context, so the intent is read from the
        // application's shadow.
        val opened = shadowOf(app).nextStartedActivity
        val home = Robolectric.buildActivity(HomeActivity::class.java, opened).setup().get()
        awaitUntil { home.text(R.id.tv_title) == "Purchase History" }
        assertTrue(home.topFragment() is PurchaseHistoryFragment)

        val change = OSSubscriptionStateChanges(OSSubscriptionState("os-user-1", "push-token-1"))
        // The change is passed to each registered observer. The wait ends when the backend holds
        // the user id and push token for the signed-in account, in that order.
        OneSignal.subscriptionObservers.forEach { it.onOSSubscriptionChanged(change) }
        awaitUntil { BackendServer.oneSignalIds("demo@clinix.test") == listOf("os-user-1", "push-token-1") }
    }

    private fun AppCompatActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * The fragment added last is taken as the one on screen.
     */
    private fun AppCompatActivity.topFragment() = supportFragmentManager.fragments.last()

    private fun lay(rv: RecyclerView): RecyclerView {
        // Robolectric lays nothing out by itself. Measuring at most 1080 by 200 and laying out at
        // that size creates the RecyclerView's child views so they can be read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 200)
        return rv
    }

    /** The dot drawn with the selection border. */
    private fun highlightedDot(dots: RecyclerView): Int {
        lay(dots)
        // single fails if no dot or more than one dot has a background, so exactly one dot must be
        // highlighted.
        return (0 until dots.childCount).single { dots.getChildAt(it).requireViewById<View>(R.id.ll_background).background != null }
    }
}
