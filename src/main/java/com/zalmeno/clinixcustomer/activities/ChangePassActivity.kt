/*
 * Collects a new password twice, checks both fields locally, and sends the trimmed value with the
 * email from the starting intent to LoginViewModel.changePassword. A single dialog, built once in
 * onCreate from its own bound layout, shows a waiting message while the request runs and then the
 * outcome. The observed result picks the branch: null means failure, a code of "200" means success
 * and closes the screen once the user taps OK, and any other code is shown in the message.
 */
package com.zalmeno.clinixcustomer.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.ActivityChangePassBinding
import com.zalmeno.clinixcustomer.databinding.OtpLoadingDialogViewBinding
import com.zalmeno.clinixcustomer.utilities.MyDialog
import com.zalmeno.clinixcustomer.viewModels.LoginViewModel

class ChangePassActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChangePassBinding
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var otpLoadingDialog: MyDialog
    private lateinit var otpLoadingDialogBinding: OtpLoadingDialogViewBinding
    var email:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pass)
        // Inflated with no parent because it becomes the dialog's content view a few lines below,
        // and the same binding serves every request.
        otpLoadingDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.otp_loading_dialog_view, null, false
        )
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Stays null when the starting intent has no "email" extra, and the request below then
        // throws at email!!.
        email = intent?.extras?.getString("email")
        otpLoadingDialog = MyDialog(this)
        otpLoadingDialog.setView(otpLoadingDialogBinding.root)
        otpLoadingDialog.setCancelable(true)

        binding.btnVerify.setOnClickListener{
            val newPass = binding.etNewPass.text.toString()
            val newPassConfirm = binding.etNewPassConfirm.text.toString()
            // Checks run in order and only the first failing field gets an error, so an empty
            // confirmation field is flagged only once the first field has text.
            if(newPass.isEmpty()){
                binding.etNewPass.error = "This cannot be empty"
            }else if (newPassConfirm.isEmpty()){
                binding.etNewPassConfirm.error = "This cannot be empty"
            }else if(newPassConfirm.trim() != newPass.trim()){
                binding.etNewPassConfirm.error = "Password didn't matched"
            }else {
                otpLoadingDialogBinding.tvStatus.text = "Please wait sending request"
                otpLoadingDialog.showDialog()
                // The observer is tied to this activity's lifecycle, and each result it receives
                // rewrites the shared dialog views.
                loginViewModel.changePassword(email!!,newPass.trim()).observe(this){
                    // A null result counts as a failed request with no code to show.
                    if(it==null){
                       otpLoadingDialogBinding.ivIcon.visibility=View.VISIBLE
                        otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                        otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                        otpLoadingDialogBinding.tvStatus.text = "Error in updating password"
                        otpLoadingDialogBinding.btnOk.setOnClickListener {

                            otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_cancel_24)
                            otpLoadingDialogBinding.tvStatus.text = ""
                            otpLoadingDialog.dismissDialog()
                        }
                    }
                    else if(it.code == "200"){
                        otpLoadingDialogBinding.ivIcon.visibility=View.VISIBLE
                        otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_check_circle_128)
                        otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                        otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                        otpLoadingDialogBinding.tvStatus.text = "Password Updated"
                        // Finishing only after OK keeps the success message on screen until the
                        // user acknowledges it.
                        otpLoadingDialogBinding.btnOk.setOnClickListener {
                            otpLoadingDialog.dismissDialog()
                            finish()
                        }

                    }
                    else {
                        otpLoadingDialogBinding.ivIcon.visibility=View.VISIBLE
                        otpLoadingDialogBinding.btnOk.visibility = View.VISIBLE
                        otpLoadingDialogBinding.pbLoading.visibility = View.GONE
                        otpLoadingDialogBinding.tvStatus.text = "Error in Updating password:"+it.code
                        // On OK the icon becomes the cancel image and the status text is cleared
                        // before the dialog closes; these views are the same ones the next request
                        // shows.
                        otpLoadingDialogBinding.btnOk.setOnClickListener {

                            otpLoadingDialogBinding.ivIcon.setImageResource(R.drawable.ic_baseline_cancel_24)
                            otpLoadingDialogBinding.tvStatus.text = ""
                            otpLoadingDialog.dismissDialog()
                        }

                    }

                }
            }
        }
    }
}
