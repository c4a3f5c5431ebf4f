package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chat message as the local store keeps it (greenDAO entity, SnapDao). id is the server's
 * message id; chatbox_id is the conversation key it belongs to. A JSON message (type 6) carries
 * its payload in json_content.
 */
public class Snap implements Parcelable {
    private long id;
    private long chatbox_id;
    private long from_uid;
    private int type;
    private String content;
    private String json_content;
    private long create_time;

    /** Not stored: the user a header row (type -100) shows. */
    private transient User oppizeUser;
    /** Not stored: a message sent from here before the server took it. */
    private transient long container_id;
    /** Not stored: 0 sent, 1 sending, 2 failed. */
    private transient int send_status;

    public Snap() {
    }

    public Snap(long id, long chatbox_id, long from_uid, int type, String content, String json_content,
            long create_time) {
        this.id = id;
        this.chatbox_id = chatbox_id;
        this.from_uid = from_uid;
        this.type = type;
        this.content = content;
        this.json_content = json_content;
        this.create_time = create_time;
    }

    protected Snap(Parcel in) {
        id = in.readLong();
        chatbox_id = in.readLong();
        from_uid = in.readLong();
        type = in.readInt();
        content = in.readString();
        json_content = in.readString();
        create_time = in.readLong();
    }

    public static final Creator<Snap> CREATOR = new Creator<Snap>() {
        @Override
        public Snap createFromParcel(Parcel in) {
            return new Snap(in);
        }

        @Override
        public Snap[] newArray(int size) {
            return new Snap[size];
        }
    };

    /** 0 for a message the server has not numbered yet. */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChatbox_id() {
        return chatbox_id;
    }

    public void setChatbox_id(long chatbox_id) {
        this.chatbox_id = chatbox_id;
    }

    public long getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(long from_uid) {
        this.from_uid = from_uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJson_content() {
        return json_content;
    }

    public void setJson_content(String json_content) {
        this.json_content = json_content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public User getOppizeUser() {
        return oppizeUser;
    }

    public void setOppizeUser(User oppizeUser) {
        this.oppizeUser = oppizeUser;
    }

    public long getContainer_id() {
        return container_id;
    }

    public void setContainer_id(long container_id) {
        this.container_id = container_id;
    }

    public int getSend_status() {
        return send_status;
    }

    public void setSend_status(int send_status) {
        this.send_status = send_status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(chatbox_id);
        dest.writeLong(from_uid);
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeString(json_content);
        dest.writeLong(create_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
