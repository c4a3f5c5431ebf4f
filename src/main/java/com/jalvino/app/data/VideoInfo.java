/*
 * Packs an album video's id, both URLs and its pixel size into a Parcel and back. The write order
 * and the read order must match. Swapping width and height in only one of the two methods would
 * turn a 720 by 1280 video into 1280 by 720 on the other side, with no error raised.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A video in a user's album. */
public class VideoInfo implements Parcelable {
    private long id;
    private String video_url;
    private String cover_url;
    private int width;
    private int height;

    public VideoInfo() {
    }

    /**
     * Reads the fields in writeToParcel's order, because a Parcel has no names, only positions.
     */
    protected VideoInfo(Parcel in) {
        id = in.readLong();
        video_url = in.readString();
        cover_url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public long getId() {
        return id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getCover_url() {
        return cover_url;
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
        dest.writeString(video_url);
        dest.writeString(cover_url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds single videos and arrays of them.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
