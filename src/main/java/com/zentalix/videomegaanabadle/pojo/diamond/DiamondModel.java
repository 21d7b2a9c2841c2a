/*
 * Top-level envelope for the diamond response. From the keys named in the annotations, Gson fills
 * data with a DiamondDataModel, along with the message text and the success flag.
 */
package com.zentalix.videomegaanabadle.pojo.diamond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class DiamondModel {
    @SerializedName("data")
    @Expose
    @Nullable
    private DiamondDataModel data;
    @SerializedName("message")
    @Expose
    @Nullable
    private String message;
    /**
     * A boxed Boolean, null when the key is missing. In that case if (getSuccess()) throws a
     * NullPointerException, while Boolean.TRUE.equals(getSuccess()) treats null as false.
     */
    @SerializedName("success")
    @Expose
    @Nullable
    private Boolean success;

    @Nullable
    public final DiamondDataModel getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setData(@Nullable DiamondDataModel data) {
        this.data = data;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final void setSuccess(@Nullable Boolean success) {
        this.success = success;
    }
}
