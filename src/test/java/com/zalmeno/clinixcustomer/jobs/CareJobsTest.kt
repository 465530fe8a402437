/*
 * Robolectric tests that drive HomeActivity through reports and prescriptions, call requests and
 * addresses, then check the result at the backend through the api client and
 * BackendServer.callRequests. Each test first calls start(), which registers a fresh customer with
 * a counter-derived email and number, stores its session and only then builds the activity. The
 * helpers drawer, awaitScreen, awaitRow, openCallDialog and addImage all read the activity that
 * start() sets, so they must run after it. The two @After steps stop the activity, clear the
 * session and empty FileProvider's root cache, so one test's screens and files do not reach the
 * next.
 */
package com.zalmeno.clinixcustomer.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.awaitValue
import com.zalmeno.clinixcustomer.backend.BackendServer
import com.zalmeno.clinixcustomer.fragment.AddReportFragment
import com.zalmeno.clinixcustomer.fragment.AddressFragment
import com.zalmeno.clinixcustomer.fragment.CallClinixFragment
import com.zalmeno.clinixcustomer.fragment.CartFragment
import com.zalmeno.clinixcustomer.fragment.HomeFragment
import com.zalmeno.clinixcustomer.fragment.ImageFragment
import com.zalmeno.clinixcustomer.fragment.ProductsFragment
import com.zalmeno.clinixcustomer.fragment.ReportDetailFragment
import com.zalmeno.clinixcustomer.fragment.ReportsFragment
import com.zalmeno.clinixcustomer.models.ReportsApiModel
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.zalmeno.clinixcustomer.viewModels.ReportsViewModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File

/**
 * Jobs 10-12 (reports and prescriptions, call-us requests, addresses), each driven from HomeActivity
 * against the stand-in backend, then the call-us screens' branches. Each test signs in a customer of
 * its own, so what one test saves is not seen by another.
 */
@RunWith(RobolectricTestRunner::class)
class CareJobsTest : BackendTest() {

    /**
     * Kept in the companion because JUnit makes a new instance for every test; instance fields
     * would start at zero each time and repeat emails, numbers and Uris.
     */
    companion object {
        private var customers = 0
        /**
         * Raised once per gallery pick, so the picked Uris differ: .../images/1, then
         * .../images/2.
         */
        private var pictures = 0
    }

    /**
     * Application context, used for the session store, the package manager, the content resolver
     * and the external files dir.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val api = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)
    /**
     * These four are set only by start(). Reading one earlier throws
     * UninitializedPropertyAccessException, and signOut reads controller, so every test must call
     * start().
     */
    private lateinit var token: String
    private lateinit var number: String
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var activity: HomeActivity

    /** Signs out and closes the screen, so nothing of this test keeps watching the app-wide cart table. */
    @After
    fun signOut() {
        // Drops the stored session so that the next test's HomeActivity finds none.
        SharedPrefHelper.clearAll(context)
        // Runs the activity through the rest of its lifecycle so that its observers stop.
        controller.pause().stop().destroy()
    }

