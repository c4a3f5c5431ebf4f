/*
 * Holds one user's presence flags (online, and in a call) keyed by uid, and can be passed as a
 * Parcelable. The two flags are stored independently, so nothing here stops a user from being
 * marked on a call while offline.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A user's live state: online, and busy in a call. */
public class OnlineStatus implements Parcelable {
    private long uid;
    private boolean online;
    private boolean on_call;

    public OnlineStatus() {
    }

    protected OnlineStatus(Parcel in) {
        uid = in.readLong();
        // Each boolean travels as one byte; any nonzero byte reads as true.
        online = in.readByte() != 0;
        on_call = in.readByte() != 0;
    }

    public long getUid() {
        return uid;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOn_call() {
        return on_call;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        // Writes 1 or 0 so that the read side's nonzero test recovers the flag.
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeByte((byte) (on_call ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnlineStatus> CREATOR = new Creator<OnlineStatus>() {
        @Override
        public OnlineStatus createFromParcel(Parcel in) {
            return new OnlineStatus(in);
        }

        @Override
        public OnlineStatus[] newArray(int size) {
            return new OnlineStatus[size];
        }
    };
}
