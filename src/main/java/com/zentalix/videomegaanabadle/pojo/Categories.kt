/*
 * Describes a category both as a Gson model of a JSON record and as an object built locally from
 * numeric values. It also supplies data-binding adapters for category images. One adapter loads a
 * URL with Glide; the other shows either a drawable named by a numeric string or a looping Lottie
 * animation from the app's assets.
 */
package com.zentalix.videomegaanabadle.pojo

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

class Categories(
    var resID: Int,
    categoryId: Int?,
    name: String?,
    sound: Int?,
    typography: Int?
) {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("icon")
    var icon: String? = null

    @Expose
    @SerializedName("is_sound")
    var isSound: String? = null

    @Expose
    @SerializedName("is_shuffle")
    var isShuffle: String? = null

    @Expose
    @SerializedName("Priority")
    var priority: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("is_typography")
    var isTypography: String? = null

    /**
     * Each argument is converted with toString, so a null id, sound or typography value is stored
     * as the text "null" rather than as null.
     */
    init {
        id = categoryId.toString()
        isSound = sound.toString()
        isTypography = typography.toString()
        this.name = name
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:src")
        fun loadCatImage(binding: ImageView, url: String?) {
            Glide.with(binding.context).asBitmap().load(url).into(binding)
        }

        @JvmStatic
        @BindingAdapter(value = ["cat_image"])
        fun loadTendingImage(binding: LottieAnimationView, moreImage: String?) {
            // A null value throws here; a non-empty value must parse as an Int resource id, or
            // toInt throws.
            if (moreImage!!.isNotEmpty()) {
                binding.setImageResource(moreImage.toInt())
            } else {
                val composition = LottieCompositionFactory.fromAsset(binding.context, "popular_2.json")
                // The asset loads asynchronously, so the view is set up and the animation started
                // only inside this listener, once the composition exists.
                composition.addListener { loaded ->

                    binding.repeatCount = LottieDrawable.INFINITE
                    binding.loop(true)
                    binding.setCacheComposition(true)
                    binding.setComposition(loaded!!)
                    binding.playAnimation()



                }
            }
        }
    }
}
