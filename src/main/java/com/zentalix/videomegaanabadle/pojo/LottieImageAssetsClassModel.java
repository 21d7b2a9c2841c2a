/*
 * Describes one image asset with an id, directory and file names, two path strings, int width and
 * height, and album, position and count indices, all held in plain fields with getters and
 * setters. It is Serializable, so a whole instance can be passed where Java serialization is used,
 * with every field included.
 */
package com.zentalix.videomegaanabadle.pojo;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field makes previously serialized instances unreadable.
 */
public final class LottieImageAssetsClassModel implements Serializable {
    private int albumPos;
    private int conut;
    @Nullable
    private String dirName;
    @Nullable
    private String fileName;
    private int height;
    @Nullable
    private String id;
    /**
     * Starts at -1 rather than 0, so callers can tell a never-set value from one set to 0; every
     * other int field starts at 0.
     */
    private int isAddSingle = -1;
    @Nullable
    private String orignalpath;
    @Nullable
    private String path;
    private int pos;
    private int width;

    public final int getAlbumPos() {
        return this.albumPos;
    }

    public final int getConut() {
        return this.conut;
    }

    @Nullable
    public final String getDirName() {
        return this.dirName;
    }

    @Nullable
    public final String getFileName() {
        return this.fileName;
    }

    public final int getHeight() {
        return this.height;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getOrignalpath() {
        return this.orignalpath;
    }

    @Nullable
    public final String getPath() {
        return this.path;
    }

    public final int getPos() {
        return this.pos;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Despite the is prefix this returns the int, not a boolean, and its setter is setAddSingle.
     */
    public final int isAddSingle() {
        return this.isAddSingle;
    }

    public final void setAddSingle(int isAddSingle) {
        this.isAddSingle = isAddSingle;
    }

    public final void setAlbumPos(int albumPos) {
        this.albumPos = albumPos;
    }

    public final void setConut(int conut) {
        this.conut = conut;
    }

    public final void setDirName(@Nullable String dirName) {
        this.dirName = dirName;
    }

    public final void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setOrignalpath(@Nullable String orignalpath) {
        this.orignalpath = orignalpath;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
