package com.jalvino.app.socket.rsp

import com.google.gson.Gson
import com.google.protobuf.MessageLite
import com.jalvino.app.R
import com.jalvino.base.BaseApplication
import utils.ToastUtils

/**
 * The server's answer to a socket request: its code (0 for success), message and payload. The
 * payload is a protobuf message of com.auvchat.proto.club9, or JSON of the app's models.
 */
class SocketRsp(val code: Int, val msg: String, val body: ByteArray) {

    /** The payload read as type, or null when it can't be read as one. */
    fun <T> getRsp(type: Class<T>): T? = try {
        if (MessageLite::class.java.isAssignableFrom(type)) {
            @Suppress("UNCHECKED_CAST")
            type.getMethod("parseFrom", ByteArray::class.java).invoke(null, body) as T
        } else {
            Gson().fromJson(String(body, Charsets.UTF_8), type)
        }
    } catch (e: Exception) {
        null
    }

    /** Toasts the server's message for a failed request; true when it failed. */
    fun showCommonRspFailMsg(): Boolean {
        if (code == 0) return false
        ToastUtils.showText(msg.ifEmpty { BaseApplication.getContext().getString(R.string.namiu_string_network_error) })
        return true
    }
}
