/*
 * Holds one album image's id, URL and size, and can be passed between components as a Parcelable.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them: id,
 * URL, width, height.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** An image in a user's album. */
public class ImageInfo implements Parcelable {
    private long id;
    private String img_url;
    private int width;
    private int height;

    public ImageInfo() {
    }

    /**
     * Any field added here must also be written at the same position in writeToParcel, otherwise
     * the reads after it pick up the wrong values.
     */
    protected ImageInfo(Parcel in) {
        id = in.readLong();
        img_url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public long getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(img_url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
