package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zentalix.videomegaanabadle.pojo.AudioModel

/**
 * Shows the row's title initial when album art fails and hides it when art loads.
 */
class AlbumArtListener(
        private val holder: AudioListAdapter.AudioViewHolder,
        private val adapter: AudioListAdapter,
        private val audioModel: AudioModel
) : RequestListener<Drawable> {
    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
    ): Boolean {
        // Handle the failure case by showing the album_initial TextView
        holder.binding.albumInitial.visibility = View.VISIBLE
        adapter.setArtLoaded(false)
        if (audioModel.getaudioTitle() != null) {
            // An empty title shows no initial.
            holder.binding.albumInitial.text = audioModel.getaudioTitle()!!.take(1)
        } // Display first letter
        // Returning false lets Glide show the error drawable.
        return false // Let Glide continue with its default failure handling
    }

    override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
    ): Boolean {
        // Hide the album_initial TextView when the image is successfully loaded
        holder.binding.albumInitial.visibility = View.GONE
        adapter.setArtLoaded(true)
        // Let Glide set the resource on the target
        return false
    }

}