    /** FileProvider keeps the roots it first read for the whole run, and each test has files dirs of its own. */
    @After
    fun forgetFileRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    /**
     * A prescription goes the whole way: it is added with two gallery images, checked at the
     * backend, opened in the detail and image views, and then deleted.
     */
    @Test
    fun addsOpensAndDeletesAPrescription() {
        start()
        drawer(R.id.nav_reports)
        val reports = awaitScreen<ReportsFragment>().view!!
        // A new customer has no reports, so the empty message shows first.
        awaitUntil { reports.requireViewById<View>(R.id.tv_msg).visibility == View.VISIBLE }

        reports.requireViewById<View>(R.id.fab_add_prescription).performClick()
        val add = awaitScreen<AddReportFragment>().view!!
        add.requireViewById<EditText>(R.id.et_report_name).setText("Fever")
        add.requireViewById<EditText>(R.id.et_recommended_by).setText("Dr. Khan")
        // DatePicker months count from 0, so 0 is January; the backend stores it as 2024-1-5,
        // one-based and without padding.
        add.requireViewById<DatePicker>(R.id.date_picker).updateDate(2024, 0, 5)
        // Two gallery picks give the 2 images checked at the backend.
        addImage(add.requireViewById(R.id.rv_images))
        addImage(add.requireViewById(R.id.rv_images))
        add.requireViewById<View>(R.id.btn_save_report).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Report Added" }
        // single() fails unless exactly one prescription is stored.
        val stored = api.getReports(token, "prescription").blockingGet().reports.single()
        assertEquals(listOf("Fever", "Dr. Khan", "2024-1-5", 2), listOf(stored.name, stored.recommendedBy, stored.date, stored.images.size))

        awaitScreen<ReportsFragment>()
        // The report tab is empty, which the message shows; the prescription tab then lists Fever.
        reports.requireViewById<View>(R.id.cv_report).performClick()
        awaitUntil { reports.requireViewById<View>(R.id.tv_msg).visibility == View.VISIBLE }
        reports.requireViewById<View>(R.id.cv_presc).performClick()
        val row = awaitRow(reports.requireViewById(R.id.rv_reports), 0)
        assertEquals("Fever", row.requireViewById<TextView>(R.id.tv_name).text.toString())
        row.requireViewById<View>(R.id.iv_report).performClick()
        val detail = awaitScreen<ReportDetailFragment>().view!!
        assertEquals("Dr. Khan", detail.requireViewById<TextView>(R.id.tv_recommended).text.toString())
        // With two images, stepping to the second shows previous and hides next.
        detail.requireViewById<View>(R.id.iv_next_image).performClick()
        assertEquals(View.VISIBLE, detail.requireViewById<View>(R.id.iv_previous_image).visibility)
        assertEquals(View.INVISIBLE, detail.requireViewById<View>(R.id.iv_next_image).visibility)
        detail.requireViewById<View>(R.id.iv_report_image).performClick()
        // The image viewer numbers its images as position/count.
        assertEquals("1/2", awaitScreen<ImageFragment>().view!!.requireViewById<TextView>(R.id.tv_image_num).text.toString())

        // The first back leaves the image viewer and the second leaves the detail view.
        activity.onBackPressed()
        activity.onBackPressed()
        awaitScreen<ReportsFragment>()
        awaitRow(reports.requireViewById(R.id.rv_reports), 0).requireViewById<View>(R.id.iv_remove_report).performClick()
        // Confirms the removal in the dialog that the remove icon opens.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_ok).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Removed Successfully" }
        awaitUntil { reports.requireViewById<View>(R.id.tv_msg).visibility == View.VISIBLE }
        assertEquals(0, api.getReports(token, "prescription").blockingGet().reports.size)
    }

    /** Down a long list, a prescription saved without images shows no picture, not the one its reused row showed. */
    @Test
    fun aPrescriptionWithoutImagesShowsNoPictureInAReusedRow() {
        // Typed is stored first and without an image, followed by 29 with one, so 30 rows need
        // scrolling. The check on position 29 expects Typed to be listed last.
        start()
        storePrescription("Typed", withImage = false)
        repeat(29) { storePrescription("Flu $it") }
        drawer(R.id.nav_reports)
        val list = awaitScreen<ReportsFragment>().view!!.requireViewById<RecyclerView>(R.id.rv_reports)
        awaitRow(list, 0)
        // Scrolls 100 px at a time until position 29 is bound. Rows that leave the top are
        // recycled for the rows below, which is how a row that showed a picture can be reused.
        while (list.findViewHolderForAdapterPosition(29) == null) list.scrollBy(0, 100)
        assertNull(list.findViewHolderForAdapterPosition(29)!!.itemView.requireViewById<ImageView>(R.id.iv_report).drawable)
    }

