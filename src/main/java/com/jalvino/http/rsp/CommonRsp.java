package com.jalvino.http.rsp;

/** The envelope of every HTTP answer: code 0 is success, msg says why not. */
public class CommonRsp<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
