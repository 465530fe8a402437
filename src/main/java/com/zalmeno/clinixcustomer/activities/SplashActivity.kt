/*
 * Shows the splash layout with a version label, then opens HomeActivity after 1000 ms. It finishes
 * itself so that Back does not return here. The no-argument Handler posts on the looper of the
 * thread running onCreate.
 */
package com.zalmeno.clinixcustomer.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalmeno.clinixcustomer.R
import com.zalmeno.clinixcustomer.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.tvVersion.text = "v22.01"
        Handler().postDelayed({
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }, 1000)
    }
}
