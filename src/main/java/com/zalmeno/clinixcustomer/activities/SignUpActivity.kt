/*
 * Collects the sign-up form and submits it through SignUpResultViewModel, with an
 * OTPVerificationFragment shown on top first. onCreate binds the layout, then initObj builds the
 * fragment from the launching intent's "num" and "code" extras and adds it while the login panel
 * stays hidden. initListeners must run after initObj, because its back-stack listener reads the
 * lateinit otpFragment. Once that fragment is no longer attached, the panel appears. The sign-up
 * button runs validateData, which passes valid input to signUp, and signUp observes the result.
 */
package com.zalmeno.clinixcustomer.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.ActivitySignupBinding
import com.zalmeno.clinixcustomer.fragment.OTPVerificationFragment
import com.zalmeno.clinixcustomer.utilities.Utils
import com.zalmeno.clinixcustomer.viewModels.SignUpResultViewModel

class SignUpActivity : AppCompatActivity() {

    private val TAG = "DEBUG_TAG"
    lateinit var binding: ActivitySignupBinding
    /**
     * Both values come from intent extras and stay null when the extra is missing. mobileNum is
     * sent with the sign-up request.
     */
    private var mobileNum: String? = null
    private var code: String? = null
    lateinit var viewModel: SignUpResultViewModel
    /**
     * Kept as a field so the back-stack listener can check whether this exact instance is still
     * attached.
     */
    lateinit var otpFragment: OTPVerificationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)

        initObj()
        initListeners()
    }


    private fun initObj() {
        viewModel = ViewModelProviders.of(this)[SignUpResultViewModel::class.java]

        otpFragment = OTPVerificationFragment()

        mobileNum = intent.getStringExtra("num")
        code = intent.getStringExtra("code")

        val bundle = Bundle()
        bundle.putString("num", mobileNum)
        bundle.putString("code", code)
        otpFragment.arguments = bundle

        // The fragment is added before the panel is hidden. The panel reappears only through the
        // back-stack listener.
        addFragment(otpFragment)
        binding.cvLoginPanel.visibility = View.GONE
        binding.tvTerms.text = resources.getString(R.string.terms_check)
        Utils.setHighLightedText(binding.tvTerms, "Terms and Conditions")
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvTerms.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(resources.getString(R.string.policy_address))
            startActivity(browserIntent)
        }

        binding.btnSignup.setOnClickListener {
            validateData()
        }

        // This runs on every back-stack change. It only ever shows the panel, once otpFragment has
        // left the fragment list, and never hides it again.
        supportFragmentManager.addOnBackStackChangedListener {
            if (!supportFragmentManager.fragments.contains(otpFragment))
                binding.cvLoginPanel.visibility = View.VISIBLE
        }
    }

    /**
     * The checks run in order: email, name, password, confirmation. The first one that fails shows
     * a toast, focuses its field and stops. Inputs are trimmed, so "  abcdefg " becomes 7
     * characters and fails the 8-character rule, while "abcdefgh" passes.
     */
    private fun validateData() {
        val email = binding.etEmail.text.toString().trim()
        val name = binding.etFname.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        val conPassword = binding.etConfirmPassword.text.toString().trim()

        if (email.isEmpty() || !Utils.isValidEmail(email)) {
            Toast.makeText(this, "Please enter a valid email address", Toast.LENGTH_LONG).show()
            binding.etEmail.requestFocus()
        } else if (name.isEmpty()) {
            Toast.makeText(this, "Please enter a valid name", Toast.LENGTH_LONG).show()
            binding.etFname.requestFocus()
        } else if (password.isEmpty() || password.length < 8) {
            Toast.makeText(this, "Password must contain at least 8 characters", Toast.LENGTH_LONG)
                .show()
            binding.etPassword.requestFocus()
        } else if (conPassword.isEmpty() || conPassword != password) {
            Toast.makeText(this, "Passwords don't match", Toast.LENGTH_LONG).show()
            binding.etConfirmPassword.requestFocus()
        } else {
            // Hiding the button blocks a second tap while the request is pending. The observer in
            // signUp restores it.
            showProgress()
            signUp(email, name, password, mobileNum)
        }
    }

    private fun signUp(email: String, name: String, password: String, mobileNum: String?) {
        // The observer is tied to this activity's lifecycle. A null result is reported as a
        // connection error. Only the string code "200" finishes the activity, and any other code
        // shows the server's message.
        viewModel.getResult(email, name, password, mobileNum).observe(this) {
            hideProgress()
            if (it == null) {
                Toast.makeText(this, getString(R.string.internet_error), Toast.LENGTH_LONG).show()
                return@observe
            }
            if (it.code == "200") { //successfully signed up
                finish()
            } else {
                Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onBackPressed() {
        // With no fragments attached, the default back handling applies. Otherwise the whole
        // activity finishes instead of popping the fragment.
        if (supportFragmentManager.fragments.size == 0) {
            super.onBackPressed()
        } else finish()
    }

    private fun addFragment(fragment: Fragment) { //loading a fragment
        // The back-stack entry is named after the fragment's simple class name.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment)
            .addToBackStack(fragment::class.simpleName).commit()
    }

    private fun showProgress() {
        binding.btnSignup.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.btnSignup.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }
}
