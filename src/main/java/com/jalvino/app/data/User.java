/*
 * Holds a user's profile. Top-level fields come from the constructors, a CommonUser source or a
 * Parcel, and an optional UserExtend whose profile supplies most derived values such as chat
 * price, VIP state, follow state, gifts and media. Getters that read the profile fall back to 0,
 * false, an empty string or null when extend or its profile is missing. parseExtendData copies
 * some profile values into the top-level fields. Instances are passed as Parcels, so writeToParcel
 * and both Parcel readers must keep one field order, and equality and hashing depend on uid alone.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jalvino.base.BaseApplication;
import com.jalvino.greendb.R;
import com.jalvino.http.model.CommonUser;

import app.ui.helpers.ViewUtils;
import utils.ConstellationUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class User extends DBDataModel implements Parcelable {
    private long uid;
    private String nick_name;
    private String avatar_url;
    private long avatar_id;
    private int status;
    private String ucode;
    private int age;
    private String birthday;
    private int gender;
    private String constellation;
    private long topic_count;//发布的主题数
    private long circle_count;//发布的迷圈数
    private long follow_count;//关注的人数
    private long follower_count;//粉丝的数量
    private String mobile;
    private int relation;//用户关系
    private String cover_url;//封面url
    private String signature;//用户签名
    private String area;//地区
    private String display_name;
    private boolean show_follow;
    private boolean show_follower;
    private int header_type;
    private boolean has_pwd;//是否设置了密码
    /**
     * Starts as "" rather than null. parseExtendData replaces it with the profile's value, and the
     * Parcel round trip keeps it.
     */
    private String age_section = "";
    private UserExtend extend;
    private int follow;//是否关注用户
    /**
     * isBuddyBlocked treats any nonzero value as blocked. blockManualy and setBlack write it, and
     * parseExtendData overwrites it from the profile.
     */
    private int black;//是否拉黑了用户:1-拉黑，0-没拉黑

    /**
     * Android rebuilds instances through the protected User(Parcel) constructor, so a new field
     * must be added there as well as in writeToParcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Leaves uid at 0, so equals treats every instance built this way as equal to the others, and
     * to any user whose uid is 0.
     */
    public User(int headType, String displayName) {
        this.header_type = headType;
        this.nick_name = displayName;
    }

    /**
     * Changes only the local black field. A later parseExtendData replaces it with the profile's
     * value.
     */
    public void blockManualy(boolean block) {
        if (block) {
            black = 1;
        } else {
            black = 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares uid only, so two objects with different names but the same uid are equal. hashCode
     * is based on the same value, which keeps hash-based collections consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof User) {
            if (o == this) {
                return true;
            } else {
                User user = (User) o;
                return this.uid == user.uid;
            }
        }
        return false;
    }

    /**
     * Falls back in order: the age field if positive, then the profile's age when a profile exists
     * (even if that age is 0), then a year difference computed from birthday.
     */
    public int getAge() {
        // 优先使用age字段
        if (age > 0) {
            return age;
        }
        if (extend != null && extend.getProfile() != null) {
            return extend.getProfile().getAge();
        }
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }
        // Only the year is compared, so month and day are ignored. With a current year Y and a
        // birthday starting with four digits B, the result is Y − B, clamped to 0 if the birthday
        // lies in the future.
        DateFormat formatter = new SimpleDateFormat("yyyy");
        try {
            String birthdays = birthday;
            Date curDate = new Date();
            curDate.setTime(System.currentTimeMillis());
            String str = formatter.format(curDate);
            // A birthday of exactly four characters gives 0. A longer birthday whose first four
            // characters are not digits throws NumberFormatException, which is caught so 0 is
            // returned.
            if (birthdays != null && birthdays.length() > 4) {
                int age = Integer.parseInt(str) - Integer.parseInt(birthdays.substring(0, 4));
                if (age < 0) {
                    age = 0;
                }
                return age;
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getArea() {
        return area;
    }

    public long getAvatar_id() {
        return avatar_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    /**
     * Returns whatever the extend holds, and 0 only when there is no extend.
     */
    public Float getBalance() {
        Float balance = 0f;
        if (extend != null) {
            balance = extend.getBalance();
        }
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getChatPrice() {
        int price = 0;
        if (extend != null && extend.getProfile() != null) {
            price = extend.getProfile().getChat_price();
        }
        return price;
    }

    public long getCircle_count() {
        return circle_count;
    }

    /**
     * Computes the value once from birthday and stores it in constellation, so later calls return
     * the cached value even if birthday changes. An empty constellation and an empty birthday
     * return the stored value unchanged.
     */
    public String getConstellation() {
        if (TextUtils.isEmpty(constellation)) {
            if (!TextUtils.isEmpty(birthday)) {
                constellation = ConstellationUtils.getConstellation(birthday);
            }
        }
        return constellation;
    }

    public UserCountry getCountry() {
        if (extend != null && extend.getProfile() != null) {
            return extend.getProfile().getCountry_region();
        }
        return null;
    }

    public String getCover_url() {
        return cover_url;
    }

    /**
     * Gender 1 maps to the male string, 2 to the female string, and any other value, including 0
     * (see isGenderUnknown), to "". getGenderStr gives the same mapping.
     */
    public String getDisplayGender() {
        String genderStr = "";
        if (this.gender == 1) {
            genderStr = BaseApplication.a().getString(R.string.namiu_string_male);
        } else if (this.gender == 2) {
            genderStr = BaseApplication.a().getString(R.string.namiu_string_female);
        }
        return genderStr;
    }

    /**
     * An empty display_name, whether null or "", falls back to nick_name.
     */
    public String getDisplayNameOrNickName() {
        return TextUtils.isEmpty(display_name) ? nick_name : display_name;
    }


    public String getDisplay_name() {
        return display_name;
    }

    public UserExtend getExtend() {
        return extend;
    }

    /**
     * Reads the profile's followed_count on every call, while follower_count is a copy taken by
     * parseExtendData and can fall out of date.
     */
    public int getFolloedCount() {
        int followedCount = 0;
        if (extend != null && extend.getProfile() != null) {
            followedCount = extend.getProfile().getFollowed_count();
        }
        return followedCount;
    }

    public int getFollow() {
        return follow;
    }

    public long getFollow_count() {
        return follow_count;
    }

    public long getFollower_count() {
        return follower_count;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderStr() {
        String genderStr = "";
        switch (gender) {
        case 1:
            genderStr = BaseApplication.a().getString(R.string.namiu_string_male);
            break;
        case 2:
            genderStr = BaseApplication.a().getString(R.string.namiu_string_female);
            break;
        default:
            break;
        }
        return genderStr;
    }

    public List<UserGift> getGifts() {
        if (extend != null && extend.getProfile() != null) {
            return extend.getProfile().getGifts();
        }
        return null;
    }

    public int getHeader_type() {
        return header_type;
    }

    public int getHeight() {
        int height = 0;
        if (extend != null && extend.getProfile() != null) {
            height = extend.getProfile().getHeight();
        }
        return height;
    }

    public long getHotValue() {
        long hot = 0;
        if (extend != null && extend.getProfile() != null) {
            hot = extend.getProfile().getHot_value();
        }
        return hot;
    }

    public int getLevelNum() {
        int levelNum = 0;
        if (extend != null && extend.getProfile() != null) {
            levelNum = extend.getProfile().getLevel_num();
        }
        return levelNum;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    /**
     * Null when there is no extend. The profile is not consulted.
     */
    public OnlineStatus getOnlineStatus() {
        return extend != null ? extend.getOnline_status() : null;
    }

    public String getRealNick_name() {
        return nick_name;
    }

    public String getRegionCode() {
        String regionCode = "";
        if (extend != null && extend.getProfile() != null) {
            regionCode = extend.getProfile().getRegion_code();
        }
        return regionCode;
    }

    public int getRelation() {
        return relation;
    }

    /**
     * Cuts after five characters and appends "..."; for example "abcdefg" becomes "abcde...". A
     * name of five characters or fewer, or null, is returned unchanged.
     */
    public String getShortNick_name() {
        String name = getDisplayNameOrNickName();
        if (name != null && name.length() > 5) {
            name = name.substring(0, 5) + "...";
        }
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public double getStar() {
        double star = 0.0;
        if (extend != null && extend.getProfile() != null) {
            star = extend.getProfile().getRating_score();
        }
        return star;
    }

    public int getStatus() {
        return status;
    }

    public long getTopic_count() {
        return topic_count;
    }

    public String getUcode() {
        return ucode;
    }

    public int getUcodeInt() {
        return ViewUtils.stringToInt(ucode);
    }

    public long getUid() {
        return uid;
    }

    public List<UserMedia> getUserMedias() {
        if (extend != null && extend.getProfile() != null) {
            return extend.getProfile().getPic_videos();
        }
        return null;
    }

    /**
     * Gives the expiry whenever is_vip is 1, even if that time has passed. isVip additionally
     * checks the expiry against the current time.
     */
    public Long getVipExpireTime() {
        if (extend != null
                && extend.getProfile() != null
                && extend.getProfile().getIs_vip() == 1) {
            return extend.getProfile().getVip_expire_time();
        }
        return 0L;
    }

    public VoiceInfo getVoice() {
        if (extend != null && extend.getProfile() != null) {
            return extend.getProfile().getVoice();
        }
        return null;
    }

    public int getWeight() {
        int weight = 0;
        if (extend != null && extend.getProfile() != null) {
            weight = extend.getProfile().getWeight();
        }
        return weight;
    }

    /**
     * Hashes uid, matching equals.
     */
    @Override
    public int hashCode() {
        return Long.valueOf(uid).hashCode();
    }

    public boolean isAudited() {
        return extend != null
                && extend.getProfile() != null
                && extend.getProfile().getAvatar_audit_status() == 1;
    }

    /**
     * Reads the local black field, not the profile.
     */
    public boolean isBuddyBlocked() {
        return black != 0;
    }

    public boolean isBuddyOfMe() {
        return isFollowed();
    }

    /**
     * Counts profile follow values 1 and 3 as followed, and every other value as not followed.
     * Without a profile the result is false, whatever the local follow field holds.
     */
    public boolean isFollowed() {
        if (extend != null && extend.getProfile() != null) {
            return extend.getProfile().getFollow() == 1 || extend.getProfile().getFollow() == 3;
        }
        return false;
    }

    public boolean isGenderUnknown() {
        return this.gender == 0;
    }

    public boolean isGod() {
        if (extend != null && extend.getProfile() != null) {
            return extend.getProfile().isGod();
        }
        return false;
    }

    public boolean isHas_pwd() {
        return has_pwd;
    }

    public boolean isMale() {
        return this.gender == 1;
    }

    public boolean isNoDisturb() {
        return extend != null && extend.getProfile() != null && extend.getProfile().getNo_disturb() == 1;
    }

    public boolean isSelf() {
        return uid == BaseApplication.a().f();
    }

    /**
     * True only when is_vip is 1 and the expiry in milliseconds is at or after
     * System.currentTimeMillis(), so the result can change over time for the same object.
     */
    public boolean isVip() {
        return extend != null
                && extend.getProfile() != null
                && extend.getProfile().getIs_vip() == 1
                && extend.getProfile().getVip_expire_time() >= System.currentTimeMillis();
    }

    /**
     * Stores extend2 even when it is null, which clears the extend that the profile getters read.
     * Top-level fields are copied only when extend2 and its profile exist.
     */
    public void parseExtendData(UserExtend extend2) {
        this.extend = extend2;
        if (extend2 != null) {
            this.has_pwd = extend2.isHas_pwd();
            this.relation = extend2.getRelation();
            if (extend2.getProfile() != null) {
                follow_count = extend2.getProfile().getFollow_count();
                // The profile's followed_count feeds follower_count, while its follow_count feeds
                // follow_count.
                follower_count = extend2.getProfile().getFollowed_count();
                follow = extend2.getProfile().getFollow();
                black = extend2.getProfile().getBlack();
                // Profile area and age fill in only missing values (an empty area, or age ≤ 0), so
                // values already set on this object win.
                if (TextUtils.isEmpty(area)) {
                    area = extend2.getProfile().getArea();
                }
                if (age <= 0) {
                    age = extend2.getProfile().getAge();
                }
                // Unlike area and age, always overwritten from the profile.
                age_section = extend2.getProfile().getAge_section();
            }
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes; a mismatch shifts every later field.
     * Mirrors the protected Parcel constructor, so both must change together.
     */
    public void readFromParcel(Parcel in) {
        uid = in.readLong();
        nick_name = in.readString();
        avatar_url = in.readString();
        avatar_id = in.readLong();
        status = in.readInt();
        ucode = in.readString();
        birthday = in.readString();
        gender = in.readInt();
        constellation = in.readString();
        topic_count = in.readLong();
        circle_count = in.readLong();
        follow_count = in.readLong();
        follower_count = in.readLong();
        mobile = in.readString();
        relation = in.readInt();
        cover_url = in.readString();
        signature = in.readString();
        area = in.readString();
        display_name = in.readString();
        // Booleans are stored as bytes, 1 for true and 0 for false, to match writeToParcel.
        show_follow = in.readByte() != 0;
        show_follower = in.readByte() != 0;
        header_type = in.readInt();
        has_pwd = in.readByte() != 0;
        // The UserExtend class loader is passed so the nested Parcelable can be created.
        extend = in.readParcelable(UserExtend.class.getClassLoader());
        follow = in.readInt();
        black = in.readInt();
        age = in.readInt();
        age_section = in.readString();
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar_id(long avatar_id) {
        this.avatar_id = avatar_id;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public void setCircle_count(long circle_count) {
        this.circle_count = circle_count;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setExtend(UserExtend extend) {
        this.extend = extend;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setFollow_count(long follow_count) {
        this.follow_count = follow_count;
    }

    /**
     * Writes only to the profile, which isFollowed reads. The local follow field that getFollow
     * returns is left alone. Without a profile the call does nothing.
     */
    public void setFollowed(int relationType) {
        if (extend != null && extend.getProfile() != null) {
            extend.getProfile().setFollow(relationType);
        }
    }

    public void setFollower_count(long follower_count) {
        this.follower_count = follower_count;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHas_pwd(boolean has_pwd) {
        this.has_pwd = has_pwd;
    }

    public void setHeader_type(int header_type) {
        this.header_type = header_type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * Without a profile the call does nothing, so isNoDisturb stays false.
     */
    public void setNoDisturb(int mute) {
        if (extend != null && extend.getProfile() != null) {
            extend.getProfile().setNo_disturb(mute);
        }
    }

    /**
     * A null status is ignored, so the stored one is kept. Without an extend the call does
     * nothing.
     */
    public void setOnlineStatus(OnlineStatus onlineStatus) {
        if (onlineStatus == null) {
            return;
        }
        if (extend != null) {
            extend.setOnline_status(onlineStatus);
        }
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopic_count(long topic_count) {
        this.topic_count = topic_count;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserMedias(List<UserMedia> list) {
        if (extend != null && extend.getProfile() != null) {
            extend.getProfile().setPic_videos(list);
        }
    }

    /**
     * Produces "uid:nick_name:avatar_url:" with a trailing colon. A null name or URL appears as
     * the text "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(uid).append(":");
        builder.append(nick_name).append(":");
        builder.append(avatar_url).append(":");
        return builder.toString();
    }

    /**
     * Sets display_name only when touid equals this uid, and returns whether it did so that
     * callers can tell whether this user was the target.
     */
    public boolean updateDisplayNameChange(long touid, String nickname) {
        boolean isUpdateOthers = false;
        if (uid == touid) {
            this.display_name = nickname;
            isUpdateOthers = true;
        }
        return isUpdateOthers;
    }

    /**
     * The order here defines the Parcel layout read by readFromParcel and User(Parcel). Some
     * fields, such as ucode and birthday, are written in a different order from their
     * declarations.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nick_name);
        dest.writeString(avatar_url);
        dest.writeLong(avatar_id);
        dest.writeInt(status);
        dest.writeString(ucode);
        dest.writeString(birthday);
        dest.writeInt(gender);
        dest.writeString(constellation);
        dest.writeLong(topic_count);
        dest.writeLong(circle_count);
        dest.writeLong(follow_count);
        dest.writeLong(follower_count);
        dest.writeString(mobile);
        dest.writeInt(relation);
        dest.writeString(cover_url);
        dest.writeString(signature);
        dest.writeString(area);
        dest.writeString(display_name);
        // Booleans become one byte each, since they are written with writeByte.
        dest.writeByte((byte) (show_follow ? 1 : 0));
        dest.writeByte((byte) (show_follower ? 1 : 0));
        dest.writeInt(header_type);
        dest.writeByte((byte) (has_pwd ? 1 : 0));
        // flags are passed through to the nested extend.
        dest.writeParcelable(extend, flags);
        dest.writeInt(follow);
        dest.writeInt(black);
        dest.writeInt(age);
        dest.writeString(age_section);
    }

    /**
     * 不带参数的构造
     */
    public User() {
    }

    /**
     * Copies the common fields from the source. The extend is parsed only when its JSON is
     * non-empty, so follow, black and the profile-based values stay at their defaults otherwise.
     */
    public User(CommonUser source) {
        this.uid = source.getUid();
        this.nick_name = source.getNick_name();
        this.avatar_url = source.getAvatar_url();
        this.avatar_id = source.getAvatar_id();
        this.status = source.getStatus();
        // Concatenating with "" turns the source value into a String for the ucode field.
        this.ucode = source.getUcode() + "";
        this.status = source.getStatus();
        this.gender = source.getGender();
        this.birthday = source.getBirthday();
        this.mobile = source.getMobile();
        this.cover_url = source.getCover_url();
        this.signature = source.getSignature();
        this.constellation = source.getConstellation();
        if (!TextUtils.isEmpty(source.getExtendJson())) {
            parseExtendData(source.getExtend(UserExtend.class));
        }
        // Runs after parseExtendData, so the source's area replaces any area the profile filled
        // in, even when the source's area is null.
        this.area = source.getArea();
    }

    /**
     * Leaves age, extend, follow, black, header_type and the boolean flags at their defaults.
     * Profile-based getters return their fallbacks until setExtend or parseExtendData supplies an
     * extend.
     */
    public User(long uid, String nick_name, String avatar_url, long avatar_id, int status,
            String ucode, String birthday, int gender, String constellation, long topic_count,
            long circle_count, long follow_count, long follower_count, String mobile, int relation,
            String cover_url, String signature, String area, String display_name) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.avatar_url = avatar_url;
        this.avatar_id = avatar_id;
        this.status = status;
        this.ucode = ucode;
        this.birthday = birthday;
        this.gender = gender;
        this.constellation = constellation;
        this.topic_count = topic_count;
        this.circle_count = circle_count;
        this.follow_count = follow_count;
        this.follower_count = follower_count;
        this.mobile = mobile;
        this.relation = relation;
        this.cover_url = cover_url;
        this.signature = signature;
        this.area = area;
        this.display_name = display_name;
    }

    /**
     * Used by CREATOR. It reads the same order as readFromParcel and writeToParcel.
     */
    protected User(Parcel in) {
        uid = in.readLong();
        nick_name = in.readString();
        avatar_url = in.readString();
        avatar_id = in.readLong();
        status = in.readInt();
        ucode = in.readString();
        birthday = in.readString();
        gender = in.readInt();
        constellation = in.readString();
        topic_count = in.readLong();
        circle_count = in.readLong();
        follow_count = in.readLong();
        follower_count = in.readLong();
        mobile = in.readString();
        relation = in.readInt();
        cover_url = in.readString();
        signature = in.readString();
        area = in.readString();
        display_name = in.readString();
        show_follow = in.readByte() != 0;
        show_follower = in.readByte() != 0;
        header_type = in.readInt();
        has_pwd = in.readByte() != 0;
        extend = in.readParcelable(UserExtend.class.getClassLoader());
        follow = in.readInt();
        black = in.readInt();
        age = in.readInt();
        age_section = in.readString();
    }

    /**
     * Each relation constant is a distinct bit (1, 2, 4, 8, 16), so several can be combined with
     * OR into one int and tested with AND.
     */
    private static final int RELATION_SELF = 1;
    public static final int RELATION_BUDDY_ME = 1 << 1;
    private static final int RELATION_BUDDY_OP = 1 << 2;
    private static final int RELATION_BLOCKED = 1 << 3;
    private static final int RELATION_STAR = 1 << 4;
}
