/*
 * Represents one entry in a user's picture and video list, where an int type decides whether the
 * image or the video object is meaningful. getMediaCover and getMediaId read that type and pick
 * the matching object, falling back to "" or 0. The Parcel constructor, readFromParcel and
 * writeToParcel share one field order: id, type, status, image, video, vip.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UserMedia implements Parcelable {
    private long id;
    private int type;
    private int status;
    private ImageInfo image;
    private VideoInfo video;
    private int vip;

    public long getId() {
        return id;
    }

    public ImageInfo getImage() {
        return image;
    }

    /**
     * Type 1 returns the image URL and type 2 the video cover URL. Any other type, including -1,
     * or a null object for the matching type gives "". For example, type 2 with video null gives
     * "" even when image is set.
     */
    public String getMediaCover() {
        if (isImage() && image != null) return image.getImg_url();
        if (isVideo() && video != null) return video.getCover_url();
        return "";
    }

    /**
     * Uses the same type choice as getMediaCover, returning the inner object's id, or 0 when
     * nothing matches.
     */
    public long getMediaId() {
        if (isImage() && image != null) return image.getId();
        if (isVideo() && video != null) return video.getId();
        return 0;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public int getVip() {
        return vip;
    }

    public boolean isAudited() {
        return status == 1;
    }

    public boolean isHeader() {
        return type == -1;
    }

    public boolean isImage() {
        return type == 1;
    }

    public boolean isVideo() {
        return type == 2;
    }

    public void readFromParcel(Parcel source) {
        id = source.readLong();
        type = source.readInt();
        status = source.readInt();
        image = source.readParcelable(ImageInfo.class.getClassLoader());
        video = source.readParcelable(VideoInfo.class.getClassLoader());
        vip = source.readInt();
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(ImageInfo image) {
        this.image = image;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public UserMedia() {
    }

    /**
     * Sets only type; id, status and vip stay 0 and image and video stay null. With type -1,
     * isHeader is true and both media getters return their fallbacks.
     */
    public UserMedia(int type) {
        this.type = type;
    }

    /**
     * vip is not set here and stays 0.
     */
    public UserMedia(long id, int type, int status, ImageInfo image, VideoInfo video) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.image = image;
        this.video = video;
    }

    /**
     * Reads in writeToParcel's order; readFromParcel repeats the same order to refill an existing
     * instance.
     */
    protected UserMedia(Parcel in) {
        this.id = in.readLong();
        this.type = in.readInt();
        this.status = in.readInt();
        this.image = in.readParcelable(ImageInfo.class.getClassLoader());
        this.video = in.readParcelable(VideoInfo.class.getClassLoader());
        this.vip = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeParcelable(this.image, flags);
        dest.writeParcelable(this.video, flags);
        dest.writeInt(this.vip);
    }

    public static final Parcelable.Creator<UserMedia> CREATOR = new Parcelable.Creator<UserMedia>() {
        @Override
        public UserMedia createFromParcel(Parcel source) {
            return new UserMedia(source);
        }

        @Override
        public UserMedia[] newArray(int size) {
            return new UserMedia[size];
        }
    };
}
