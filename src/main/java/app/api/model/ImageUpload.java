/*
 * Holds a user id and a local image File for upload; it has no equals or hashCode, so instances
 * compare only by identity.
 */
package app.api.model;

import java.io.File;

import com.google.gson.annotations.SerializedName;

public final class ImageUpload
{
    @SerializedName("image")
    public final File image;

    @SerializedName("uid")
    public final String uid;

    public ImageUpload(String uid, File image) {
        this.uid = uid;
        this.image = image;
    }
}
