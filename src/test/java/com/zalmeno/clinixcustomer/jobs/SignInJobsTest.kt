/*
 * Covers the sign-in paths of LoginActivity against the test backend: email and password, the
 * Facebook and Google buttons, sign up checked by OTP, and a password reset by an emailed code.
 * Each test builds activities with Robolectric and acts through the view-id helpers at the foot of
 * the file. It follows a started intent into the next screen by building that activity from the
 * intent. The social tests set a pending result on LoginManager or GoogleSignIn before tapping,
 * and the After hook clears both. The helpers are top-level, so the other tests in this package
 * use them too.
 */
package com.zalmeno.clinixcustomer.jobs

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zalmeno.clinixcustomer.BackendTest
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.activities.ActivityOTPVerificationForgetPass
import com.zalmeno.clinixcustomer.activities.ChangePassActivity
import com.zalmeno.clinixcustomer.activities.LoginActivity
import com.zalmeno.clinixcustomer.activities.SignUpActivity
import com.zalmeno.clinixcustomer.api.ApiEndPoints
import com.zalmeno.clinixcustomer.api.RetrofitInstance
import com.zalmeno.clinixcustomer.awaitUntil
import com.zalmeno.clinixcustomer.backend.BackendServer
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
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

/** Jobs 14-17: sign in, social sign in, sign up and forgotten password, from LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest : BackendTest() {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Used to seed accounts and to check the backend's state directly, apart from what the screens
     * show.
     */
    private val api = RetrofitInstance.getApiService().create(ApiEndPoints::class.java)

    @After
    fun resetStandIns() {
        // Clearing both pending results after each test keeps one test's social account from being
        // returned to a later test's tap.
        LoginManager.pendingResult = null
        GoogleSignIn.pendingAccount = null
    }

    @Test
    fun signInWithEmailAndPasswordStoresTheSessionAndUploadsTheGuestCart() {
        // An item is put in the local cart before signing in, so the test can watch the guest cart
        // move to the account.
        val dao = Database(app).cartEntityDao()
        dao.addItemToCart(CartApiModel.CartItemsModel().apply { itemId = "102"; quantity = "2" })
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = screen.get()

        login.tap(R.id.cv_login)
        // With both fields empty the input check fails at once, so the toast is already shown
        // without waiting.
        assertEquals("Please enter a valid email/phone number", ShadowToast.getTextOfLatestToast())

        login.enter(R.id.et_username, "demo@clinix.test")
        login.enter(R.id.et_password, "wrong-pass")
        login.tap(R.id.cv_login)
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Incorrect password" }
        // A rejected password must leave no token stored.
        assertTrue(pref(R.string.cus_token).isEmpty())

        login.enter(R.id.et_password, "demo1234")
        login.tap(R.id.cv_login)
        awaitUntil { login.isFinishing }
        screen.pause().stop().destroy() // as the system ends a finished screen: the cart upload goes on
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast())
        assertEquals("Demo Customer", pref(R.string.cus_name))
        assertEquals("03001234567", pref(R.string.cus_m_num))
        // The local cart empties once the upload is done. The backend cart then holds the same
        // item and quantity, with one line of item 102 at quantity 2.
        awaitUntil { dao.getCartItems().isEmpty() }
        val cart = api.getCartItems(pref(R.string.cus_token)).blockingGet().cartItems!!
        assertEquals(listOf("102" to "2"), cart.map { it.itemId to it.quantity })
    }

    @Test
    fun facebookAndGoogleButtonsSignTheUserIn() {
        val fb = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The account the Facebook login yields, set before the tap so that it is in place when
        // the result is delivered.
        LoginManager.pendingResult = LoginResult(AccessToken("fb-4242", "Faye Book"))
        fb.tap(R.id.cv_fb_login)
        val fbScreen = shadowOf(fb).nextStartedActivityForResult
        // The button starts an activity for result. The test checks its action, then delivers
        // RESULT_OK with an empty intent to complete the login.
        assertEquals(LoginButton.LOGIN_ACTION, fbScreen.intent.action)
        shadowOf(fb).receiveResult(fbScreen.intent, Activity.RESULT_OK, Intent())
        awaitUntil { fb.isFinishing }
        assertEquals("Faye Book", pref(R.string.cus_name))
        // The name is also checked on the backend, so the social login must have produced an
        // account there.
        assertEquals("Faye Book", api.getProfileData(pref(R.string.cus_token)).blockingGet().data.name)

        // Clearing preferences ends the first session, so the Google sign-in starts without one.
        SharedPrefHelper.clearAll(app)
        val google = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        GoogleSignIn.pendingAccount = GoogleSignInAccount("gina@mail.test", "Gina Mail")
        google.tap(R.id.cv_gmail_login)
        val picker = shadowOf(google).nextStartedActivityForResult
        assertEquals(GoogleSignInClient.SIGN_IN_ACTION, picker.intent.action)
        shadowOf(google).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        awaitUntil { google.isFinishing }
        assertEquals("gina@mail.test", pref(R.string.cus_email))
        assertEquals("Gina Mail", api.getProfileData(pref(R.string.cus_token)).blockingGet().data.name)
    }

    @Test
    fun signUpVerifiesTheNumberByOtpThenRegisters() {
        // Registers this number first, so its sign-up attempt is rejected after the OTP step.
        api.signUp("reg@clinix.test", "Reg Istered", "reg12345", "+923001112223").blockingGet()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.tap(R.id.sign_up_group)
        val numberDialog = ShadowDialog.getLatestDialog()
        assertEquals("+92", numberDialog.shown(R.id.et_otp_num))
        numberDialog.enter(R.id.et_otp_num, "+923001112223")
        numberDialog.tap(R.id.btn_get_otp)
        awaitDialogSaying("Otp Sent.").tap(R.id.btn_ok)
        // For a number that is taken the code is still sent; the duplicate-account toast comes
        // after the OTP dialog.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "An account with this email or number already exists" }
        login.tap(R.id.sign_up_group) // opened again, the dialog takes another number
        // The get-OTP button is visible again, so the failed attempt left the dialog ready for
        // another number.
        assertEquals(View.VISIBLE, numberDialog.findViewById<View>(R.id.btn_get_otp)!!.visibility)
        numberDialog.enter(R.id.et_otp_num, "+923121234567")
        numberDialog.tap(R.id.btn_get_otp)
        val sending = awaitDialogSaying("Otp Sent.")
        sending.tap(R.id.btn_ok)
        // The sign-up screen is started after the OTP dialog closes, so the test waits for the
        // intent before building from it.
        awaitUntil { shadowOf(login).peekNextStartedActivity() != null }

        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The account fields stay hidden until the number is verified.
        assertEquals(View.GONE, signUp.findViewById<View>(R.id.cv_login_panel)!!.visibility)
        assertEquals("+923121234567", signUp.shown(R.id.tv_mobile_no))
        val code = BackendServer.sentCode("+923121234567")!!
        // Types a code certain to differ from the one sent: 2222 if the sent code is 1111,
        // otherwise 1111.
        signUp.enter(R.id.et_code, if (code == "1111") "2222" else "1111")
        signUp.tap(R.id.btn_verify)
        assertEquals("Verification code doesn't matched", ShadowToast.getTextOfLatestToast())
        signUp.tap(R.id.code_resend_group) // a new code comes: it is the one to type
        awaitDialogSaying("Otp Sent.").tap(R.id.btn_ok)
        signUp.enter(R.id.et_code, BackendServer.sentCode("+923121234567")!!)
        signUp.tap(R.id.btn_verify)
        // A correct code reveals the account panel.
        assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.cv_login_panel)!!.visibility)

        signUp.enter(R.id.et_email, "sam@clinix.test")
        signUp.enter(R.id.et_fname, "Sam Signup")
        signUp.enter(R.id.et_password, "sam12345")
        signUp.enter(R.id.et_confirm_password, "sam12345")
        signUp.tap(R.id.btn_signup)
        awaitUntil { signUp.isFinishing }
        // Logging in with the new account shows that registration stored the number verified
        // earlier.
        val account = api.login("sam@clinix.test", "sam12345", "credentials", "", "").blockingGet()
        assertEquals("200", account.code)
        assertEquals("+923121234567", account.data.mobileNo)
    }

    @Test
    fun forgottenPasswordIsResetThroughAnEmailedOtp() {
        api.signUp("flo@clinix.test", "Flo Forgot", "old12345", "+923009998887").blockingGet()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.tap(R.id.tv_forgot_pass)
        val emailDialog = ShadowDialog.getLatestDialog()
        emailDialog.enter(R.id.et_email, "flo@clinix")
        emailDialog.tap(R.id.btn_verify)
        // An address without a domain suffix is rejected locally with an error on the field.
        assertEquals("Invalid Email Address.", emailDialog.findViewById<EditText>(R.id.et_email)!!.error)
        // sentCode gives null when nothing was sent, so no code went out for this account's
        // address.
        assertEquals(null, BackendServer.sentCode("flo@clinix.test"))

        emailDialog.enter(R.id.et_email, "flo@clinix.test")
        emailDialog.tap(R.id.btn_verify)
        awaitDialogSaying("Otp Sent.").tap(R.id.btn_ok)
        // The verification screen is built from the intent the login screen started, so it learns
        // the email only through that intent.
        val verify = Robolectric.buildActivity(ActivityOTPVerificationForgetPass::class.java, shadowOf(login).nextStartedActivity).setup().get()
        assertEquals("flo@clinix.test", verify.shown(R.id.tv_email))

        verify.enter(R.id.et_code, BackendServer.sentCode("flo@clinix.test")!!)
        verify.tap(R.id.btn_verify)
        // A correct code finishes the verification screen at once, without any wait, and starts
        // the password change screen.
        assertTrue(verify.isFinishing)

        val change = Robolectric.buildActivity(ChangePassActivity::class.java, shadowOf(verify).nextStartedActivity).setup().get()
        change.enter(R.id.et_new_pass, "fresh5678")
        change.enter(R.id.et_new_pass_confirm, "fresh5678")
        change.tap(R.id.btn_verify)
        // The reset ends with a confirmation dialog; its OK button finishes the change screen.
        awaitDialogSaying("Password Updated").tap(R.id.btn_ok)
        assertTrue(change.isFinishing)
        // The new password now logs in on the backend.
        assertEquals("200", api.login("flo@clinix.test", "fresh5678", "credentials", "", "").blockingGet().code)
    }

    /**
     * Reads a preference under the string-resource key the app stores its session with.
     */
    private fun pref(key: Int) = SharedPrefHelper.readString(app, app.getString(key))
}

