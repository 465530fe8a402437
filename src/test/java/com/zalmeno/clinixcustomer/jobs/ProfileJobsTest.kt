/*
 * Drives the profile screen of HomeActivity end to end against the test backend, in one test that
 * follows a single signed-in session through every edit. The test seeds a second account so that
 * an email clash can be provoked. It logs in through the API and stores only the token, then lets
 * HomeActivity load the rest of the profile itself. Each edit goes through the edit helper, which
 * opens a dialog, fills it and taps update, and assertUpdated waits for the confirming toast. The
 * order matters because the final checks log in with the new email and password, so every change
 * must land before them.
 */
package com.zalmeno.clinixcustomer.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.backend.BackendServer
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 13: the profile screen, reached by the toolbar avatar of HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : BackendTest() {

    /**
     * The application context used with SharedPrefHelper; keys come from string resources, so the
     * test reads the same preference names as the app.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A direct API client that seeds accounts and checks the backend's state apart from the
     * screens.
     */
    private val api = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

    @Test
    fun profileShowsTheBackendsDataEditsEachPartAndLogsOut() {
        // A second account whose email is later typed into the email dialog to provoke the
        // already-registered rejection.
        api.signUp("taken@clinix.test", "Other", "other123", "+923331112223").blockingGet()
        val token = api.login("demo@clinix.test", "demo1234", "credentials", "", "").blockingGet().data.token
        SharedPrefHelper.writeString(app, app.getString(R.string.cus_token), token) // a kept session only
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Only the token was stored, so a non-empty name shows that the app has fetched the
        // profile before the avatar is tapped.
        awaitUntil { SharedPrefHelper.readString(app, app.getString(R.string.cus_name)).isNotEmpty() }
        home.tap(R.id.iv_user_image) // the toolbar's avatar: the profile screen is not open yet
        // The name view exists only once the profile screen is shown, hence the safe calls; the
        // wait ends when the backend's name appears.
        awaitUntil { home.findViewById<TextView>(R.id.tv_user_name)?.text?.toString() == "Demo Customer" }
        assertEquals("demo@clinix.test", home.shown(R.id.tv_email))
        assertEquals("03001234567", home.shown(R.id.tv_mobile_no))

        edit(home, R.id.iv_edit_user_name) { enter(R.id.et_full_name, "Dana Demo") }
        assertUpdated("User name has been updated")
        assertEquals("Dana Demo", home.shown(R.id.tv_user_name))

        edit(home, R.id.iv_edit_email) { enter(R.id.et_email, "taken@clinix.test") }
        awaitUntil { ShadowToast.getTextOfLatestToast() == "This email is already registered" }
        // After the rejection, the latest dialog is refilled with a free email and submitted
        // again.
        ShadowDialog.getLatestDialog().run { enter(R.id.et_email, "dana@clinix.test"); tap(R.id.btn_update_info) }
        assertUpdated("Email address has been updated")

        // The mobile edit checks the OTP against the number in the field. A code sent for one
        // number is refused once the number changes, so a fresh code is requested for the new
        // number.
        edit(home, R.id.iv_edit_mobile_no) {
            enter(R.id.et_mobile, "+923009990001")
            tap(R.id.tv_get_otp)
            awaitDialogSaying("Otp Sent.").tap(R.id.btn_ok)
            enter(R.id.et_mobile, "+923451234567") // the code sent to the first number doesn't verify this one
            // sentCode reads the code the test backend recorded for that number; the !! fails the
            // test if none was sent.
            enter(R.id.et_otp, BackendServer.sentCode("+923009990001")!!)
            tap(R.id.btn_update_info)
            assertEquals("Verification code doesn't matched", ShadowToast.getTextOfLatestToast())
            tap(R.id.tv_get_otp)
            awaitDialogSaying("Otp Sent.").tap(R.id.btn_ok)
            enter(R.id.et_otp, BackendServer.sentCode("+923451234567")!!)
        }
        assertUpdated("Mobile number has been updated")

        edit(home, R.id.cv_change_pass) {
            enter(R.id.et_old_pass, "demo1234")
            enter(R.id.et_new_pass, "dana5678")
            enter(R.id.et_confirm_password, "dana5678")
        }
        assertUpdated("Password had been updated")

        edit(home, R.id.iv_edit_avatar) {
            tap(R.id.iv_add_profile_photo)
            ShadowDialog.getLatestDialog().tap(R.id.btn_gallery)
            // The gallery button starts a document picker for result. The test answers it with a
            // small file in the cache directory, as if the user had picked it.
            val gallery = shadowOf(home).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.intent.action)
            val photo = File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // Idling the main looper lets the result handling run before edit taps the update
            // button.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertUpdated("Profile photo has been updated")

        // Reads the profile back from the backend, so each edit is proven stored and not only
        // shown.
        val profile = api.getProfileData(token).blockingGet().data
        assertEquals(listOf("Dana Demo", "dana@clinix.test", "+923451234567"), listOf(profile.name, profile.email, profile.mobileNo))
        assertEquals(SharedPrefHelper.readString(app, app.getString(R.string.profile_image)), profile.image)
        assertTrue(profile.image.isNotEmpty())
        // A successful login with the new email and password proves that both changes reached the
        // backend.
        assertEquals("200", api.login("dana@clinix.test", "dana5678", "credentials", "", "").blockingGet().code)

        home.tap(R.id.cv_logout)
        awaitUntil { home.isFinishing }
        assertTrue(SharedPrefHelper.readString(app, app.getString(R.string.cus_token)).isEmpty())
        // After logout the old token no longer reaches a profile, and the backend answers with
        // code 404.
        assertEquals("404", api.getProfileData(token).blockingGet().code)
    }

    /** Taps a profile edit icon, fills the dialog it opens with [fill], and taps its update button. */
    private fun edit(home: HomeActivity, icon: Int, fill: android.app.Dialog.() -> Unit) {
        home.tap(icon)
        // The dialog is read right after the tap, so the icon must open it synchronously. fill
        // runs with the dialog as receiver, so enter and tap inside it address the dialog's views.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.fill()
        dialog.tap(R.id.btn_update_info)
    }

    /**
     * Polls until the latest toast equals the text exactly; each step expects a different message,
     * so an earlier step's toast cannot satisfy a later wait.
     */
    private fun assertUpdated(toast: String) = awaitUntil { ShadowToast.getTextOfLatestToast() == toast }
}
