/*
 * Carries an image reference with its height, width and an is_img_delegate marker, all stored as
 * nullable Strings behind plain accessors.
 */
package com.zentalix.videomegaanabadle.pojo;

import org.jetbrains.annotations.Nullable;

public final class DataImagePOJO {
    @Nullable
    private String height;
    @Nullable
    private String images;
    @Nullable
    private String is_img_delegate;
    /**
     * Width and height are text, so sizing code must parse them before use and handle null.
     */
    @Nullable
    private String witdh;

    @Nullable
    public final String getHeight() {
        return this.height;
    }

    @Nullable
    public final String getImages() {
        return this.images;
    }

    @Nullable
    public final String getWitdh() {
        return this.witdh;
    }

    @Nullable
    public final String is_img_delegate() {
        return this.is_img_delegate;
    }

    public final void setHeight(@Nullable String height) {
        this.height = height;
    }

    public final void setImages(@Nullable String images) {
        this.images = images;
    }

    public final void setWitdh(@Nullable String witdh) {
        this.witdh = witdh;
    }

    public final void set_img_delegate(@Nullable String is_img_delegate) {
        this.is_img_delegate = is_img_delegate;
    }
}
