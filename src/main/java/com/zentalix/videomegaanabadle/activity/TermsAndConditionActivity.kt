/*
 * Shows a fixed terms page in a WebView, with both the image button and system back going through
 * the interstitial back event instead of a direct finish.
 */
package com.zentalix.videomegaanabadle.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zentalix.videomegaanabadle.R
import unnamed.ItemWebViewBinding
import com.sdk.ads.ads.IntertitialAdsEvent

open class TermsAndConditionActivity : AppCompatActivity() {
    lateinit var binding: ItemWebViewBinding
    /**
     * super is not called, so closing is left to the ad event.
     */
    override fun onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this@TermsAndConditionActivity)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,
            R.layout.activity_terms_and_condition
        )
        binding.image.setOnClickListener {
            onBackPressed()
        }
        binding.webView.loadUrl("https://"+"policy.example/")
    }
}
