/*
 * Holds extra per-user data that sits beside a UserProfile: a relation bit set, follow-list
 * visibility flags, like counts, distance, credit and wallet values. It carries this data between
 * Android components as a Parcelable. A Parcel stores no field names, so writeToParcel, the
 * protected Parcel constructor and readFromParcel must handle the fields in the same order and
 * with the same Parcel types. Small helpers turn int flags into booleans, format the distance and
 * test bits of relation.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UserExtend implements Parcelable {
    private UserStats stats;
    private boolean has_pwd;//是否有支付密码
    private int show_follow;//是否显示关注列表 0 不显示 1显示
    private int show_follower;//是否显示被关注列表 0 不显示 1显示
    private int likes_count;
    private int new_likes_count;
    /**
     * Bit set tested through the RELATION_ constants; several bits can be set at once, and no
     * method here tests the lowest bit (value 1).
     */
    private int relation;
    private UserProfile profile;

    private String distance;//距离
    private int credit;//信用分
    private String display_name;//显示用户名

    private OnlineStatus online_status;
    private int diamond;//个人钻石余额
    private int has_recharge;//是否充值过
    /**
     * Boxed so it can be null; writeValue and readValue keep a null balance distinct from 0.0.
     */
    private Float balance;//个人余额

    // relation 位标记
    private static final int RELATION_I_BLOCKED = 1<<3;
    /**
     * RELATION_I_LICKED is bit value 2, RELATION_LICK_ME is 4 and RELATION_I_BLOCKED above is 8;
     * each check ORs its flag into relation and compares, which is true only when that bit is
     * already set.
     */
    private static final int RELATION_I_LICKED = 1<<1;
    private static final int RELATION_LICK_ME = 1<<2;

    public Float getBalance() {
        return balance;
    }

    public int getCredit() {
        return credit;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Treats distance as whole meters. "2500" is above 1000, so it returns 2500 / 1000 = 2 as
     * "2KM", with the remainder dropped; "1000" is not above 1000 and gives "1000M". A null or
     * empty distance comes back unchanged, and a string that is not an integer makes
     * Integer.valueOf throw NumberFormatException.
     */
    public String getDistanceForm(){
        if(!TextUtils.isEmpty(distance)){
            Integer dis = Integer.valueOf(distance);
            if(dis > 1000){
                return dis / 1000 + "KM";
            }else{
                return distance + "M";
            }
        }
        return distance;
    }

    public int getFollow() {
        // -1 marks a missing profile; otherwise the profile's own follow value is passed through.
        return profile == null ? -1 : profile.getFollow();
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getNew_likes_count() {
        return new_likes_count;
    }

    public OnlineStatus getOnline_status() {
        return online_status;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public int getRelation() {
        return relation;
    }

    public UserStats getStats() {
        return stats;
    }

    public boolean hasRecharge() {
        // Only the value 1 counts; 0 or any other number reads as false.
        return has_recharge == 1;
    }

    public boolean isHas_pwd() {
        return has_pwd;
    }

    public boolean isRelationILiked() {
        // Relation 6 (bits 2 and 4) gives 6 | 2 = 6, so true; relation 4 gives 4 | 2 = 6, which
        // differs from 4, so false.
        return (relation | RELATION_I_LICKED) == relation;
    }

    public boolean isShow_follow() {
        return show_follow == 1;
    }

    public boolean isShow_follower() {
        return show_follower == 1;
    }

    /**
     * Refills this existing instance with the same read order as the protected constructor; a
     * field added to writeToParcel must be added here and there at the same position.
     */
    public void readFromParcel(Parcel source) {
        stats = source.readParcelable(UserStats.class.getClassLoader());
        has_pwd = source.readByte() != 0;
        show_follow = source.readInt();
        show_follower = source.readInt();
        likes_count = source.readInt();
        new_likes_count = source.readInt();
        relation = source.readInt();
        profile = source.readParcelable(UserProfile.class.getClassLoader());
        distance = source.readString();
        credit = source.readInt();
        display_name = source.readString();
        online_status = source.readParcelable(OnlineStatus.class.getClassLoader());
        diamond = source.readInt();
        has_recharge = source.readInt();
        balance = (Float) source.readValue(Float.class.getClassLoader());
    }

    public boolean relationIBlocked() {
        return (relation | RELATION_I_BLOCKED) == relation;
    }

    public boolean relationLikeMe() {
        return (relation | RELATION_LICK_ME) == relation;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHas_pwd(boolean has_pwd) {
        this.has_pwd = has_pwd;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setNew_likes_count(int new_likes_count) {
        this.new_likes_count = new_likes_count;
    }

    public void setOnline_status(OnlineStatus online_status) {
        this.online_status = online_status;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }

    public void setRelationILiked() {
        // Sets only the liked bit and keeps the others, so calling it twice leaves relation
        // unchanged.
        relation = (relation | RELATION_I_LICKED);
    }

    public void setStats(UserStats stats) {
        this.stats = stats;
    }

    public UserExtend() {
    }

    /**
     * Reached through CREATOR; reads each field in exactly the order writeToParcel wrote it, since
     * a mismatch would shift every later read onto the wrong bytes.
     */
    protected UserExtend(Parcel in) {
        this.stats = in.readParcelable(UserStats.class.getClassLoader());
        this.has_pwd = in.readByte() != 0;
        this.show_follow = in.readInt();
        this.show_follower = in.readInt();
        this.likes_count = in.readInt();
        this.new_likes_count = in.readInt();
        this.relation = in.readInt();
        this.profile = in.readParcelable(UserProfile.class.getClassLoader());
        this.distance = in.readString();
        this.credit = in.readInt();
        this.display_name = in.readString();
        this.online_status = in.readParcelable(OnlineStatus.class.getClassLoader());
        this.diamond = in.readInt();
        this.has_recharge = in.readInt();
        this.balance = (Float) in.readValue(Float.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.stats, flags);
        // The boolean is stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.has_pwd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.show_follow);
        dest.writeInt(this.show_follower);
        dest.writeInt(this.likes_count);
        dest.writeInt(this.new_likes_count);
        dest.writeInt(this.relation);
        dest.writeParcelable(this.profile, flags);
        dest.writeString(this.distance);
        dest.writeInt(this.credit);
        dest.writeString(this.display_name);
        dest.writeParcelable(this.online_status, flags);
        dest.writeInt(this.diamond);
        dest.writeInt(this.has_recharge);
        dest.writeValue(this.balance);
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<UserExtend> CREATOR = new Parcelable.Creator<UserExtend>() {
        @Override
        public UserExtend createFromParcel(Parcel source) {
            return new UserExtend(source);
        }

        @Override
        public UserExtend[] newArray(int size) {
            return new UserExtend[size];
        }
    };
}
