/*
 * Wraps the list of Video entries that Gson reads from the JSON key videos. The list is null when
 * the key is absent, and it is stored and returned by reference.
 */
package com.zentalix.videomegaanabadle.pojo.Reels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class VideoReels {
    @SerializedName("videos")
    @Expose
    @Nullable
    private List<Video> videos;

    @Nullable
    public final List<Video> getVideos() {
        return this.videos;
    }

    public final void setVideos(@Nullable List<Video> videos) {
        this.videos = videos;
    }
}
