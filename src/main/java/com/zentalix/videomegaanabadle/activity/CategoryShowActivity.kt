/*
 * Lists the categories from the dashboard data stored in AppPrefs through CategoryItemAdapter, and
 * closes on the back button.
 */
package com.zentalix.videomegaanabadle.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.utils.AppPrefs
import com.zentalix.videomegaanabadle.utils.Shared
import unnamed.ActivityCategoryShowBinding
import unnamed.CategoryItemAdapter

class CategoryShowActivity : AppCompatActivity() {
    var binding: ActivityCategoryShowBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_show)
        // The stored dashboard's categories-list; icons are paths under main_url.
        val categories = AppPrefs(this).dashboardDataNew.categorySideList ?: ArrayList()
        // The ?: fallback above means the adapter always gets a list, empty when the stored
        // dashboard has no categories.
        binding!!.recyclerView.adapter = CategoryItemAdapter(this, categories, Shared(this).main_url)
        binding!!.backButton.setOnClickListener { finish() }
    }
}
