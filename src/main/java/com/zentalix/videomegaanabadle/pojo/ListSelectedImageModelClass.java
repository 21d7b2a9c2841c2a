/*
 * Groups a selected-images String with three int values, album position, position and countt, each
 * read and written through plain accessors.
 */
package com.zentalix.videomegaanabadle.pojo;

import org.jetbrains.annotations.Nullable;

public final class ListSelectedImageModelClass {
    /**
     * The int fields start at 0 when unset, so a fresh instance cannot be told apart from one
     * explicitly given position 0 or count 0.
     */
    private int albumPos;
    private int countt;
    @Nullable
    private String listSelectedImages;
    private int pos;

    public final int getAlbumPos() {
        return this.albumPos;
    }

    public final int getCountt() {
        return this.countt;
    }

    @Nullable
    public final String getListSelectedImages() {
        return this.listSelectedImages;
    }

    public final int getPos() {
        return this.pos;
    }

    public final void setAlbumPos(int albumPos) {
        this.albumPos = albumPos;
    }

    public final void setCountt(int countt) {
        this.countt = countt;
    }

    public final void setListSelectedImages(@Nullable String listSelectedImages) {
        this.listSelectedImages = listSelectedImages;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }
}
