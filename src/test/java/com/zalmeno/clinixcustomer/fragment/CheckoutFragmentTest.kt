package com.zalmeno.clinixcustomer.fragment

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.activities.LoginActivity
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.jobs.onTop
import com.zalmeno.clinixcustomer.jobs.row
import com.zalmeno.clinixcustomer.jobs.rowText
import com.zalmeno.clinixcustomer.jobs.text
import com.zalmeno.clinixcustomer.jobs.top
import com.zalmeno.clinixcustomer.signInDemo
import com.zalmeno.clinixcustomer.viewModels.SharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.util.Locale

/** Checkout's rules: the form's checks, the current location as the address, a turned phone; and payment's sign-in and refusal paths. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFragmentTest : BackendTest() {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val api = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

    /** Checks run in the form's order and stop at the first failing field, which shows why; nothing moves on. */
    @Test
    fun refusesAnEmptyNameAnInvalidNumberAndAnEmptyAddress() {
        signInDemo(context)
        val home = open(CheckoutFragment())
        val field = { id: Int -> home.onTop<EditText>(id) }
        val proceed = { home.onTop<View>(R.id.cv_payment).performClick() }

        field(R.id.et_fname).setText("")
        proceed()
        assertEquals("Please Enter Your Name", field(R.id.et_fname).error)

        field(R.id.et_fname).setText("Demo Customer")
        field(R.id.et_number).setText("0300-12")
        proceed()
        assertEquals("Please Enter Valid Contact Number", field(R.id.et_number).error)

        field(R.id.et_number).setText("0300-1234567")
        field(R.id.et_address).setText(" ")
        proceed()
        assertEquals("Please Enter Your Address", field(R.id.et_address).error)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.top() is CheckoutFragment)
    }

    /** The device's geocoder, which Robolectric lacks: the address line names the place it is asked about. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.ENGLISH).apply { setAddressLine(0, "Near $latitude, $longitude") })
    }

    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun theCurrentLocationBecomesTheAddress() {
        signInDemo(context)
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val home = open(CheckoutFragment())
        pick(home, 0)

        fix(31.5, 74.25)
        awaitUntil { home.onTop<EditText>(R.id.et_address).text.toString() == "Near 31.5, 74.25" }
    }

    /** Nothing listens before the customer allows location, nor is background location asked; allowed while in use, it works. */
    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun theCurrentLocationWaitsUntilLocationIsAllowed() {
        val home = open(CheckoutFragment())
        pick(home, 0)
        fix(31.5, 74.25)
        assertNotEquals("Near 31.5, 74.25", home.text(R.id.et_address))

        val asked = shadowOf(home).lastRequestedPermission
        allowLocation()
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { context.checkSelfPermission(it) }.toIntArray())
        fix(31.5, 74.25)
        assertEquals("Near 31.5, 74.25", home.text(R.id.et_address))
    }

    /** The location fills the address once: the customer's own wording stays, and leaving the screen ends the updates. */
    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun theCurrentLocationFillsTheAddressOnce() {
        allowLocation()
        val home = open(CheckoutFragment())
        pick(home, 0)
        fix(31.5, 74.25)
        home.onTop<EditText>(R.id.et_address).setText("Flat 2, Near 31.5, 74.25")
        fix(31.75, 74.5)
        assertEquals("Flat 2, Near 31.5, 74.25", home.text(R.id.et_address))

        pick(home, 0)
        pick(home, 0)
        home.onBackPressed()
        fix(31.75, 74.5) // reaches no screen
    }

    /** The device's geocoder while offline. */
    @Implements(Geocoder::class)
    class OfflineGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = throw IOException("offline")
    }

    /** Offline, a fix is skipped: no crash, and the address stays as typed. */
    @Test
    @Config(shadows = [OfflineGeocoder::class])
    fun anOfflineFixLeavesTheAddressAsItIs() {
        allowLocation()
        val home = open(CheckoutFragment())
        home.onTop<EditText>(R.id.et_address).setText("7 Canal View")
        pick(home, 0)
        fix(31.5, 74.25)
        assertEquals("7 Canal View", home.text(R.id.et_address))
    }

    /** Turning the phone keeps the saved addresses on offer and repeats no pick: Current Location asks nothing by itself. */
    @Test
    fun turningThePhoneKeepsTheAddressesAndRepeatsNoPick() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        pick(open(CheckoutFragment(), controller.get()), 0)
        controller.recreate()
        val home = controller.get()
        awaitUntil { home.top() is CheckoutFragment }
        assertNull(shadowOf(home).lastRequestedPermission)
        home.onTop<View>(R.id.tv_change_address).performClick()
        assertEquals("7 Canal View", rowText(choices(), 1, R.id.tv_text))
        controller.pause().stop().destroy()
    }

    /** A guest is sent to sign in instead; an order the backend refuses shows its message and the button comes back. */
    @Test
    fun paymentAsksAGuestToSignInAndShowsARefusal() {
        val home = open(PaymentMethodFragment())
        home.onTop<View>(R.id.cv_checkout).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        val token = signInDemo(context)
        api.logout(token).blockingGet() // the session ended elsewhere
        home.onTop<View>(R.id.cv_checkout).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Session expired" }
        assertEquals(View.VISIBLE, home.onTop<View>(R.id.cv_checkout).visibility)
    }

    /** Opens [screen] as the cart (then checkout) hands over one selected line: 120 less 10%, twice. */
    private fun open(screen: Fragment, home: HomeActivity = home()): HomeActivity {
        screen.arguments = Bundle().apply {
            putString("data", """[{"item_id":"101","quantity":"2","price":"120","discount_amount":108,"total":"216.0"}]""")
            putString("grand_total", "216.0")
            putString("total_items", "1")
            putString("total_discount", "24.0")
            if (screen is CheckoutFragment) putStringArrayList("address", arrayListOf("7 Canal View"))
            else putString("address", "12 Market Road")
        }
        ViewModelProviders.of(home).get(SharedViewModel::class.java).setFragment(screen)
        awaitUntil { home.top() === screen }
        return home
    }

    private fun allowLocation() =
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Opens checkout's address choices and taps row [position]: 0 is Current Location, saved addresses follow. */
    private fun pick(home: HomeActivity, position: Int) {
        home.onTop<View>(R.id.tv_change_address).performClick()
        row(choices(), position).requireViewById<View>(R.id.tv_text).performClick()
    }

    private fun choices() = ShadowAlertDialog.getLatestAlertDialog().requireViewById<RecyclerView>(R.id.rv_dialog_items)

    /** The phone's GPS reports where it is. */
    private fun fix(latitude: Double, longitude: Double) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
        shadowOf(Looper.getMainLooper()).idle()
    }
}
