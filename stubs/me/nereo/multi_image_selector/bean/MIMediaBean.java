/*
 * Stand-in for the app's fork of MultiImageSelector (me.nereo.multi_image_selector, served by no
 * registry here; upstream has no such class): one picture or video as the preview screen pages
 * through them. The fork's field names are kept as the app uses them.
 */
package me.nereo.multi_image_selector.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MIMediaBean implements Parcelable {
    /** The image's (or video's) URL. */
    public String v;
    /** The video's cover image URL. */
    public String y;
    /** true for a video. */
    public boolean x;
    /** The media's id on the server. */
    public long A;
    /** Locked: for VIP viewers only. */
    public boolean B;
    /** Width in px. */
    public int C;
    /** Height in px. */
    public int D;

    public MIMediaBean() {
    }

    protected MIMediaBean(Parcel in) {
        v = in.readString();
        y = in.readString();
        x = in.readByte() != 0;
        A = in.readLong();
        B = in.readByte() != 0;
        C = in.readInt();
        D = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(v);
        dest.writeString(y);
        dest.writeByte((byte) (x ? 1 : 0));
        dest.writeLong(A);
        dest.writeByte((byte) (B ? 1 : 0));
        dest.writeInt(C);
        dest.writeInt(D);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MIMediaBean> CREATOR = new Creator<MIMediaBean>() {
        @Override
        public MIMediaBean createFromParcel(Parcel in) {
            return new MIMediaBean(in);
        }

        @Override
        public MIMediaBean[] newArray(int size) {
            return new MIMediaBean[size];
        }
    };
}
