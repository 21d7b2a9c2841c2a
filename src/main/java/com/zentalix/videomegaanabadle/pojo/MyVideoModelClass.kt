/*
 * Holds a video's file path, thumbnail path and a millisecond timestamp, ordered by that
 * timestamp.
 */
package com.zentalix.videomegaanabadle.pojo

import java.util.Date

class MyVideoModelClass : Comparable<MyVideoModelClass> {

    var imagePath: String? = null
    var mVideoPath: String? = null
    var date : Long =0



    /**
     * Wrapping both timestamps in Date gives the same order as comparing the longs, oldest first.
     */
    override fun compareTo(other: MyVideoModelClass): Int {
        return Date(date).compareTo(Date(other.date))
    }

    fun getmVideoPath(): String? {
        return mVideoPath
    }

    fun setmVideoPath(mVideoPath: String?) {
        this.mVideoPath = mVideoPath
    }
}
