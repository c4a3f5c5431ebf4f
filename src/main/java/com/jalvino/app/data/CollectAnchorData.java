/*
 * Holds the id and the name of one anchor collection and can travel between components as a
 * Parcelable. The two fields are written and read in the same order: the id first, then the name.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A named collection of anchors that the discover list can link to. */
public class CollectAnchorData implements Parcelable {
    private long id;
    private String name;

    public CollectAnchorData() {
    }

    /**
     * The order here must match writeToParcel; swapping the two reads would mix up the id and the
     * name.
     */
    protected CollectAnchorData(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CollectAnchorData> CREATOR = new Creator<CollectAnchorData>() {
        @Override
        public CollectAnchorData createFromParcel(Parcel in) {
            return new CollectAnchorData(in);
        }

        @Override
        public CollectAnchorData[] newArray(int size) {
            return new CollectAnchorData[size];
        }
    };
}
