/*
 * Robolectric tests that drive the sign-up and forgotten-password screens through their views with
 * the tap, enter and shown helpers. signUp builds SignUpActivity with a phone number and the code
 * 4821 as extras. Each test types into fields, taps a button, and checks the toast, dialog or
 * started activity that follows.
 */
package com.zalmeno.clinixcustomer.activities

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.jobs.enter
import com.zalmeno.clinixcustomer.jobs.shown
import com.zalmeno.clinixcustomer.jobs.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The checks sign-up and the forgotten-password screens make before they go on: the OTP and the form. */
@RunWith(RobolectricTestRunner::class)
class AccountFormsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The "code" extra is what the typed code is checked against; the first test expects a typed "
     * 4821 " to match it.
     */
    private fun signUp() = Robolectric.buildActivity(SignUpActivity::class.java,
        Intent(app, SignUpActivity::class.java).putExtra("num", "+923121234567").putExtra("code", "4821")).setup().get()

    @Test
    fun otpScreensRefuseAnEmptyCodeAndAcceptTheSentOneWithSpacesAround() {
        val signUp = signUp()
        // Verifying with nothing typed must toast and leave the login panel GONE.
        signUp.tap(R.id.btn_verify)
        assertEquals("Please enter the verification code", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, signUp.findViewById<View>(R.id.cv_login_panel)!!.visibility)
        // The spaces on either side are expected to be trimmed, so " 4821 " matches the extra
        // 4821.
        signUp.enter(R.id.et_code, " 4821 ")
        signUp.tap(R.id.btn_verify)
        assertEquals("Phone number verified", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.cv_login_panel)!!.visibility)

        val forgot = Robolectric.buildActivity(ActivityOTPVerificationForgetPass::class.java,
            Intent(app, ActivityOTPVerificationForgetPass::class.java).putExtra("otpCode", "4821").putExtra("email", "flo@clinix.test")).setup().get()
        // This screen reports a mismatch in a dialog's tv_status instead of a toast, and must
        // start no activity.
        forgot.tap(R.id.btn_verify)
        assertEquals("OTP code didn't matched.", ShadowDialog.getLatestDialog().shown(R.id.tv_status))
        assertNull(shadowOf(forgot).nextStartedActivity)
        forgot.enter(R.id.et_code, "4821 ")
        forgot.tap(R.id.btn_verify)
        // On a match, the email passed in is handed on to the next activity.
        assertEquals("flo@clinix.test", shadowOf(forgot).nextStartedActivity.getStringExtra("email"))
    }

    @Test
    fun signUpFormRefusesEachBadFieldInTurnAndSendsNothing() {
        val signUp = signUp()
        // Each row fills email, name, password and confirm, in that order, with exactly one bad
        // field. sam@clinix has no domain ending, the name is only spaces, sam1234 is 7 characters
        // against a minimum of 8, and sam12345 differs from sam12346.
        val refusals = listOf(
            listOf("sam@clinix", "Sam", "sam12345", "sam12345") to "Please enter a valid email address",
            listOf("sam@clinix.test", "   ", "sam12345", "sam12345") to "Please enter a valid name",
            listOf("sam@clinix.test", "Sam", "sam1234", "sam1234") to "Password must contain at least 8 characters",
            listOf("sam@clinix.test", "Sam", "sam12345", "sam12346") to "Passwords don't match")
        for ((fields, message) in refusals) {
            // Every field is typed again on each pass, so a value left from the row before can't
            // hide the refusal under test.
            listOf(R.id.et_email, R.id.et_fname, R.id.et_password, R.id.et_confirm_password)
                .zip(fields).forEach { (id, value) -> signUp.enter(id, value) }
            signUp.tap(R.id.btn_signup)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            // The sign-up button staying visible is taken as no request having gone out.
            assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.btn_signup)!!.visibility)
        }
    }
}
