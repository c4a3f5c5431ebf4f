/*
 * Carries a user's public profile: identity, age and gender, follow and block flags, location and
 * country data, chat price, VIP state, body figures, level, received gifts and a picture and video
 * list. It moves between Android components as a Parcelable, and UserExtend embeds it as its
 * profile. Serialization is positional: the protected constructor, readFromParcel and
 * writeToParcel handle every field in the same order. Nested objects go through writeParcelable,
 * gifts as a typed list and pic_videos as a generic list, so any field change must be made in all
 * three.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserProfile implements Parcelable {
    private long uid;
    private int age;
    private int gender; //性别 1男 2女
    /**
     * UserExtend.getFollow passes this value through when a profile is attached.
     */
    private int follow; //是否关注
    /**
     * These counts are ints, while UserStats keeps its own follow counts as longs; nothing here
     * keeps the two in step.
     */
    private int follow_count; //关注人数
    private int followed_count; //被关注人数
    private int black; //是否拉黑
    private int black_me;
    private String location; //位置
    private String brithday;

    private String age_section;

    /**
     * Like country_region below, this nested object is written with writeParcelable and may be
     * null.
     */
    private VoiceInfo voice;

    private String area;
    private String province;//国家还是地区看国家ID
    private int chat_price;//聊天价格
    private long chat_price_update_time;//更新时间
    /**
     * Sent through writeDouble and readDouble, so fractional scores survive the round trip.
     */
    private double rating_score;//评分
    private int no_disturb;//勿扰模式 0,1
    private int country_region_id;//国家ID
    /**
     * writeParcelable also stores the class name, so this may be null; it is read back with
     * UserCountry's class loader.
     */
    private UserCountry country_region;//当前匹配到国家的名字
    private int is_vip;//是否是vip 0,1,2
    /**
     * Two setters exist, one taking int and one taking long, and both store into this field.
     */
    private long vip_expire_time;//vip过期时间 秒

    private int weight;
    private int height;
    private int bust;
    private int level_num;
    private int is_god;//是否是女神 1是
    private int hot_value;
    private int avatar_audit_status;//头像审核状态 0未审核 1通过 2拒绝
    /**
     * Written with writeTypedList and read with createTypedArrayList(UserGift.CREATOR), so
     * elements carry no class name and are rebuilt only as UserGift.
     */
    private List<UserGift> gifts;//收到的礼物列表
    private String region_code;//zh/en 语音 中英文
    /**
     * Written with writeList, which tags each element with its type, and read back with
     * UserMedia's class loader so the entries can be rebuilt.
     */
    private List<UserMedia> pic_videos;//多媒体

    /**
     * Reads each field in writeToParcel's order; reading one type out of place, such as an int
     * where a long was written, would shift all later fields.
     */
    protected UserProfile(Parcel in) {
        this.uid = in.readLong();
        this.age = in.readInt();
        this.gender = in.readInt();
        this.follow = in.readInt();
        this.follow_count = in.readInt();
        this.followed_count = in.readInt();
        this.black = in.readInt();
        this.black_me = in.readInt();
        this.location = in.readString();
        this.brithday = in.readString();
        this.age_section = in.readString();
        this.voice = in.readParcelable(VoiceInfo.class.getClassLoader());
        this.area = in.readString();
        this.province = in.readString();
        this.chat_price = in.readInt();
        this.chat_price_update_time = in.readLong();
        this.rating_score = in.readDouble();
        this.no_disturb = in.readInt();
        this.country_region_id = in.readInt();
        this.country_region = in.readParcelable(UserCountry.class.getClassLoader());
        this.is_vip = in.readInt();
        this.vip_expire_time = in.readLong();
        this.weight = in.readInt();
        this.height = in.readInt();
        this.bust = in.readInt();
        this.level_num = in.readInt();
        this.is_god = in.readInt();
        this.hot_value = in.readInt();
        this.avatar_audit_status = in.readInt();
        // Pairs with writeTypedList; a null list written there comes back here as null.
        this.gifts = in.createTypedArrayList(UserGift.CREATOR);
        this.region_code = in.readString();
        // A new list is created before readList fills it, so pic_videos is never null right after
        // reading, while gifts can be.
        pic_videos = new ArrayList<>();
        // readList appends into the given list; the class loader lets it find the UserMedia class
        // when rebuilding entries.
        in.readList(pic_videos, UserMedia.class.getClassLoader());
    }

    public int getAge() {
        return age;
    }

    public String getAge_section() {
        return age_section;
    }

    public String getArea() {
        return area;
    }

    public int getAvatar_audit_status() {
        return avatar_audit_status;
    }

    public int getBlack() {
        return black;
    }

    public int getBlack_me() {
        return black_me;
    }

    public String getBrithday() {
        return brithday;
    }

    public int getBust() {
        return bust;
    }

    public int getChat_price() {
        return chat_price;
    }

    public long getChat_price_update_time() {
        return chat_price_update_time;
    }

    public UserCountry getCountry_region() {
        return country_region;
    }

    public int getCountry_region_id() {
        return country_region_id;
    }

    public int getFollow() {
        return follow;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getFollowed_count() {
        return followed_count;
    }

    public int getGender() {
        return gender;
    }

    public List<UserGift> getGifts() {
        return gifts;
    }

    public int getHeight() {
        return height;
    }

    public int getHot_value() {
        return hot_value;
    }

    /**
     * 是否是女神
     */
    public int getIs_god() {
        // Returns the raw int; isGod gives the boolean, which is true only for 1.
        return is_god;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getLevel_num() {
        return level_num;
    }

    public String getLocation() {
        return location;
    }

    public int getNo_disturb() {
        return no_disturb;
    }

    public List<UserMedia> getPic_videos() {
        return pic_videos;
    }

    public String getProvince() {
        return province;
    }

    public double getRating_score() {
        return rating_score;
    }

    public String getRegion_code() {
        return region_code;
    }

    public long getUid() {
        return uid;
    }

    /**
     * vip过期时间 利用秒
     */
    public long getVip_expire_time() {
        return vip_expire_time;
    }

    public VoiceInfo getVoice() {
        return voice;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isGod() {
        return is_god == 1;
    }

    /**
     * Refills an existing instance in the same order as the protected constructor and
     * writeToParcel. It replaces gifts and pic_videos with newly read lists rather than merging
     * them.
     */
    public void readFromParcel(Parcel source) {
        uid = source.readLong();
        age = source.readInt();
        gender = source.readInt();
        follow = source.readInt();
        follow_count = source.readInt();
        followed_count = source.readInt();
        black = source.readInt();
        black_me = source.readInt();
        location = source.readString();
        brithday = source.readString();
        age_section = source.readString();
        voice = source.readParcelable(VoiceInfo.class.getClassLoader());
        area = source.readString();
        province = source.readString();
        chat_price = source.readInt();
        chat_price_update_time = source.readLong();
        rating_score = source.readDouble();
        no_disturb = source.readInt();
        country_region_id = source.readInt();
        country_region = source.readParcelable(UserCountry.class.getClassLoader());
        is_vip = source.readInt();
        vip_expire_time = source.readLong();
        weight = source.readInt();
        height = source.readInt();
        bust = source.readInt();
        level_num = source.readInt();
        is_god = source.readInt();
        hot_value = source.readInt();
        avatar_audit_status = source.readInt();
        gifts = source.createTypedArrayList(UserGift.CREATOR);
        region_code = source.readString();
        pic_videos = new ArrayList<>();
        source.readList(pic_videos, UserMedia.class.getClassLoader());
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAge_section(String age_section) {
        this.age_section = age_section;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar_audit_status(int avatar_audit_status) {
        this.avatar_audit_status = avatar_audit_status;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public void setBlack_me(int black_me) {
        this.black_me = black_me;
    }

    public void setBrithday(String brithday) {
        this.brithday = brithday;
    }

    public void setBust(int bust) {
        this.bust = bust;
    }

    public void setChat_price(int chat_price) {
        this.chat_price = chat_price;
    }

    public void setChat_price_update_time(long chat_price_update_time) {
        this.chat_price_update_time = chat_price_update_time;
    }

    public void setCountry_region(UserCountry country_region) {
        this.country_region = country_region;
    }

    public void setCountry_region_id(int country_region_id) {
        this.country_region_id = country_region_id;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public void setFollowed_count(int followed_count) {
        this.followed_count = followed_count;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGifts(List<UserGift> gifts) {
        this.gifts = gifts;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHot_value(int hot_value) {
        this.hot_value = hot_value;
    }

    public void setIs_god(int is_god) {
        this.is_god = is_god;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLevel_num(int level_num) {
        this.level_num = level_num;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNo_disturb(int no_disturb) {
        this.no_disturb = no_disturb;
    }

    public void setPic_videos(List<UserMedia> pic_videos) {
        this.pic_videos = pic_videos;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRating_score(double rating_score) {
        this.rating_score = rating_score;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * int overload; the argument widens to long, so an int argument lands here and a long one in
     * the overload further down, with the same result.
     */
    public void setVip_expire_time(int vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public void setVoice(VoiceInfo voice) {
        this.voice = voice;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Every reference field, including gifts and pic_videos, stays null until set.
     */
    public UserProfile() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for both readers, with uid first and pic_videos last.
        dest.writeLong(this.uid);
        dest.writeInt(this.age);
        dest.writeInt(this.gender);
        dest.writeInt(this.follow);
        dest.writeInt(this.follow_count);
        dest.writeInt(this.followed_count);
        dest.writeInt(this.black);
        dest.writeInt(this.black_me);
        dest.writeString(this.location);
        dest.writeString(this.brithday);
        dest.writeString(this.age_section);
        dest.writeParcelable(this.voice, flags);
        dest.writeString(this.area);
        dest.writeString(this.province);
        dest.writeInt(this.chat_price);
        dest.writeLong(this.chat_price_update_time);
        dest.writeDouble(this.rating_score);
        dest.writeInt(this.no_disturb);
        dest.writeInt(this.country_region_id);
        dest.writeParcelable(this.country_region, flags);
        dest.writeInt(this.is_vip);
        dest.writeLong(this.vip_expire_time);
        dest.writeInt(this.weight);
        dest.writeInt(this.height);
        dest.writeInt(this.bust);
        dest.writeInt(this.level_num);
        dest.writeInt(this.is_god);
        dest.writeInt(this.hot_value);
        dest.writeInt(this.avatar_audit_status);
        // A typed list stores elements without class names, so it must be read with
        // createTypedArrayList(UserGift.CREATOR), not readList.
        dest.writeTypedList(this.gifts);
        dest.writeString(this.region_code);
        // writeList stores each element's type so that readList can rebuild it.
        dest.writeList(this.pic_videos);
    }

    public void setVip_expire_time(long vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    /**
     * Used by Android to rebuild a UserProfile, for example when UserExtend reads its profile
     * through readParcelable.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