/**
 * Waits until the latest dialog shows [status] in its status line, and returns it. The line is then
 * blanked, so a later wait for the same status waits for a new answer.
 */
fun awaitDialogSaying(status: String): Dialog {
    // The latest dialog may be null or lack a status line; the safe calls keep the wait polling
    // instead of failing.
    awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_status)?.text?.toString() == status }
    return ShadowDialog.getLatestDialog().apply { findViewById<TextView>(R.id.tv_status)!!.text = "" }
}

/** A user's taps, typing and reading on a screen or a dialog, by view id. */
fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()
fun Activity.enter(id: Int, text: String) = findViewById<EditText>(id)!!.typeIn(text)
fun Activity.shown(id: Int) = findViewById<TextView>(id)!!.text.toString()
fun Dialog.tap(id: Int) = findViewById<View>(id)!!.performClick()
fun Dialog.enter(id: Int, text: String) = findViewById<EditText>(id)!!.typeIn(text)
fun Dialog.shown(id: Int) = findViewById<TextView>(id)!!.text.toString()
/**
 * Every enter goes through here, so typing into a disabled field fails the test; setText then
 * replaces any earlier text.
 */
private fun EditText.typeIn(text: String) = apply { assertTrue("a user can't type into a disabled field", isEnabled) }.setText(text)
