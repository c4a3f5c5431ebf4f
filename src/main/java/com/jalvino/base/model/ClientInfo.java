package com.jalvino.base.model;

import com.google.gson.Gson;

/** What the client tells the server about this device when it logs in. */
public class ClientInfo {
    public String device_id;

    public ClientInfo(String deviceId) {
        this.device_id = deviceId;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
