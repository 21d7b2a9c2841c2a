/*
 * Reads an audio file's title and artist tags in the initializer, releasing the retriever in every
 * case. A null path leaves both values null.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import java.io.File

/**
 * Title and artist of an audio file from its tags. A file without a title tag is titled by its
 * name without the extension; artist stays null when untagged.
 */
class AudioTagInfo(context: Context, path: String?) {
    var title: String? = null
    var artist: String? = null

    init {
        if (path != null) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
            // For a file named mix.final.mp3 with no title, nameWithoutExtension cuts only the
            // last extension, giving mix.final.
            if (title.isNullOrEmpty()) {
                title = File(path).nameWithoutExtension
            }
        }
    }
}
