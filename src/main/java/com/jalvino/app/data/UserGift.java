/*
 * Describes one kind of gift a user received, with its id, received total, icon and name, and
 * moves it through a Parcel. writeToParcel and the protected constructor share one order: a long,
 * an int, then two strings.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UserGift implements Parcelable {
    private long gift_id;
    private int total_count;
    private String icon;
    private String name;

    public long getGift_id() {
        return gift_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setGift_id(long gift_id) {
        this.gift_id = gift_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.gift_id);
        dest.writeInt(this.total_count);
        dest.writeString(this.icon);
        dest.writeString(this.name);
    }

    /**
     * No other constructor is declared, so instances come only from a Parcel, such as
     * UserProfile's gift list read through createTypedArrayList with this class's CREATOR.
     */
    protected UserGift(Parcel in) {
        this.gift_id = in.readLong();
        this.total_count = in.readInt();
        this.icon = in.readString();
        this.name = in.readString();
    }

    /**
     * Lets Parcel readers rebuild UserGift objects and arrays of them.
     */
    public static final Parcelable.Creator<UserGift> CREATOR = new Parcelable.Creator<UserGift>() {
        @Override
        public UserGift createFromParcel(Parcel source) {
            return new UserGift(source);
        }

        @Override
        public UserGift[] newArray(int size) {
            return new UserGift[size];
        }
    };
}
