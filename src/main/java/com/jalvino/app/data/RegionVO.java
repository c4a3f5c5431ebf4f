/*
 * Carries a discover region between Android components as a Parcel. The Parcel constructor reads
 * the three fields in exactly the order writeToParcel writes them, and CREATOR rebuilds single
 * objects and arrays on the receiving side.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A region of the discover tabs; a VIP-only region is open to VIP users alone. */
public class RegionVO implements Parcelable {
    private String region_code;
    private String name;
    private boolean vip_only;

    public RegionVO() {
    }

    protected RegionVO(Parcel in) {
        region_code = in.readString();
        name = in.readString();
        // The boolean travels as one byte. True is written as 1, and any non-zero byte reads back
        // as true.
        vip_only = in.readByte() != 0;
    }

    public String getRegion_code() {
        return region_code;
    }

    public String getName() {
        return name;
    }

    public boolean isVipOnly() {
        return vip_only;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(region_code);
        dest.writeString(name);
        dest.writeByte((byte) (vip_only ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero, because nothing in the parcel is a file descriptor.
        return 0;
    }

    public static final Creator<RegionVO> CREATOR = new Creator<RegionVO>() {
        @Override
        public RegionVO createFromParcel(Parcel in) {
            return new RegionVO(in);
        }

        @Override
        public RegionVO[] newArray(int size) {
            return new RegionVO[size];
        }
    };
}
