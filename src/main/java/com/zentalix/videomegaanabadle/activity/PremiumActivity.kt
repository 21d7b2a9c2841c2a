package com.zentalix.videomegaanabadle.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zentalix.videomegaanabadle.R
import unnamed.ActivityPremiumBinding

class PremiumActivity : AppCompatActivity() {
    var binding: ActivityPremiumBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium)
    }
}
