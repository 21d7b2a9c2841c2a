/*
 * Holds one audio track's metadata in nullable fields, with Java-style accessors for title,
 * artist, duration and URI, and a natural ordering by date for sorting lists of tracks.
 */
package com.zentalix.videomegaanabadle.pojo

import java.util.Date

import kotlin.jvm.JvmField

class AudioModel : Comparable<AudioModel>  {

    @JvmField
    var audioTitle: String? = null
    var audioArtist: String? = null
    var audioDuration: String? = null
    var audioUri: String? = null
    var author: String? = null
    var albumart: String? = null
    var dateTime: Date? = null
    var album_id: Long = 0

    /**
     * Sorts ascending by date, so an earlier date comes first; if either date is null the pair
     * counts as equal, which gives undated tracks no fixed place in a sort.
     */
    override fun compareTo(other: AudioModel): Int {
        return if (this.dateTime != null && other.dateTime != null) {
            this.dateTime!!.compareTo(other.dateTime!!)
        } else {
            0
        }
    }

    fun getaudioArtist(): String? {
        return audioArtist
    }
    fun getaudioDuration(): String? {
        return audioDuration
    }
    fun getaudioTitle(): String? {
        return audioTitle
    }
    fun getaudioUri(): String? {
        return  audioUri
    }
    fun setaudioArtist(audioArtist: String?) {
        this.audioArtist = audioArtist
    }
    fun setaudioDuration(audioDuration: String?) {
        this.audioDuration = audioDuration
    }
    fun setaudioTitle(audioTitle: String?) {
        this.audioTitle = audioTitle
    }
    fun setaudioUri(audioUri: String?) {
        this.audioUri = audioUri
    }
}
