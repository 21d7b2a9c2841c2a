/*
 * Reads the maintenance time from the stored dashboard config and shows it through the
 * maintenance_time string resource; the screen sets no click handlers.
 */
package com.zentalix.videomegaanabadle.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.utils.AppPrefs
import unnamed.ActivityManteananceBinding

/** Shown instead of the app while the server's config has maintenance_mode "ON". */
class MantananceActivity : AppCompatActivity() {
    var binding: ActivityManteananceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mantanance)
        val time = AppPrefs(this).getDashboardDataNew().config?.maintenanceTime
        // getString formats time into the resource's placeholder.
        binding!!.txtTime.text = getString(R.string.maintenance_time, time)
    }
}
