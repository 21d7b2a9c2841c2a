/*
 * Reuses the terms screen and only changes its title. The text is set after super.onCreate because
 * this class sets no content itself, so imagetxt exists only once the parent has set its layout.
 */
package com.zentalix.videomegaanabadle.activity

import android.os.Bundle
import android.widget.TextView
import com.zentalix.videomegaanabadle.R

/**
 * The privacy policy: the web page TermsAndConditionActivity loads.
 */
class PrivacyPolicyActivity : TermsAndConditionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.imagetxt).text = "Privacy policy"
    }
}
