/*
 * Packs a user's country into a Parcel and back. The Parcel constructor must read id, name and
 * icon in the order writeToParcel writes them, because a Parcel holds no field names, only
 * positions.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** The country or region a user is in, with its flag icon. */
public class UserCountry implements Parcelable {
    private long id;
    private String name;
    private String icon;

    public UserCountry() {
    }

    protected UserCountry(Parcel in) {
        id = in.readLong();
        name = in.readString();
        // A null name or icon survives the trip, since Parcel strings keep null.
        icon = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the object.
     */
    public static final Creator<UserCountry> CREATOR = new Creator<UserCountry>() {
        @Override
        public UserCountry createFromParcel(Parcel in) {
            return new UserCountry(in);
        }

        @Override
        public UserCountry[] newArray(int size) {
            return new UserCountry[size];
        }
    };
}
