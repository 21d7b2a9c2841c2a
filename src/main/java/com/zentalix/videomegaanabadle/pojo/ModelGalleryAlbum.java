/*
 * Represents a gallery album holding its photos in a Vector along with a name, cover URI, id and a
 * separately stored count.
 */
package com.zentalix.videomegaanabadle.pojo;

import java.util.Vector;

public class ModelGalleryAlbum {
    private Vector<ModelGalleryPhoto> albumPhotos;
    /**
     * countss is set on its own and is not updated when photos are added to or removed from the
     * Vector.
     */
    private int countss;
    private String coverUri;
    private int id;
    private String name;

    /**
     * Creates the Vector on first access, so this never returns null, even after
     * setAlbumPhotos(null); the stored Vector itself is returned, so adding to it changes the
     * album.
     */
    public Vector<ModelGalleryPhoto> getAlbumPhotos() {
        if (this.albumPhotos == null) {
            this.albumPhotos = new Vector<>();
        }
        return this.albumPhotos;
    }

    public int getCountss() {
        return this.countss;
    }

    public String getCoverUri() {
        return this.coverUri;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setAlbumPhotos(Vector<ModelGalleryPhoto> albumPhotos) {
        this.albumPhotos = albumPhotos;
    }

    public void setCountss(int countss) {
        this.countss = countss;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
