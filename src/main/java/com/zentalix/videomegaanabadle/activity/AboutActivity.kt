/*
 * Shows the app's version name and closes when the back button is tapped.
 */
package com.zentalix.videomegaanabadle.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zentalix.videomegaanabadle.R
import unnamed.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {
    var binding: ActivityAboutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        // getPackageInfo with flags 0 looks up this app's own package to read versionName.
        binding!!.versionText.text = "Version " + packageManager.getPackageInfo(packageName, 0).versionName
        binding!!.backButton.setOnClickListener { finish() }
    }
}
