/*
 * Lists audio tracks with album art and duration, previews one track at a time and returns the
 * chosen track to the calling activity. Every position refers to filteredList, which starts as the
 * same list as audioList and is replaced by AudioFilter results. A single MediaPlayer, the playing
 * flag and selectedPosition are driven by toggleMusic, and each change rebinds every row. Choosing
 * a track stops the preview, checks its length against templateDuration and finishes the activity
 * with the track's details.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.activity.AudioSelectActivity
import com.zentalix.videomegaanabadle.pojo.AudioModel
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

class AudioListAdapter(context: AudioSelectActivity, mList: ArrayList<AudioModel>, duration: String) : RecyclerView.Adapter<AudioListAdapter.AudioViewHolder>(), Filterable {

    var activity: AudioSelectActivity
    var audioList: ArrayList<AudioModel>
    var filteredList: ArrayList<AudioModel>
    var playing = false
    var mediaPlayer: MediaPlayer? = null
    var templateDuration: String
    /**
     * -1 means no row is expanded; toggleMusic sets it from the holder's adapter position and
     * onBindViewHolder compares bind positions against it.
     */
    var selectedPosition = -1
    private val filter: Filter
    /**
     * Stops and releases the player, then clears the reference, so a second call does nothing.
     */
    fun stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * Matches a case-insensitive substring of the title using the default locale; an empty query
     * matches every title because every string contains the empty string. Only filteredList is
     * replaced and audioList stays whole, so each query searches the full list.
     */
    inner class AudioFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val charString = charSequence.toString().lowercase(Locale.getDefault())
            val filterResults = FilterResults()
            val filteredList = ArrayList<AudioModel>()
            for (model in audioList) {
                if (model.getaudioTitle()!!.lowercase(Locale.getDefault()).contains(charString)) {
                    filteredList.add(model)
                }
            }
            filterResults.values = filteredList
            filterResults.count = filteredList.size
            return filterResults
        }

        /**
         * Swaps in the matched list and rebinds everything; selectedPosition is not reset, so it
         * now points at whichever track sits at that index in the new list.
         */
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            filteredList = filterResults.values as ArrayList<AudioModel>
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        val binding: ItemAudioBinding = ItemAudioBinding.inflate(LayoutInflater.from(activity), parent, false)
        return AudioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AudioViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = filteredList[position]
        holder.binding.setModel(model)
        // Album art is looked up by appending the model's album id to the media store album-art
        // URI; on failure Glide shows the placeholder and AlbumArtListener shows the title's first
        // letter.
        val sArtworkUri = Uri.parse("content://media/external/audio/albumart")
        try {
            val albumArtUri = ContentUris.withAppendedId(sArtworkUri, model.album_id)
            Glide.with(activity)
                    .load(albumArtUri)
                    .placeholder(R.drawable.placeholder_song)
                    .error(R.drawable.placeholder_song)
                    .override(100, 100)
                    .listener(AlbumArtListener(holder, this, model))
                    .into(holder.binding.albumArt)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Duration is read only for files that exist on disk and do not end in .wav; if
        // getDuration returns null the !! throws, the catch logs it and the text is left as it
        // was.
        try {
            if (File(model.getaudioUri()!!).exists()) {
                if (!model.getaudioUri()!!.endsWith(".wav")) {
                    holder.binding.durationText.text = "Duration: " + AudioUtils.getDuration(File(model.getaudioUri()!!))!!
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The selected row expands to show the waveform, play and select buttons with the pause
        // icon; every other row collapses and shows the play icon.
        if (position == selectedPosition) {
            holder.binding.waveform.visibility = View.VISIBLE
            holder.binding.playButton.visibility = View.VISIBLE
            holder.binding.selectButton.visibility = View.VISIBLE
            holder.binding.playIcon.visibility = View.GONE
            holder.binding.pauseIcon.visibility = View.VISIBLE
        } else {
            holder.binding.waveform.visibility = View.GONE
            holder.binding.selectButton.visibility = View.GONE
            holder.binding.playButton.visibility = View.GONE
            holder.binding.playIcon.visibility = View.VISIBLE
            holder.binding.pauseIcon.visibility = View.GONE
        }
        holder.binding.selectButton.setOnClickListener {
            if (playing) {
                stopPlayer()
            }
            // Both durations are millisecond strings cut to whole seconds, and a parse failure
            // leaves the zero default. Example: templateDuration 15000 gives template 15 and
            // fadeDuration 15*20/100 = 3; a 12000 ms track gives 12, so 15 < 12 fails and the
            // toast shows.
            var audioDuration = 0
            var template = 0
            try {
                audioDuration = TimeUnit.MILLISECONDS
                        .toSeconds(model.getaudioDuration()!!.toLong()).toInt()
                template = TimeUnit.MILLISECONDS.toSeconds(templateDuration.toLong()).toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            val fadeDuration = template * 20 / 100
            // The track must be strictly longer than the template in whole seconds, so an equal
            // length is rejected.
            if (template < audioDuration) {
                // Each extra is prefixed with an empty string so it is stored as a String, and the
                // activity finishes with result code 2.
                val intent = Intent()
                intent.putExtra("Music_path", "" + model.getaudioUri())
                intent.putExtra("Music_title", "" + model.getaudioTitle())
                intent.putExtra("audio_duration", "" + model.getaudioDuration())
                intent.putExtra("template_duration", "" + templateDuration)
                intent.putExtra("duration_fade", "" + fadeDuration)
                activity.setResult(2, intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
            } else {
                Toast.makeText(activity, "please select at lease template duration music!", Toast.LENGTH_SHORT).show()
            }
        }
        holder.binding.playButton.setOnClickListener { toggleMusic(position, holder, model) }
        holder.itemView.setOnClickListener { toggleMusic(position, holder, model) }
    }

    /**
     * Tapping the selected row while playing releases the player and shows the play icon. Tapping
     * it while stopped plays the track from the start, and tapping another row starts that track
     * instead. Both starting paths set selectedPosition and rebind, so rows expand and collapse.
     */
    fun toggleMusic(position: Int, holder: AudioViewHolder, model: AudioModel) {
        if (selectedPosition == position) {
            if (playing) {
                // Pause audio
                holder.binding.playIcon.visibility = View.VISIBLE
                holder.binding.pauseIcon.visibility = View.GONE
                playing = false
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.release()
                    // released: stopPlayer, when the screen closes, must not stop it
                    mediaPlayer = null
                }
            } else {
                // Restart audio from the beginning
                playing = true
                holder.binding.playIcon.visibility = View.GONE
                holder.binding.pauseIcon.visibility = View.VISIBLE
                try {
                    // the old player, finished or from init, is let go first
                    mediaPlayer?.release()
                    // prepare() is synchronous, so the file is read on the calling thread before
                    // start(); an IOException is only logged and playing stays true.
                    mediaPlayer = MediaPlayer()
                    mediaPlayer!!.setDataSource(model.getaudioUri())
                    mediaPlayer!!.prepare()
                    mediaPlayer!!.start()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Uses the holder's current adapter position rather than the position captured
                // when the row was bound.
                selectedPosition = holder.adapterPosition
                notifyDataSetChanged()
            }
        } else {
            // New audio selected
            if (playing) {
                // Stop previously playing audio
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.release()
                }
            }

            // Start new audio
            playing = true
            holder.binding.playIcon.visibility = View.GONE
            holder.binding.pauseIcon.visibility = View.VISIBLE
            try {
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(model.getaudioUri())
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * The id is the hash code of the model at that position in filteredList.
     */
    override fun getItemId(position: Int): Long {
        return filteredList[position].hashCode().toLong()
    }

    companion object AudioUtils {
        /**
         * Reads the duration metadata through the file's descriptor and formats it. Any caught
         * exception returns null, including the one !! throws when the duration is missing. The
         * finally block releases the retriever and closes the stream.
         */
        fun getDuration(file: File): String? {
            var retriever: MediaMetadataRetriever? = null
            var inputStream: FileInputStream? = null
            try {
                retriever = MediaMetadataRetriever()
                inputStream = FileInputStream(file.absolutePath)
                retriever.setDataSource(inputStream.fd)
                val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val timeInMillisec = time!!.toLong()
                return formatDuration(timeInMillisec)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } finally {
                retriever?.release()
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * Splits milliseconds into hours, minutes and seconds, pads only the seconds and shows
         * hours only when non-zero. Example: 65000 gives "1:05"; 3725000 gives 1 hour, remainder
         * 125000, 2 minutes, 5 seconds, so "1:2:05".
         */
        fun formatDuration(millis: Long): String {
            var hours = 0
            var result = ""
            hours = (millis / (60 * 60 * 1000)).toInt()
            val n = millis % (60 * 60 * 1000)
            val min = (n / (60 * 1000)).toInt()
            val n1 = n % (60 * 1000)
            val sec = (n1 / (1000)).toInt()
            if (hours > 0) {
                result += "$hours:"
            }
            if (sec < 10) {
                result += "$min:0$sec"
            } else {
                result += "$min:$sec"
            }
            return result
        }
    }

    // Album art load state is not tracked
    fun setArtLoaded(artLoaded: Boolean) {
    }

    inner class AudioViewHolder(var binding: ItemAudioBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The first MediaPlayer is never prepared here; toggleMusic releases it before creating the
     * player that plays.
     */
    init {
        activity = context
        audioList = mList
        filteredList = audioList
        mediaPlayer = MediaPlayer()
        templateDuration = duration
        filter = AudioFilter()
    }
}
