/*
 * Runs the customer sign-in screen, which offers credential login, Google and Facebook sign-in, a
 * phone OTP path into sign-up and an email OTP path into password reset. onCreate builds the three
 * dialogs first, then the view models and sign-in clients, and only then wires listeners, because
 * those listeners reach into dialog bindings that must already exist. Every login route ends in
 * sendLogin, which stores the returned profile in shared preferences, uploads the locally stored
 * cart and finishes the activity. The OTP dialog and one shared loading dialog are reused across
 * requests, and each response handler resets the loading dialog's views and replaces its OK button
 * listener.
 */
package com.zalmeno.clinixcustomer.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalmeno.clinixcustomer.MyApp
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.database.Database
import com.zalmeno.clinixcustomer.databinding.ActivityLoginBinding
import com.zalmeno.clinixcustomer.databinding.LayoutForEmailDialogBinding
import com.zalmeno.clinixcustomer.databinding.OtpDialogViewBinding
import com.zalmeno.clinixcustomer.databinding.OtpLoadingDialogViewBinding
import com.zalmeno.clinixcustomer.models.BaseModel
import com.zalmeno.clinixcustomer.models.CartEntity
import com.zalmeno.clinixcustomer.models.authModels.LoginModel
import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.utilities.SharedPrefHelper
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.LoginViewModel
import com.zalmeno.clinixcustomer.viewModels.ProductOperationsViewModel
import com.zalmeno.clinixcustomer.viewModels.UserVerificationViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.onesignal.OneSignal

/**
 * Implements FacebookCallback so the Facebook login button can report straight to this activity
 * through registerCallback(callbackManager, this).
 */
class LoginActivity : AppCompatActivity(), FacebookCallback<LoginResult> {

