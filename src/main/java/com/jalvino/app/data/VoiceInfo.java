/*
 * Packs a voice introduction's id, URL and length into a Parcel and back. It reads in the order
 * writeToParcel writes: a long, then a string, then an int.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A user's recorded voice introduction. */
public class VoiceInfo implements Parcelable {
    private long id;
    private String voice_url;
    private int duration;

    public VoiceInfo() {
    }

    protected VoiceInfo(Parcel in) {
        id = in.readLong();
        voice_url = in.readString();
        // duration is read last because it was written last. A new field has to go in at the same
        // spot in both methods.
        duration = in.readInt();
    }

    public long getId() {
        return id;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(voice_url);
        dest.writeInt(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this field to recreate the object.
     */
    public static final Creator<VoiceInfo> CREATOR = new Creator<VoiceInfo>() {
        @Override
        public VoiceInfo createFromParcel(Parcel in) {
            return new VoiceInfo(in);
        }

        @Override
        public VoiceInfo[] newArray(int size) {
            return new VoiceInfo[size];
        }
    };
}
