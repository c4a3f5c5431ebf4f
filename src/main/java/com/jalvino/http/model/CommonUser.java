/*
 * Holds a user as Gson fills it from JSON by field name. Two fields are loosely typed: ucode may
 * arrive as a number or a string, and extend keeps raw JSON that callers read as text or parse
 * into a class of their choice.
 */
package com.jalvino.http.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** A user as the HTTP API sends it; extend carries the profile, stats and online state as JSON. */
public class CommonUser {
    private long uid;
    private String nick_name;
    private String avatar_url;
    private long avatar_id;
    private int status;
    private Object ucode;
    private int gender;
    private String birthday;
    private String mobile;
    private String cover_url;
    private String signature;
    private String constellation;
    private String area;
    private JsonElement extend;

    public long getUid() {
        return uid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public long getAvatar_id() {
        return avatar_id;
    }

    public int getStatus() {
        return status;
    }

    /** A number or a string, as the server sends it. */
    public Object getUcode() {
        // Gson reads a JSON number into an Object field as a Double, so 1001 arrives as 1001.0.
        // Whole values are turned back into the string "1001", while fractions and strings are
        // returned as received.
        return ucode instanceof Double && (Double) ucode == Math.rint((Double) ucode)
                ? String.valueOf(((Double) ucode).longValue()) : ucode;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getSignature() {
        return signature;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getArea() {
        return area;
    }

    public String getExtendJson() {
        // Returns null both when the field is absent and when it is JSON null; otherwise it
        // returns compact JSON text.
        return extend == null || extend.isJsonNull() ? null : extend.toString();
    }

    public <T> T getExtend(Class<T> type) {
        // Parses with a new Gson on each call, so every call builds a fresh object.
        return new Gson().fromJson(extend, type);
    }
}
