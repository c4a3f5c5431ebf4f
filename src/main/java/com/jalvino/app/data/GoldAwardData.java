/*
 * Carries a gold award's starting balance, its reward and the users linked to it. Instances are
 * passed around as Parcelables, with the fields written and read in the same order.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A gold award in progress: the coins before it, the coins it rewards and the callers behind it. */
public class GoldAwardData implements Parcelable {
    private int balance_before;
    private int reward_coins;
    /**
     * Starts out as an empty list, so an instance made with the no-argument constructor never has
     * null users.
     */
    private List<User> users = new ArrayList<>();

    public GoldAwardData() {
    }

    protected GoldAwardData(Parcel in) {
        balance_before = in.readInt();
        reward_coins = in.readInt();
        // createTypedArrayList returns null when a null list was written, so after a round trip
        // users may be null rather than empty.
        users = in.createTypedArrayList(User.CREATOR);
    }

    public int getBalance_before() {
        return balance_before;
    }

    public int getReward_coins() {
        return reward_coins;
    }

    public List<User> getUsers() {
        return users;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(balance_before);
        dest.writeInt(reward_coins);
        // The typed list is written with User's own parceling, which must match the User.CREATOR
        // used when reading it back.
        dest.writeTypedList(users);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoldAwardData> CREATOR = new Creator<GoldAwardData>() {
        @Override
        public GoldAwardData createFromParcel(Parcel in) {
            return new GoldAwardData(in);
        }

        @Override
        public GoldAwardData[] newArray(int size) {
            return new GoldAwardData[size];
        }
    };
}
