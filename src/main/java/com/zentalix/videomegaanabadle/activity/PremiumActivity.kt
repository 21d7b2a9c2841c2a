/*
 * The buy button only shows the premium_not_available message. The close button and system back
 * both go through onBackPressed, so they take the same route out.
 */
package com.zentalix.videomegaanabadle.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.dashboard.DashboardActivity
import unnamed.ActivityPremiumBinding

/**
 * What premium gives. There is no billing in this build: buying only says so and grants nothing.
 * Closing goes on to the dashboard, or back to it when opened from there ("is_dash").
 */
class PremiumActivity : AppCompatActivity() {
    var binding: ActivityPremiumBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium)
        binding!!.btnBuy.setOnClickListener {
            Toast.makeText(this, R.string.premium_not_available, Toast.LENGTH_SHORT).show()
        }
        binding!!.btnClose.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // A missing "is_dash" reads as false, so the dashboard is started before finish; when it
        // is true, finish alone returns to the screen below.
        if (!intent.getBooleanExtra("is_dash", false)) {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
        finish()
    }
}
