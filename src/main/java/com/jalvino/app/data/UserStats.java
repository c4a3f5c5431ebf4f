/*
 * Holds a user's activity counters (topics, circles, follows and followers) keyed by uid, and
 * carries them through a Parcel as five longs. writeToParcel, readFromParcel and the protected
 * constructor all use one order: uid, topic_count, circle_count, follow_count, follower_count.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UserStats implements Parcelable {
    private long uid;
    private long topic_count;//话题数量
    private long circle_count;//圈子数量
    private long follow_count;//关注数量
    private long follower_count;//粉丝数量

    public long getCircle_count() {
        return circle_count;
    }

    public long getFollow_count() {
        return follow_count;
    }

    public long getFollower_count() {
        return follower_count;
    }

    public long getTopic_count() {
        return topic_count;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Refills this instance in place with the constructor's read order, rather than creating a new
     * object.
     */
    public void readFromParcel(Parcel source) {
        uid = source.readLong();
        topic_count = source.readLong();
        circle_count = source.readLong();
        follow_count = source.readLong();
        follower_count = source.readLong();
    }

    public void setCircle_count(long circle_count) {
        this.circle_count = circle_count;
    }

    public void setFollow_count(long follow_count) {
        this.follow_count = follow_count;
    }

    public void setFollower_count(long follower_count) {
        this.follower_count = follower_count;
    }

    public void setTopic_count(long topic_count) {
        this.topic_count = topic_count;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * All counters start at 0 until set.
     */
    public UserStats() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is a long, so each is written as eight bytes; reading any of them with
        // readInt would misalign the rest.
        dest.writeLong(this.uid);
        dest.writeLong(this.topic_count);
        dest.writeLong(this.circle_count);
        dest.writeLong(this.follow_count);
        dest.writeLong(this.follower_count);
    }

    /**
     * Reached through CREATOR, for example when UserExtend reads its stats with readParcelable.
     */
    protected UserStats(Parcel in) {
        this.uid = in.readLong();
        this.topic_count = in.readLong();
        this.circle_count = in.readLong();
        this.follow_count = in.readLong();
        this.follower_count = in.readLong();
    }

    public static final Parcelable.Creator<UserStats> CREATOR = new Parcelable.Creator<UserStats>() {
        @Override
        public UserStats createFromParcel(Parcel source) {
            return new UserStats(source);
        }

        @Override
        public UserStats[] newArray(int size) {
            return new UserStats[size];
        }
    };
}
