/*
 * Checks that photos picked in ImageSelectActivity become the bitmaps of a Lottie composition's
 * image assets. The test fills FakeMediaStore with two solid-colour PNGs in one bucket, opens the
 * activity for two image slots, taps both photos and then Done. It then passes the returned slots
 * through ImagesMatrixPreview into a composition with two 40 by 20 assets and reads pixels back.
 */
package com.zentalix.videomegaanabadle.ImageGallery

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.media.FakeMediaStore
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.utils.ImagesMatrixPreview
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageSelectActivityTest {
    /**
     * Writes a solid 60 by 60 PNG into the cache dir and returns its path, which the fake media
     * rows use as _data.
     */
    private fun photo(name: String, color: Int): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    @Test
    fun twoPickedPhotosGoOntoTheTemplatesImageAssets() {
        FakeMediaStore.install()
        FakeMediaStore.rows[MediaStore.Images.Media.EXTERNAL_CONTENT_URI] = listOf(
            mapOf("_id" to 1, "_data" to photo("red.png", Color.RED), "bucket_id" to "7", "bucket_display_name" to "Camera"),
            mapOf("_id" to 2, "_data" to photo("blue.png", Color.BLUE), "bucket_id" to "7", "bucket_display_name" to "Camera")
        )
        // The template is formatted with each index for both id and file name, giving
        // image_0/img_0.png and image_1/img_1.png to match the slots below.
        val asset = """{"id":"image_%d","w":40,"h":20,"u":"images/","p":"img_%d.png","e":0}"""
        val json = """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"layers":[],"assets":[${asset.format(0, 0)},${asset.format(1, 1)}]}"""
        val drawable = LottieDrawable()
        drawable.setComposition(LottieCompositionFactory.fromJsonStringSync(json, null).value)
        // The slots repeat the composition's asset ids, sizes and paths, so each picture placed in
        // a slot lands on the matching asset.
        val slots = ArrayList((0..1).map { i ->
            LottieImageAssetsClassModel().apply { id = "image_$i"; width = 40; height = 20; path = "img_$i.png" }
        })
        // The intent asks for two images, starts at slot 0, and passes the slots under "data".
        val intent = Intent().putExtra("V_totalimage", "2").putExtra("IsUserSelect", false)
            .putExtra("screen", "preview").putExtra("possSelImg", 0).putExtra("data", slots)
        val activity = Robolectric.buildActivity(ImageSelectActivity::class.java, intent).setup().get()
        val photos = activity.findViewById<RecyclerView>(R.id.recyclerPhotos)!!
        for (position in 0..1) {
            // Idling before each tap lets the photo list load and lay out its rows; otherwise
            // findViewHolderForAdapterPosition returns null.
            shadowOf(Looper.getMainLooper()).idle()
            photos.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        activity.findViewById<android.view.View>(R.id.btnDone)!!.performClick()

        @Suppress("UNCHECKED_CAST")
        val picked = shadowOf(activity).resultIntent.getSerializableExtra("data") as ArrayList<LottieImageAssetsClassModel>
        ImagesMatrixPreview(activity, drawable, "template").setLottieImageAssets()
        // The update goes through a fresh instance with no arguments, so it reaches the drawable
        // only through state the earlier call left behind; the two calls must run in this order.
        ImagesMatrixPreview().UpdateLottieImageAssetsPreview(picked)

        val images = drawable.composition.images
        // (20, 10) is the centre of a 40 by 20 asset. Red on image_0 and blue on image_1 show that
        // each photo went to its own slot, in tap order.
        assertEquals(Color.RED, images["image_0"]!!.bitmap!!.getPixel(20, 10))
        assertEquals(Color.BLUE, images["image_1"]!!.bitmap!!.getPixel(20, 10))
        // A width of 40 shows the 60-pixel photo was scaled to the asset's size rather than kept
        // at its own size.
        assertEquals(40, images["image_1"]!!.bitmap!!.width)
    }
}
