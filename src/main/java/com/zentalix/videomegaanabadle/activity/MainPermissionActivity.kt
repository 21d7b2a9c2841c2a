/*
 * Sits between the splash and the next screen. onCreate checks both storage permissions at once.
 * goNext runs directly when both are already held, or from the permission result once all are
 * granted. After a refusal the user stays here, where btnAllow repeats the check or the request.
 */
package com.zentalix.videomegaanabadle.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.sdk.ads.ads.TransferClass
import com.zentalix.videomegaanabadle.R
import unnamed.ActivityMainPermissionBinding

/** Asks for storage access, then opens the screen the splash chose (TransferClass.EXTRA_NEXT). */
class MainPermissionActivity : AppCompatActivity() {
    var binding: ActivityMainPermissionBinding? = null
    private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_permission)
        binding!!.btnAllow.setOnClickListener { askPermissions() }
        askPermissions()
    }

    private fun askPermissions() {
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            goNext()
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is empty when the request was interrupted, and all{} on an empty array is
        // true, so isNotEmpty is needed to keep that case from counting as granted.
        if (requestCode == REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            goNext()
        }
    }

    private fun goNext() {
        // EXTRA_NEXT must hold a Class. The next screen gets EXTRA_SHOW true, and this one
        // finishes so back does not return to it.
        val next = intent.getSerializableExtra(TransferClass.EXTRA_NEXT) as Class<*>
        startActivity(Intent(this, next).putExtra(TransferClass.EXTRA_SHOW, true))
        finish()
    }

    companion object {
        /**
         * Tags the request so onRequestPermissionsResult can recognise its answer.
         */
        private const val REQUEST_STORAGE = 101
    }
}
