/*
 * Describes one gallery photo: its URI, album name and album position, its own position, id and
 * count, and two independent selection flags. Accessors only read or write fields, and it is
 * Serializable so instances can travel where Java serialization is used.
 */
package com.zentalix.videomegaanabadle.pojo;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ModelGalleryPhoto implements Serializable {
    @Nullable
    private String albumName;
    /**
     * album_pos, count, id and pos start at 0, so 0 is both the default and a real value.
     */
    private int album_pos;
    private int count;
    private int id;
    /**
     * isCheck and isCheckselect are separate booleans that start false; setting one never changes
     * the other, so code relying on both must update each.
     */
    private boolean isCheck;
    private boolean isCheckselect;
    @Nullable
    private String photoUri;
    private int pos;

    @Nullable
    public final String getAlbumName() {
        return this.albumName;
    }

    public final int getAlbum_pos() {
        return this.album_pos;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getPhotoUri() {
        return this.photoUri;
    }

    public final int getPos() {
        return this.pos;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final boolean isCheckselect() {
        return this.isCheckselect;
    }

    public final void setAlbumName(@Nullable String albumName) {
        this.albumName = albumName;
    }

    public final void setAlbum_pos(int album_pos) {
        this.album_pos = album_pos;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setCheckselect(boolean isCheckselect) {
        this.isCheckselect = isCheckselect;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPhotoUri(@Nullable String photoUri) {
        this.photoUri = photoUri;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }
}
