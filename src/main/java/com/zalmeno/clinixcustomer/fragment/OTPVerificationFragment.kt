/*
 * Verifies a phone number by comparing the code the user types with an expected code. That code
 * first comes from the fragment's arguments and is replaced each time a resend request succeeds.
 * onCreateView inflates the layout and gets the LoginViewModel. onViewCreated then runs initObj
 * before initListeners, because the listeners use the phone number, dialogs and bindings that
 * initObj sets up. The resend control runs getOTP, which shows a loading dialog and turns it into
 * a success or error status once the view model answers; a matching code pops this fragment off
 * the activity's back stack.
 */
package com.zalmeno.clinixcustomer.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.FragmentOtpVerificationBinding
import com.zalmeno.clinixcustomer.databinding.OtpDialogViewBinding
import com.zalmeno.clinixcustomer.databinding.OtpLoadingDialogViewBinding
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.viewModels.LoginViewModel

class OTPVerificationFragment : Fragment() {
    private lateinit var loginViewModel: LoginViewModel
    private var phoneNum: String? = null
    /**
     * Expected verification code that the typed input must equal; it starts as the "code" argument
     * and is overwritten by the otp of each response whose code is "200".
     */
    private var code: String? = null
    lateinit var binding: FragmentOtpVerificationBinding
    private var otpDialog: MyDialog? = null
    /**
     * Kept as a field so that getOTP's observer can later swap the progress bar for an icon, an OK
     * button and status text inside the same dialog.
     */
    private lateinit var otpLoadingDialogBinding: OtpLoadingDialogViewBinding
    private lateinit var otpLoadingDialog: MyDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_otp_verification, container, false
        )
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes while the fragment lives.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObj()
        initListeners()
    }

    private fun initObj() {
        otpDialog = MyDialog(context)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle; both "num" and "code" must be supplied by the caller.
        phoneNum = requireArguments().getString("num")
        code = requireArguments().getString("code")
        binding.tvMobileNo.text = phoneNum
        otpLoadingDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.otp_loading_dialog_view, null, false
        )
        otpLoadingDialog = MyDialog(requireContext())
        otpLoadingDialog.setView(otpLoadingDialogBinding.root)
        otpLoadingDialog.setCancelable(true)
    }

    private fun initListeners() {
        binding.codeResendGroup.setOnClickListener {
            getOTP(phoneNum)
        }
        binding.btnVerify.setOnClickListener {
            // Input is trimmed before both checks, so " 1234 " is accepted against an expected
            // "1234", while spaces alone count as empty.
            if (binding.etCode.text.toString().trim().isEmpty()) {
                Toast.makeText(context, "Please enter the verification code", Toast.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            } else if (binding.etCode.text.toString().trim() != code) {
                Toast.makeText(
                    context,
                    "Verification code doesn't matched",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener

            } else {
                Toast.makeText(
                    requireContext(),
                    "Phone number verified",
                    Toast.LENGTH_LONG
                ).show()
                // popBackStackImmediate runs the pop synchronously, returning the user to the
                // screen that pushed this fragment.
                requireActivity().supportFragmentManager.popBackStackImmediate()

            }
        }
        binding.changeNumLayout.setOnClickListener {
            // A new dialog view is inflated on every tap, so each opening starts from a fresh
            // layout rather than reusing the previous one.
            val otpDialogBinding: OtpDialogViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.otp_dialog_view, null, false
            )
            otpDialog!!.setView(otpDialogBinding.root)
            otpDialog!!.showDialog()
            otpDialogBinding.ivClose.setOnClickListener {
                otpDialog!!.dismissDialog()
            }
        }
    }

    private fun getOTP(phoneNum: String?) {
        otpLoadingDialog.showDialog()

        // The fragment is the lifecycle owner, so updates stop once it is destroyed; each resend
        // tap calls getOtp again and registers another observer on what it returns.
        loginViewModel.getOtp(phoneNum!!).observe(this) { otpResponseModel ->
            if (otpResponseModel != null) {
                /**Api fetched data.*/
                if (otpResponseModel.code == "200") {
                    /**Code Received Successfully.*/
                    code = otpResponseModel.otp
                    otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                    otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_check_circle_128)
                    otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                    otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                    otpLoadingDialogBinding.tvStatus.text = "Otp Sent."
                    otpLoadingDialogBinding.btnOk.setOnClickListener {
                        otpLoadingDialog.dismissDialog()
                    }
                    // INVISIBLE rather than GONE keeps the control's space, so the layout does not
                    // shift while resending is locked.
                    binding.codeResendGroup.visibility = View.INVISIBLE
                    // 2 * 60 * 1000 = 120000 ms, so resending stays hidden for two minutes; onTick
                    // is empty because only onFinish, which shows the control again, matters.
                    object : CountDownTimer(2 * 60 * 1000.toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {}
                        override fun onFinish() {
                            binding.codeResendGroup.visibility = View.VISIBLE
                        }
                    }.start()

                } else {
                    /**Code Not Received Successfully, code !=200.*/
                    otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                    otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                    otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                    // A response with code "500" shows "Error in getting otp:500".
                    otpLoadingDialogBinding.tvStatus.text =
                        "Error in getting otp:" + otpResponseModel.code
                    otpLoadingDialogBinding.btnOk.setOnClickListener {
                        otpLoadingDialog.dismissDialog()
                    }
                }
            } else {
                /**No response received.*/
                otpLoadingDialogBinding.ivIcon.visibility = View.VISIBLE
                otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                otpLoadingDialogBinding.tvStatus.text = "Error in getting otp"
                otpLoadingDialogBinding.btnOk.setOnClickListener {
                    otpLoadingDialog.dismissDialog()
                }
            }
        }
        getCodeFromUser()

    }

    private fun getCodeFromUser() {
    }
}
