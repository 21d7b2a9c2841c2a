/*
 * Tests the dashboard's fragments and the category screen on the local server's dashboard data.
 * That data is stored before each test in the same way the splash stores it. `show` hosts a
 * fragment in a bare `FragmentActivity` and idles the main looper so its lists fill. `laidOut`
 * gives a list a 1080-pixel width and a tall height so that every row has a view holder. The tests
 * read row titles and tile names from the holders and check the extras of the list screen a tap
 * opens.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zentalix.videomegaanabadle.activity.CategoryShowActivity
import com.zentalix.videomegaanabadle.activity.TemplateListActivity
import com.zentalix.videomegaanabadle.retrofitAllApi.ApiInterface
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import com.zentalix.videomegaanabadle.utils.AppPrefs
import com.zentalix.videomegaanabadle.utils.CipherClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer

@RunWith(RobolectricTestRunner::class)
class DashboardPagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /** The dashboard data as the splash screen stores it. */
    @Before
    fun storeDashboard() {
        val envelope = JsonObject().apply {
            // The request here is an empty JSON object, wrapped in the same envelope shape as the
            // other API calls.
            addProperty("data", CipherClient.encryptRSAToString("{}", CipherClient.publicKeyBytesBase64init))
            addProperty("key", CipherClient.privateKeyBytesBase64init)
        }
        val body = RetrofitConfig.getClient().create(ApiInterface::class.java).callDashboardData(envelope).execute().body()!!
        AppPrefs(RuntimeEnvironment.getApplication()).setDashboardData(body.getAsJsonObject("data").toString())
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // Measures at an exact 1080 width with an unspecified height, then lays out 20000 pixels
        // tall so that every row gets a bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 20000)
        return list
    }

    private fun show(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun dashboardRowsAndSeeAllOpenTheCategorysList() {
        val fragment = DashboardFragment()
        val activity = show(fragment)
        val rows = laidOut(fragment.binding.recyclerView)
        val holders = (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it) as CategoryAdapter.Holder }
        // The second row's title view is not visible, so it reads as an empty string in this list.
        assertEquals(listOf("New Release", "", "Popular", "Diamond", "Birthday", "Travel"),
            holders.map { if (it.binding.txtTitle.visibility == View.VISIBLE) it.binding.txtTitle.text.toString() else "" })
        // Row 5 is Travel; its "see all" opens the list for category "2" with typography "0".
        holders[5].binding.txtSeeAll.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TemplateListActivity::class.java.name, started.component!!.className)
        assertEquals("2", started.getStringExtra("category_id"))
        assertEquals("0", started.getStringExtra("isTypography"))
    }

    @Test
    fun allVideosShowsTheDashboardsAllVideos() {
        val fragment = AllVideosFragment()
        show(fragment)
        val grid = laidOut(fragment.binding!!.recyclerView)
        val names = (0 until grid.adapter!!.itemCount).map {
            (grid.findViewHolderForAdapterPosition(it) as ThemeTileAdapter.Holder).binding.titleText.text.toString()
        }
        assertEquals(listOf("Birthday Balloons", "Travel Diary", "Birthday Gold", "Travel Diamond"), names)
    }

    @Test
    fun categoryTapOpensThatCategorysList() {
        val activity = Robolectric.buildActivity(CategoryShowActivity::class.java).setup().get()
        val list = laidOut(activity.binding!!.recyclerView)
        // Position 1 is the Travel category, so the list opened gets that title and category "2".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("Travel", started.getStringExtra("title"))
        assertEquals("2", started.getStringExtra("category_id"))
    }
}