    /**
     * A call request carries one chosen prescription, one new camera photo and the chosen address;
     * a second request straight after is refused on the device.
     */
    @Test
    fun requestsACallWithAPrescriptionAndANewImageThenRefusesASecondWithinFiveMinutes() {
        start()
        api.storeAddress(token, "12 Mall Road, Lahore").blockingGet()
        // A single stored address, whose id the request must carry.
        val addressId = api.getAddress(token, "112").blockingGet().addresses!!.single().id
        // The image names kept here are later compared, as JSON, with the request's imageurl.
        val prescription = storePrescription("Flu")

        val home = awaitScreen<HomeFragment>().view!!
        home.requireViewById<View>(R.id.cv_call_clinix).performClick()
        val call = awaitScreen<CallClinixFragment>().view!!
        call.requireViewById<View>(R.id.cv_choose_existing).performClick()
        awaitRow(call.requireViewById(R.id.rv_prescription), 0).requireViewById<View>(R.id.cl_report).performClick()
        // Choosing a prescription row adds a chip with its name.
        assertEquals("Flu", (call.requireViewById<ChipGroup>(R.id.cg_selected_reports).getChildAt(0) as Chip).text.toString())
        call.requireViewById<View>(R.id.cv_add_new).performClick()
        addImage(call.requireViewById(R.id.rv_prescription), fromCamera = true)
        val dialog = openCallDialog(call)
        // The spinner holds 2 entries (openCallDialog waits for that), and position 1 is the saved
        // address, as the delivery_address_id check shows.
        dialog.requireViewById<Spinner>(R.id.spnrAddress).setSelection(1)
        dialog.requireViewById<View>(R.id.cv_call_clinix).performClick()
        awaitUntil { callRequests().isNotEmpty() }
        val request = callRequests().single()
        assertEquals(number, request["number"])
        assertEquals(addressId, request["delivery_address_id"])
        // The chosen prescription's image names, sent as one JSON string.
        assertEquals(Gson().toJson(prescription), request["imageurl"])
        // Only the new camera photo is uploaded as a file.
        assertEquals(1, (request["images"] as List<*>).size)
        // findViewById, not requireViewById, because until the status dialog appears the latest
        // dialog may lack tv_status.
        awaitUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_status)?.text == "You will soon receive a call from Clinix" }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_ok).performClick()

        awaitScreen<HomeFragment>().view!!.requireViewById<View>(R.id.cv_call_clinix).performClick()
        openCallDialog(awaitScreen<CallClinixFragment>().view!!).requireViewById<View>(R.id.cv_call_clinix).performClick()
        // The refusal shows at once, without a wait, and the backend still holds one request.
        assertEquals("Please Wait for 5 Minutes after your previous call request.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, callRequests().size)
    }

    /** A prescription only looked at, not chosen, is not sent with the call request. */
    @Test
    fun aPrescriptionOnlyViewedIsNotSentWithACallRequest() {
        start()
        api.storeAddress(token, "12 Mall Road, Lahore").blockingGet()
        storePrescription("Flu")
        awaitScreen<HomeFragment>().view!!.requireViewById<View>(R.id.cv_call_clinix).performClick()
        val call = awaitScreen<CallClinixFragment>().view!!
        call.requireViewById<View>(R.id.cv_choose_existing).performClick()
        // The eye icon opens the image without choosing the prescription.
        awaitRow(call.requireViewById(R.id.rv_prescription), 0).requireViewById<View>(R.id.iv_view_report).performClick()
        awaitScreen<ImageFragment>()
        activity.onBackPressed()
        openCallDialog(awaitScreen<CallClinixFragment>().view!!).requireViewById<View>(R.id.cv_call_clinix).performClick()
        awaitUntil { callRequests().isNotEmpty() }
        // An empty JSON array, so no image names are sent.
        assertEquals("[]", callRequests().single()["imageurl"])
    }

    /** Two loads of the reports screen's lists at once (a tab tapped while the other loads): each answers its own caller. */
    @Test
    fun twoReportLoadsAtOnceEachAnswerTheirOwnCaller() {
        start()
        storePrescription("Flu")
        // The ViewModel is built directly, so both calls share one instance.
        val reports = ReportsViewModel(context)
        // Both loads start before either is awaited; each LiveData must still carry its own type's
        // list: Flu for prescriptions, none for reports.
        val prescriptions = reports.getReport(token, "prescription")
        val labReports = reports.getReport(token, "report")
        assertEquals(listOf("Flu"), (prescriptions.awaitValue() as ReportsApiModel).reports.map { it.name })
        assertEquals(0, (labReports.awaitValue() as ReportsApiModel).reports.size)
    }

    /** A camera may answer with an empty Intent after writing its photo: the photo is added, to a prescription and to a call request. */
    @Test
    fun aCameraAnsweringWithAnEmptyIntentAddsItsPhoto() {
        start()
        drawer(R.id.nav_reports)
        awaitScreen<ReportsFragment>().view!!.requireViewById<View>(R.id.fab_add_prescription).performClick()
        // An Intent with no data; addImage still waits for the photo's row to appear.
        addImage(awaitScreen<AddReportFragment>().view!!.requireViewById(R.id.rv_images), fromCamera = true, answer = Intent())

        drawer(R.id.nav_home)
        awaitScreen<HomeFragment>().view!!.requireViewById<View>(R.id.cv_call_clinix).performClick()
        val call = awaitScreen<CallClinixFragment>().view!!
        call.requireViewById<View>(R.id.cv_add_new).performClick()
        addImage(call.requireViewById(R.id.rv_prescription), fromCamera = true, answer = Intent())
    }

    /**
     * The products screen, the cart and the drawer each send one request, so the count at the
     * backend climbs 1, 2, 3.
     */
    @Test
    fun theProductsScreenCartAndDrawerAlsoSendACallRequest() {
        start()
        api.storeAddress(token, "12 Mall Road, Lahore").blockingGet()

        awaitScreen<HomeFragment>().view!!.requireViewById<View>(R.id.cv_products).performClick()
        awaitScreen<ProductsFragment>().view!!.requireViewById<View>(R.id.cv_call_clinix).performClick()
        // Inside the number dialog, cv_call_clinix is the send button.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.cv_call_clinix).performClick()
        awaitUntil { callRequests().size == 1 && ShadowToast.getTextOfLatestToast() == "You will soon receive a call from Clinix" }

        activity.requireViewById<View>(R.id.iv_cart).performClick()
        val cart = awaitScreen<CartFragment>().view!!
        awaitUntil { cart.requireViewById<View>(R.id.cv_call_clinix).visibility == View.VISIBLE }
        cart.requireViewById<View>(R.id.cv_call_clinix).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.cv_call_clinix).performClick()
        awaitUntil { callRequests().size == 2 }

        drawer(R.id.nav_call_clinix)
        val dialog = ShadowDialog.getLatestDialog()
        // Waits for the saved address to load before sending.
        awaitUntil { dialog.requireViewById<Spinner>(R.id.spnrAddress).adapter?.count == 2 }
        dialog.requireViewById<View>(R.id.cv_call_clinix).performClick()
        awaitUntil { callRequests().size == 3 }
    }

    /**
     * Without an address the call screen only warns, while the drawer opens the address screen;
     * with one, a short number is refused before anything is sent.
     */
    @Test
    fun refusesACallRequestWithoutAnAddressOrWithAnInvalidNumber() {
        start()
        awaitScreen<HomeFragment>().view!!.requireViewById<View>(R.id.cv_call_clinix).performClick()
        val call = awaitScreen<CallClinixFragment>().view!!
        call.requireViewById<View>(R.id.cv_call_clinix).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.cv_call_clinix).performClick()
        // The warning is shown at once, with no request made.
        assertEquals("Kindly add address before proceeding.", ShadowToast.getTextOfLatestToast())
        drawer(R.id.nav_call_clinix)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.cv_call_clinix).performClick()
        awaitScreen<AddressFragment>()

        api.storeAddress(token, "12 Mall Road, Lahore").blockingGet()
        // Two backs return from the address screen, past the call dialog's screen, to home.
        activity.onBackPressed()
        activity.onBackPressed()
        awaitScreen<HomeFragment>().view!!.requireViewById<View>(R.id.cv_call_clinix).performClick()
        val dialog = openCallDialog(awaitScreen<CallClinixFragment>().view!!)
        // Ten digits and a dash, one digit short of 0300-1234567.
        dialog.requireViewById<EditText>(R.id.et_mobile).setText("0300-12345")
        dialog.requireViewById<View>(R.id.cv_call_clinix).performClick()
        assertEquals("Invalid Mobile/Landline number", dialog.requireViewById<EditText>(R.id.et_mobile).error.toString())
        // The progress bar stays hidden, so no request was started.
        assertEquals(View.INVISIBLE, dialog.requireViewById<View>(R.id.progress_bar).visibility)
    }

    @Test
    fun listsAddsAndUpdatesAddresses() {
        start()
        api.storeAddress(token, "12 Mall Road, Lahore").blockingGet()
        drawer(R.id.nav_address)
        val screen = awaitScreen<AddressFragment>().view!!
        val list = screen.requireViewById<RecyclerView>(R.id.rv_address)
        // Saved addresses are shown in EditTexts so they can be edited in the row itself.
        assertEquals("12 Mall Road, Lahore", awaitRow(list, 0).requireViewById<EditText>(R.id.tv_address).text.toString())

        screen.requireViewById<EditText>(R.id.tv_address).setText("7 Canal View, Lahore")
        screen.requireViewById<View>(R.id.btn_add_address).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "New Address Added." }
        assertEquals("7 Canal View, Lahore", awaitRow(list, 1).requireViewById<EditText>(R.id.tv_address).text.toString())

        val first = awaitRow(list, 0)
        first.requireViewById<EditText>(R.id.tv_address).setText("14 Mall Road, Lahore")
        first.requireViewById<View>(R.id.btn_update_address).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Address Updated." }
        // The backend keeps the order: the updated address first, the new one second.
        assertEquals(listOf("14 Mall Road, Lahore", "7 Canal View, Lahore"),
            api.getAddress(token, "112").blockingGet().addresses!!.map { it.address })
    }

    /** The call requests the backend holds from this test's customer. */
    private fun callRequests() = BackendServer.callRequests().filter { it["number"] == number }

    /**
     * Signing in first means the session is already stored when HomeActivity is created.
     */
    private fun start() {
        signInNewCustomer()
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = controller.get()
    }

    /** Registers a new customer at the backend and stores its session as LoginActivity does (cf. signInDemo). */
    private fun signInNewCustomer() {
        val n = ++customers
        // %07d pads n to seven digits, so n = 12 gives 03010000012, eleven digits in all.
        number = "0301%07d".format(n)
        api.signUp("care$n@clinix.test", "Care Customer $n", "care1234", number).blockingGet()
        val data = api.login("care$n@clinix.test", "care1234", "credentials", "", "").blockingGet().data
        token = data.token
        // Stores each value under the key its string resource names.
        for ((key, value) in listOf(R.string.cus_token to data.token, R.string.cus_id to data.id,
                R.string.cus_name to data.name, R.string.cus_m_num to data.mobileNo))
            SharedPrefHelper.writeString(context, context.getString(key), value)
    }

    /** Saves a prescription with one image (or none) at the backend, as an earlier visit to the reports screen would; returns its images' names. */
    private fun storePrescription(name: String, withImage: Boolean = true): List<String> {
        // Wraps plain text as a multipart form field.
        val form = { text: String -> RequestBody.create(MultipartBody.FORM, text) }
        // One 3-byte JPEG part under the images[] field.
        val image = MultipartBody.Part.createFormData("images[]", "flu.jpg",
            RequestBody.create(MediaType.parse("image/jpeg"), byteArrayOf(1, 2, 3)))
        // withImage false sends an empty part list, which gives a prescription with no images.
        api.addReport(token, form(name), form("Dr. Ali"), form("2024-2-1"), form("prescription"), form(""), if (withImage) mutableListOf(image) else mutableListOf()).blockingGet()
        // Looked up by name, so names must be unique within a test.
        return api.getReports(token, "prescription").blockingGet().reports.single { it.name == name }.images
    }

    /**
     * Calls the drawer's listener directly, without opening the drawer.
     */
    private fun drawer(id: Int) {
        activity.onNavigationItemSelected(activity.requireViewById<NavigationView>(R.id.nav_view).menu.findItem(id))
    }

    /**
     * reified lets the is T check below see the type argument.
     */
    private inline fun <reified T> awaitScreen(): T {
        // The last fragment added to the manager is taken as the screen on top.
        awaitUntil { activity.supportFragmentManager.fragments.lastOrNull() is T }
        return activity.supportFragmentManager.fragments.last() as T
    }

    private fun awaitRow(list: RecyclerView, position: Int): View {
        var row: View? = null
        awaitUntil {
            // Each poll measures and lays the list out at 1080×1920 px, so that it binds the rows
            // that fit. A position beyond them stays unbound.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }

    /** Taps the call-us screen's request button and waits for the number dialog's saved addresses to load. */
    private fun openCallDialog(call: View): Dialog {
        call.requireViewById<View>(R.id.cv_call_clinix).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Position 0 plus the one saved address make 2; the caller then picks from a loaded
        // spinner.
        awaitUntil { dialog.requireViewById<Spinner>(R.id.spnrAddress).adapter?.count == 2 }
        return dialog
    }

    /**
     * Taps an images list's "add photo" tile and chooses the gallery or the camera; the test then
     * answers as the system would: the gallery returns a picked content: Uri, the camera writes its
     * photo to the file its content: Uri names and returns [answer] (no data, or an empty Intent).
     */
    private fun addImage(images: RecyclerView, fromCamera: Boolean = false, answer: Intent? = null) {
        // The count includes the add tile, which is the last row, at before − 1.
        val before = images.adapter!!.itemCount
        // Gives ACTION_IMAGE_CAPTURE an activity to resolve to in the shadow package manager.
        if (fromCamera) shadowOf(context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } })
        awaitRow(images, before - 1).requireViewById<View>(R.id.iv_add_new_photo).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(if (fromCamera) R.id.btn_camera else R.id.btn_gallery).performClick()
        // The intent the screen started for a result: the picker or the capture.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        if (fromCamera) {
            // The FileProvider Uri's "pictures" root is the app's external files dir (res/xml/provider_paths.xml).
            val photo = started.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!.removePrefix("/pictures/")
            File(context.getExternalFilesDir(null), photo).outputStream().use {
                // An 8×8 PNG, so the file exists and decodes.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // A null answer delivers no data Intent at all.
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, answer)
        } else {
            val picked = Uri.parse("content://media/external/images/${++pictures}")
            // Serves three bytes whenever the screen opens the picked Uri.
            shadowOf(context.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().setData(picked))
        }
        // Exactly one row must be added per call.
        awaitUntil { images.adapter!!.itemCount == before + 1 }
    }
}
