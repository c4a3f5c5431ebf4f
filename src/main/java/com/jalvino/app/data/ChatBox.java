package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvino.base.BaseApplication;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

import util.ChatCallFormatter;

/**
 * One conversation as the local store keeps it (greenDAO entity, ChatBoxDao). A one-to-one chat
 * (type 0) is keyed by the other user's uid, so the same key opens it from the list and from a
 * profile. weight -1 is a conversation the user removed. The list's own rows (system notices 5,
 * help 100, reward 102) are never stored.
 */
public class ChatBox implements Parcelable {
    private long id;
    private int type;
    private int weight;
    private long update_time;
    private int unread_count;
    private String additional_info;
    /** Both members, stored as JSON (UsersConverter). */
    private List<User> users;
    /** The newest message, stored as JSON (SnapConverter). */
    private Snap last_snap;

    public ChatBox() {
    }

    public ChatBox(long id, int type, int weight, long update_time, int unread_count, String additional_info,
            List<User> users, Snap last_snap) {
        this.id = id;
        this.type = type;
        this.weight = weight;
        this.update_time = update_time;
        this.unread_count = unread_count;
        this.additional_info = additional_info;
        this.users = users;
        this.last_snap = last_snap;
    }

    protected ChatBox(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        weight = in.readInt();
        update_time = in.readLong();
        unread_count = in.readInt();
        additional_info = in.readString();
        users = in.createTypedArrayList(User.CREATOR);
        last_snap = in.readParcelable(Snap.class.getClassLoader());
    }

    public static final Creator<ChatBox> CREATOR = new Creator<ChatBox>() {
        @Override
        public ChatBox createFromParcel(Parcel in) {
            return new ChatBox(in);
        }

        @Override
        public ChatBox[] newArray(int size) {
            return new ChatBox[size];
        }
    };

    /** The member who is not uid; null when the box has no other member. */
    public User getSingleUser(long uid) {
        if (users != null) {
            for (User user : users) {
                if (user != null && user.getUid() != uid) {
                    return user;
                }
            }
        }
        return null;
    }

    /** Puts the newest message's preview text into additional_info, which the list shows. */
    public void setLastInfoData() {
        if (last_snap == null) {
            return;
        }
        int category = 0;
        if (last_snap.getType() == 6) {
            ChatJsonMessage message = ChatCallFormatter.fromJson(last_snap.getJson_content(), ChatJsonMessage.class);
            if (message != null) {
                category = message.getCategory();
            }
        }
        additional_info = new SysNotifyLatestInfo(last_snap.getContent(), unread_count, last_snap.getCreate_time(),
                last_snap.getType(), category).getShowTitle();
    }

    /** A conversation is listed when it has someone to talk to. */
    public boolean showChatBox() {
        return getSingleUser(BaseApplication.a().f()) != null;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public Snap getLast_snap() {
        return last_snap;
    }

    public void setLast_snap(Snap last_snap) {
        this.last_snap = last_snap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeInt(weight);
        dest.writeLong(update_time);
        dest.writeInt(unread_count);
        dest.writeString(additional_info);
        dest.writeTypedList(users);
        dest.writeParcelable(last_snap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The USERS column: the members as JSON. */
    public static class UsersConverter implements PropertyConverter<List<User>, String> {
        @Override
        public List<User> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            return new Gson().fromJson(databaseValue, new TypeToken<List<User>>() {}.getType());
        }

        @Override
        public String convertToDatabaseValue(List<User> entityProperty) {
            return entityProperty == null ? null : ChatCallFormatter.toJson(entityProperty);
        }
    }

    /** The LAST_SNAP column: the newest message as JSON. */
    public static class SnapConverter implements PropertyConverter<Snap, String> {
        @Override
        public Snap convertToEntityProperty(String databaseValue) {
            return databaseValue == null ? null : ChatCallFormatter.fromJson(databaseValue, Snap.class);
        }

        @Override
        public String convertToDatabaseValue(Snap entityProperty) {
            return entityProperty == null ? null : ChatCallFormatter.toJson(entityProperty);
        }
    }
}
