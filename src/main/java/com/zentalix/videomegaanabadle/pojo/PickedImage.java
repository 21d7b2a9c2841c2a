/*
 * A Serializable holder for one image. It has two path strings, the ints albumPos, pos and counts,
 * and the strings errorMsg and errorimage. Because it is Serializable, a whole object can travel
 * as an intent extra or bundle value. The fields carry no checks, so any value, including a null
 * path or a negative position, is kept as given.
 */
package com.zentalix.videomegaanabadle.pojo;

import java.io.Serializable;

/**
 * Fields are public, so callers can change them without going through the setters. The getters
 * return whatever value is currently held.
 */
public class PickedImage implements Serializable {

    public String image,errorMsg , errorimage;
    public String orignalpath;
    public int albumPos;
    public int pos, counts;

    /**
     * The arguments cross over: path is stored in image, and image is stored in orignalpath.
     * errorMsg and errorimage are not set here and stay null until their setters run.
     */
    public PickedImage(String path,String image, int albumPos,int pos, int counts) {
        // So getImage() returns the first argument: new PickedImage("/a.jpg", "/b.jpg", 0, 1, 2)
        // has image "/a.jpg" and orignalpath "/b.jpg".
        this.image = path;
        this.orignalpath = image;
        this.albumPos = albumPos;
        this.pos = pos;
        this.counts = counts;
    }

    public int getAlbumPos() {
        return albumPos;
    }

    public int getCounts() {
        return counts;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorimage() {
        return errorimage;
    }

    public String getImage() {
        return image;
    }

    public String getOrignalpath() {
        return orignalpath;
    }

    public int getPos() {
        return pos;
    }

    public void setAlbumPos(int albumPos) {
        this.albumPos = albumPos;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorimage(String errorimage) {
        this.errorimage = errorimage;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrignalpath(String orignalpath) {
        this.orignalpath = orignalpath;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