    private val TAG = "DEBUG_TAG"
    private lateinit var callbackManager: CallbackManager
    /**
     * Request codes that onActivityResult compares against requestCode to decide which sign-in
     * flow a returning result belongs to.
     */
    private val FB_SIGN_IN = 64206
    private val G_SIGN_IN = 9001
    private lateinit var gso: GoogleSignInOptions
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var otpDialogBinding: OtpDialogViewBinding
    private lateinit var binding: ActivityLoginBinding
    private lateinit var otpDialog: MyDialog
    private lateinit var userVerificationViewModel: UserVerificationViewModel
    private lateinit var otpLoadingDialog: MyDialog
    private lateinit var otpLoadingDialogBinding: OtpLoadingDialogViewBinding
    private lateinit var productOperationsViewModel: ProductOperationsViewModel
    private lateinit var emailDialog: MyDialog
    private lateinit var emailDialogBinding: LayoutForEmailDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initObj runs, because initObj already uses
        // binding.btnFbLogin.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // Order matters: initObj creates the dialog bindings through initDialog, and initListener
        // dereferences them. Swapping these calls would make the lateinit access throw
        // UninitializedPropertyAccessException.
        initObj()
        initListener()
    }

    private fun initObj() {

        initDialog()

        // ViewModelProviders.of(this) scopes these view models to this activity, so they outlive
        // configuration changes such as rotation.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        userVerificationViewModel =
            ViewModelProviders.of(this).get(UserVerificationViewModel::class.java)

        productOperationsViewModel =
            ViewModelProviders.of(this).get(ProductOperationsViewModel::class.java)

        callbackManager = CallbackManager.Factory.create()
        // Asks Facebook for email and public_profile, although onSuccess reads only the id and
        // name fields from the Graph response.
        binding.btnFbLogin.setPermissions("email", "public_profile")
        // requestIdToken uses the web client id from resources, and requestEmail makes
        // account.email available when onActivityResult handles the Google result.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun initListener() {

        // The card passes its clicks on to the Facebook login button so that the callback
        // registered on that button handles the result.
        binding.cvFbLogin.setOnClickListener {
            binding.btnFbLogin.performClick()
        }
        // Results reach this callback only after onActivityResult forwards them to
        // callbackManager.
        binding.btnFbLogin.registerCallback(callbackManager, this)

        binding.cvGmailLogin.setOnClickListener {
            signInWithGmail()
        }

        binding.cvLogin.setOnClickListener {
            signInWithCredentials()
        }

        binding.tvForgotPass.setOnClickListener {
            emailDialog.showDialog()

        }
        binding.ivBack.setOnClickListener { finish() }
        // Prefills the country prefix and puts the cursor after its three characters so the user
        // types only the rest of the number.
        binding.signUpGroup.setOnClickListener {
            otpDialogBinding.etOtpNum.setText("+92")
            otpDialogBinding.etOtpNum.setSelection(3)
            otpDialog.showDialog()


        }

        otpDialogBinding.ivClose.setOnClickListener { otpDialog.dismissDialog() }
        // The number is trimmed before validation, and that trimmed value is what gets sent and
        // later passed to sign-up.
        otpDialogBinding.btnGetOtp.setOnClickListener {
            val number = otpDialogBinding.etOtpNum.text.toString()
            validateMobileNum(number.trim())
        }

        // Checks for empty input first so that case gets its own error. A network request starts
        // only when Utils.isValidEmail accepts the text.
        emailDialogBinding.btnVerify.setOnClickListener {
            if (emailDialogBinding.etEmail.text.isNullOrEmpty()) {
                emailDialogBinding.etEmail.error = "Enter Email Address."
            } else {
                if (Utils.isValidEmail(emailDialogBinding.etEmail.text.toString())) {
                    getOtpForResetPassword(emailDialogBinding.etEmail.text.toString())
                } else {
                    emailDialogBinding.etEmail.error = "Invalid Email Address."
                }
            }

        }

    }

    /**
     * Shows the loading dialog, then reacts to one of three outcomes. A null model shows a generic
     * error. Code "200" offers navigation to the reset screen. Any other code shows an error with
     * that code appended, so a code "404" reads "Error in getting otp:404".
     */
    private fun getOtpForResetPassword(email: String) {
        otpLoadingDialog.showDialog()
        loginViewModel.verifyUserForPass(email).observe(this, Observer {model ->

                when {
                    // A null model is treated as a failed request. Testing it first also lets the
                    // later branches read model.code without a null check.
                    model == null -> {
                        otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                        otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                        otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                        otpLoadingDialogBinding.tvStatus.text = "Error in getting otp"

                        otpLoadingDialogBinding.btnOk.setOnClickListener {
                            otpLoadingDialog.dismissDialog()
                        }
                    }
                    model.code == "200" -> {

                        otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                        otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_check_circle_128)
                        otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                        otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                        otpLoadingDialogBinding.tvStatus.text = "Otp Sent."

                        // The OK listener is replaced on every response, so the button always acts
                        // on the latest result.
                        otpLoadingDialogBinding.btnOk.setOnClickListener {
                            emailDialog.dismissDialog()
                            otpLoadingDialog.dismissDialog()
                            // Passes the otp, email and phone_number returned by the server to the
                            // verification screen. This activity is not finished, so it stays
                            // underneath that screen.
                            startActivity(
                                Intent(
                                    this,
                                    ActivityOTPVerificationForgetPass::class.java
                                ).putExtra("otpCode",model.otp)
                                    .putExtra("email",model.email)
                                    .putExtra("phoneNumber",model.phone_number)
                            )
                        }
                    }
                    else -> {

                        otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                        otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                        otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                        otpLoadingDialogBinding.tvStatus.text = "Error in getting otp:${model.code}"

                        otpLoadingDialogBinding.btnOk.setOnClickListener {
                            otpLoadingDialog.dismissDialog()
                        }
                    }
                }

        })


    }

    /**
     * Each layout is inflated with no parent and attachToRoot false, because MyDialog receives the
     * view through setView. All three dialogs can be cancelled by the user.
     */
    private fun initDialog() {
        otpDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.otp_dialog_view, null,false)
        otpDialog = MyDialog(this)
        otpDialog.setView(otpDialogBinding.root)
        otpDialog.setCancelable(true)

        otpLoadingDialogBinding = DataBindingUtil.inflate(layoutInflater,R.layout.otp_loading_dialog_view,null,false)
        otpLoadingDialog = MyDialog(this)
        otpLoadingDialog.setView(otpLoadingDialogBinding.root)
        otpLoadingDialog.setCancelable(true)


        emailDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_for_email_dialog, null, false)
        emailDialog = MyDialog(this)
        emailDialog.setView(emailDialogBinding.root)
        emailDialog.setCancelable(true)

    }

    /**
     * When Utils.validateNumberForOtp rejects the number, only a toast is shown. Otherwise the
     * loading dialog opens, the OTP request is observed, and the Get OTP button is swapped for a
     * progress bar until a response arrives.
     */
    private fun validateMobileNum(number: String) {
        if (Utils.validateNumberForOtp(number)) {

            otpLoadingDialog.showDialog()
            loginViewModel.getOtp(number).observe(this, Observer {model ->

                    when {
                        // Both failure branches restore the Get OTP button and hide its progress
                        // bar, so the user can try again inside the same dialog.
                        model == null -> {
                            otpDialogBinding.btnGetOtp.visibility = View.VISIBLE
                            otpDialogBinding.progressBar.visibility = View.INVISIBLE
                            otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                            otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                            otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                            otpLoadingDialogBinding.tvStatus.text = "Error in getting otp"

                            otpLoadingDialogBinding.btnOk.setOnClickListener {
                                otpLoadingDialog.dismissDialog()
                            }
                        }
                        // On success, OK closes both dialogs and calls verifyUser with the entered
                        // number and the OTP from the response.
                        model.code == "200" -> {

                            otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                            otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_check_circle_128)
                            otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                            otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                            otpLoadingDialogBinding.tvStatus.text = "Otp Sent."

                            otpLoadingDialogBinding.btnOk.setOnClickListener {
                                otpDialog.dismissDialog()
                                otpLoadingDialog.dismissDialog()

                                verifyUser(mobile = number,code = model.otp)
                            }
                        }
                        else -> {
                            otpDialogBinding.btnGetOtp.visibility = View.VISIBLE
                            otpDialogBinding.progressBar.visibility = View.INVISIBLE
                            otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                            otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                            otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                            otpLoadingDialogBinding.tvStatus.text =
                                "Error in getting otp:${model.code}"

                            otpLoadingDialogBinding.btnOk.setOnClickListener {
                                otpLoadingDialog.dismissDialog()
                            }
                        }
                    }

            })


            // Hides the button while the request is pending, so it cannot be pressed twice. It
            // becomes visible again in the error branches and in verifyUser.
            otpDialogBinding.btnGetOtp.visibility = View.INVISIBLE
            otpDialogBinding.progressBar.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, "Invalid mobile number format", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Both fields are trimmed. Email is checked before password, so when both are empty only the
     * email toast appears. The progress swap is shown only on this route, but hideProgress runs in
     * sendLogin's observer for every route.
     */
    private fun signInWithCredentials() {
        val email = binding.etUsername.text.toString().trim()
        val pass = binding.etPassword.text.toString().trim()

        when {
            email.isEmpty() -> {
                Toast.makeText(this, "Please enter a valid email/phone number", Toast.LENGTH_LONG)
                    .show()
            }
            pass.isEmpty() -> {
                Toast.makeText(this, "Please enter password", Toast.LENGTH_LONG).show()
            }
            else -> {
                showProgress()

                // type "credentials" identifies this route to the login call, and uid and name are
                // sent as empty strings.
                sendLogin(email = email, password = pass, type = "credentials", uid = "", name = "")
            }
        }
    }

    private fun signInWithGmail() {
        val signInIntent = googleSignInClient.signInIntent
        // The chosen account comes back through onActivityResult under G_SIGN_IN.
        startActivityForResult(signInIntent, G_SIGN_IN)
    }

    /**
     * Runs an asynchronous Graph "me" request. Its callback logs in with type "fb", an empty email
     * and password, and the id and name fields as uid and name. optString returns an empty string
     * when a key is absent.
     */
    override fun onSuccess(result: LoginResult?) {

        GraphRequest.newMeRequest(result?.accessToken) { user, _ ->
            sendLogin(
                email = "",
                password = "",
                uid = user.optString("id"),
                name = user.optString("name"),
                type = "fb"
            )
            Log.d(TAG, user.toString())
        }.executeAsync()
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException?) {
        error!!.printStackTrace()
    }

    /**
     * Facebook results are passed on to callbackManager, which then calls onSuccess, onCancel or
     * onError. Google results are read from the returned intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FB_SIGN_IN) {

            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

        if (requestCode == G_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException when Google sign-in fails or is cancelled. The
                // broad catch turns any exception here into a toast with its message.
                val account = task.getResult(ApiException::class.java)!!
                // The Google route sends type "email" with the account's email and display name,
                // and leaves uid and password empty.
                sendLogin(type = "email", email = account.email, password = "", uid = "", name = account.displayName)
            } catch (e: Exception) {
                Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }

        }
    }

    /**
     * Every parameter defaults to null, and callers pass them by name. hideProgress runs first on
     * every response. A null response shows the internet error. Code "200" stores the profile,
     * uploads the cart and finishes. Any other code logs out of Facebook and shows the server
     * message.
     */
    private fun sendLogin(
        email: String? = null,
        password: String? = null,
        type: String? = null,
        uid: String? = null,
        name: String? = null
    ) {
        loginViewModel.login(
            email = email,
            password = password,
            uid = uid,
            name = name,
            type = type
        ).observe(this, Observer {

            hideProgress()

            if (it == null) {
                Toast.makeText(this@LoginActivity, getString(R.string.internet_error), Toast.LENGTH_LONG).show()
            } else {
                if ((it as LoginModel).code == "200") {

                    val result = it.data

                    // Each profile field is written under a key taken from string resources. The
                    // image is written only when it is non-null, so any previously stored image
                    // stays otherwise.
                    result!!.let { data ->

                        data.image?.let { image ->
                            SharedPrefHelper.writeString(
                                this,
                                resources.getString(R.string.profile_image),
                                image
                            )
                        }
                        SharedPrefHelper.writeString(
                            this,
                            resources.getString(R.string.cart_items),
                            data.cartItems
                        )
                        // Customer id and token are stored before addItemsToCart runs, and that
                        // method then asks Utils.getUserToken for the token.
                        SharedPrefHelper.writeString(this, getString(R.string.cus_id), data.id)
                        SharedPrefHelper.writeString(
                            this,
                            getString(R.string.cus_token),
                            data.token
                        )
                        SharedPrefHelper.writeString(this, getString(R.string.cus_name), data.name)
                        SharedPrefHelper.writeString(
                            this,
                            getString(R.string.cus_address),
                            data.address
                        )
                        SharedPrefHelper.writeString(
                            this,
                            getString(R.string.cus_email),
                            data.email
                        )
                        SharedPrefHelper.writeString(
                            this,
                            getString(R.string.cus_m_num),
                            data.mobileNo
                        )
                        SharedPrefHelper.writeString(this, getString(R.string.cus_city), data.city)

                        SharedPrefHelper.writeString(
                            this,
                            resources.getString(R.string.balance),
                            data.balance
                        )
                        Toast.makeText(
                            this@LoginActivity,
                            "Login successful",
                            Toast.LENGTH_LONG
                        ).show()

                        OneSignal.init(this, "", "YOUR_ONESIGNAL_APP_ID")
                        // The cart upload starts before finish(), and its observers are not tied
                        // to this activity's lifecycle.
                        addItemsToCart()
                        MyApp.instance.initOneSignal(this)
                        // Closes the login screen and returns to whatever screen launched it,
                        // instead of starting a new one.
                        finish()

                    }

                } else {
                    // Logs out of the Facebook session on any non-"200" response, including the
                    // credential and Google routes, so the next Facebook attempt starts fresh.
                    LoginManager.getInstance().logOut()
                    Toast.makeText(this@LoginActivity, it.message, Toast.LENGTH_LONG).show()
                }
            }


        })
    }

    private fun addItemsToCart() {


        // Observed beyond this screen, which finishes right after sign-in: the first list is all
        // the upload needs, and its answer still clears the local cart.
        val localCart = Database(this).cartEntityDao().getCartItemsLiveData()
        // The observer removes itself on its first call, so only the first list emitted is
        // uploaded and later cart changes are ignored.
        localCart.observeForever(object : Observer<List<CartApiModel.CartItemsModel>> { override fun onChanged(cartItems: List<CartApiModel.CartItemsModel>?) {
            localCart.removeObserver(this)
            if (!cartItems.isNullOrEmpty()) {
                // Converts each local row into a CartEntity that carries only itemId and quantity.
                // Two local rows become a JSON array of two objects in itemString.
                val list = ArrayList<CartEntity>()
                for (cartItem in cartItems) {

                    val cartEntity = CartEntity()
                    cartEntity.itemId = cartItem.itemId
                    cartEntity.itemQuantity = cartItem.quantity
                    list.add(cartEntity)
                }

                val token = Utils.getUserToken(this@LoginActivity)
                val itemString = Gson().toJson(list)

                // Sends the items with isAdd "1". The local cart is cleared only when the server
                // answers "200", and a null or other code leaves the local rows in place.
                productOperationsViewModel.addToCart(
                    token = token,
                    itemsList = itemString,
                    isAdd = "1"
                )
                    .observeForever { baseModel ->

                        if (baseModel != null) {
                            if ((baseModel as BaseModel).code == "200") {
                                Database(this@LoginActivity).cartEntityDao().clearCartItems()
                            }
                        }
                    }

            }
        } })


    }

    /**
     * code is the OTP from getOtp, and it is only passed on to sign-up. A null response restores
     * the Get OTP button and shows the internet error, and any code other than "400" shows the
     * server message.
     */
    private fun verifyUser(mobile: String? = null, code: String) {

        userVerificationViewModel.verifyUser(mobile).observe(this, Observer {

            if (it == null) {
                otpDialogBinding.btnGetOtp.visibility = View.VISIBLE
                otpDialogBinding.progressBar.visibility = View.INVISIBLE
                Toast.makeText(this, getString(R.string.internet_error), Toast.LENGTH_LONG).show()

            } else {
                // "400": number not registered yet, continue to sign-up with the sent code
                if (it.code == "400") {
                    // Opens sign-up with the number under "num" and the OTP under "code". The OTP
                    // dialog is closed, but this activity stays on the back stack.
                    startActivity(
                        Intent(
                            this,
                            SignUpActivity::class.java
                        ).putExtra("num", mobile).putExtra("code", code)
                    )
                    otpDialogBinding.btnGetOtp.visibility = View.VISIBLE
                    otpDialogBinding.progressBar.visibility = View.INVISIBLE
                    otpDialog.dismissDialog()
                } else {
                    otpDialogBinding.btnGetOtp.visibility = View.VISIBLE
                    otpDialogBinding.progressBar.visibility = View.INVISIBLE
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()

                }
            }

        })


    }

    /**
     * Swaps the login button for a progress bar so the login button cannot be tapped again while a
     * request is running. hideProgress reverses the swap.
     */
    private fun showProgress() {
        binding.cvLogin.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.cvLogin.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }
}
