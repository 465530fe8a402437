/*
 * Runs the forgot-password code check: it takes the expected code, email and phone number from the
 * launching intent and shows the email and phone. The code the user types is compared on the
 * device with the expected one. A two-minute CountDownTimer reveals a resend control, and tapping
 * it asks LoginViewModel.verifyUserForPass for a new code. A "200" response replaces the stored
 * code, email and phone. One dialog binding is shared by the loading, success and error states, so
 * each path sets its icon, button, progress bar and text before the dialog shows.
 */
package com.zalmeno.clinixcustomer.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.ActivityOTPVerificationForgetPassBinding
import com.zalmeno.clinixcustomer.databinding.OtpLoadingDialogViewBinding
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.viewModels.LoginViewModel

class ActivityOTPVerificationForgetPass : AppCompatActivity() {

    lateinit var binding: ActivityOTPVerificationForgetPassBinding

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var otpLoadingDialogBinding: OtpLoadingDialogViewBinding
    private lateinit var otpLoadingDialog: MyDialog

    /**
     * The typed code is checked against this value. It starts as the "otpCode" extra and is
     * replaced after a successful resend.
     */
    var otpCode: String? = null
    var emailAddress: String? = null
    var phoneNum: String? = null
    /**
     * Holds whichever countdown is current so onDestroy can cancel it. A successful resend
     * overwrites it with a new timer.
     */
    private var timer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_o_t_p_verification_forget_pass)

        otpCode = intent?.extras?.getString("otpCode")
        emailAddress = intent?.extras?.getString("email")
        phoneNum = intent?.extras?.getString("phoneNumber")

        loginViewModel = ViewModelProviders.of(this)[LoginViewModel::class.java]

        otpLoadingDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.otp_loading_dialog_view,null,false)
        otpLoadingDialog= MyDialog(this)
        otpLoadingDialog.setView(otpLoadingDialogBinding.root)
        otpLoadingDialog.setCancelable(true)

        emailAddress?.let {
            binding.tvEmail.setText(it)
        }

        phoneNum?.let {
            binding.tvMobileNo.setText(it)
        }

        // The resend option becomes available after two minutes
        timer = object : CountDownTimer(120000, 1000) {
            // onTick does nothing: only the end of the 120000 ms run matters, and the 1000 ms
            // ticks are unused.
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                binding.codeResendGroup.visibility = View.VISIBLE
            }
        }
        timer?.start()

        // Hiding the group first keeps it from being tapped again while the request runs. Each
        // result branch below decides whether it shows again.
        binding.codeResendGroup.setOnClickListener {
            binding.codeResendGroup.visibility = View.INVISIBLE
            otpLoadingDialog.showDialog()
            // Every tap calls verifyUserForPass again and adds a new observer bound to this
            // activity's lifecycle. The !! throws if no email was supplied.
            loginViewModel.verifyUserForPass(emailAddress!!)
                .observe(this) { model ->
                    if (model == null) {
                        otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                        otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                        otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                        otpLoadingDialogBinding.tvStatus.text = "Error in getting otp"
                        binding.codeResendGroup.visibility = View.VISIBLE

                        // OK restores the cancel icon and clears the status before dismissing,
                        // because the same dialog binding is reused by later states.
                        otpLoadingDialogBinding.btnOk.setOnClickListener {
                            otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_cancel_24)
                            otpLoadingDialogBinding.tvStatus.text = ""
                            otpLoadingDialog.dismissDialog()
                        }
                    }
                    else if (model.code=="200") {
                        // Only a code of "200" counts as success. A null model or any other code
                        // leaves the resend group visible so the user can retry.
                        otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                        otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_check_circle_128)
                        otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                        otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                        otpLoadingDialogBinding.tvStatus.text = "Otp Sent."
                        binding.codeResendGroup.visibility = View.INVISIBLE

                        // The response values replace the intent ones, so later checks and the
                        // email passed to ChangePassActivity use the newest data.
                        otpCode = model.otp
                        emailAddress = model.email
                        phoneNum = model.phone_number

                        otpLoadingDialogBinding.btnOk.setOnClickListener {
                            otpLoadingDialog.dismissDialog()

                            // The new countdown starts only when OK is pressed, so the resend
                            // control stays hidden until two minutes after the dialog is
                            // dismissed.
                            timer = object : CountDownTimer(120000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                }
                                override fun onFinish() {
                                    binding.codeResendGroup.visibility = View.VISIBLE
                                }
                            }
                            timer?.start()
                        }
                    } else{
                        binding.codeResendGroup.visibility = View.VISIBLE
                        otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                        otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                        otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                        // For example, a code of "500" shows "Error in getting otp:500".
                        otpLoadingDialogBinding.tvStatus.text = "Error in getting otp:"+model.code

                        otpLoadingDialogBinding.btnOk.setOnClickListener {
                            otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_cancel_24)
                            otpLoadingDialogBinding.tvStatus.text = ""
                            otpLoadingDialog.dismissDialog()
                        }
                    }
                }
        }

        binding.btnVerify.setOnClickListener {

            val codeReceived = binding.etCode.text.toString()

            // Both sides are trimmed, so " 1234" matches "1234". A null otpCode gives null, which
            // never equals the typed string, so the mismatch dialog shows.
            if (otpCode?.trim() == codeReceived.trim()){
                startActivity((Intent(this@ActivityOTPVerificationForgetPass, ChangePassActivity::class.java)
                    .putExtra("email", emailAddress)))

                // Finishing removes this screen, so pressing back from ChangePassActivity does not
                // return to the code check.
                finish()
            }
            else
            {
                otpLoadingDialog.showDialog()
                // The dialog is shown before its views are set, and they change while it is
                // visible; the progress bar is hidden because no request runs here.
                otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_cancel_24)
                otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                otpLoadingDialogBinding.tvStatus.text = "OTP code didn't matched."

                otpLoadingDialogBinding.btnOk.setOnClickListener {
                    otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_cancel_24)
                    otpLoadingDialogBinding.tvStatus.text = ""
                    otpLoadingDialog.dismissDialog()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling keeps a pending onFinish from changing the binding after the activity is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
