/*
 * Supplies the bitmaps that a Lottie template draws for its image assets. The drawable and
 * template folder live in the companion, so every instance shares them. The last three-argument
 * construction decides what both methods act on, and a no-argument instance does nothing until one
 * has run. fitBitmap does the sizing for both methods.
 */
package com.zentalix.videomegaanabadle.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.airbnb.lottie.LottieDrawable
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import java.io.File

/**
 * Puts images onto the Lottie template's image assets, each scaled through a matrix to cover the
 * asset's size and centred. The three-argument form remembers the template's drawable and folder;
 * the no-argument form updates that remembered drawable.
 */
class ImagesMatrixPreview() {

    constructor(activity: Activity, drawable: LottieDrawable, templateName: String?) : this() {
        lottieDrawable = drawable
        templateDir = ConfigPath.pathFromMainTemplate() + templateName + "/"
    }

    /**
     * The template's own images: an asset without a bitmap is read from its file in the template
     * folder when Lottie first draws it.
     */
    fun setLottieImageAssets() {
        // The folder is copied now, so a later template change does not redirect this delegate.
        val dir = templateDir
        lottieDrawable?.setImageAssetDelegate { asset ->
            fitBitmap(dir + asset.dirName + asset.fileName, asset.width, asset.height)
        }
    }

    /**
     * The user's images: each model's path goes onto the asset with the model's id.
     */
    fun UpdateLottieImageAssetsPreview(listImages: ArrayList<LottieImageAssetsClassModel>?) {
        val drawable = lottieDrawable ?: return
        val images = drawable.composition?.images ?: return
        for (model in listImages ?: return) {
            val asset = images[model.id] ?: continue
            // An unreadable image leaves the asset's current bitmap in place.
            asset.bitmap = fitBitmap(model.path, asset.width, asset.height) ?: continue
        }
        // This redraws the drawable so that the replaced bitmaps show.
        drawable.invalidateSelf()
    }

    companion object {
        private var lottieDrawable: LottieDrawable? = null
        private var templateDir = ""

        /**
         * The image at path scaled to cover width x height and centred on it; null when it can't
         * be read.
         */
        fun fitBitmap(path: String?, width: Int, height: Int): Bitmap? {
            val file = File(path ?: return null)
            if (!file.exists()) return null
            val source = file.inputStream().use { BitmapFactory.decodeStream(it) } ?: return null
            if (width <= 0 || height <= 0) return source
            // The larger ratio makes the image cover the whole asset, and the excess is cropped. A
            // 1000x500 image fitted into 400x400 gets scale 0.8 and becomes 800x400. It is then
            // shifted by (400 - 800) / 2 = -200, so equal parts are cut from each side.
            val scale = maxOf(width.toFloat() / source.width, height.toFloat() / source.height)
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            matrix.postTranslate((width - source.width * scale) / 2f, (height - source.height * scale) / 2f)
            val fitted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(fitted).drawBitmap(source, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
            return fitted
        }
    }
}
