package com.jalvino.app.socket

import com.auvchat.proto.club9.Club9Call
import com.google.gson.JsonObject
import com.jalvino.app.socket.rsp.SocketRsp
import io.reactivex.Observable

/**
 * The socket requests of calls, the random match and gifts. A call operation (opt: 0 call, 2 and
 * 7 refuse, 3 answer, 4 confirm the answer, 5 cancel, 8 hang up, 9 status, 10 heartbeat) is
 * answered with a Club9Call.ChatCallRsp.
 */
object CallApi {

    fun chatCallRequest(
        callId: Long, chatId: Long, media: Int, opt: Int, subscriberId: Long = 0, sourceType: Int = 0,
        sourceId: Long = 0, quality: Int = 0, rejectReason: Int = 0, duration: Int = 0
    ): Observable<SocketRsp> {
        val req = Club9Call.ChatCallReq.newBuilder().setId(callId).setChatId(chatId).setMedia(media).setOpt(opt)
            .setSubscriberId(subscriberId).setSourceType(sourceType).setSourceId(sourceId).setQuality(quality)
            .setRejectReason(rejectReason).setDuration(duration).build()
        return SocketClient.getInstance().request("chat.call", req.toByteArray())
    }

    /** The gift catalogue: {"types": [GiftType]}. */
    fun giftList(): Observable<SocketRsp> = SocketClient.getInstance().request("gift.list", JsonObject())

    fun sendGift(callId: Long, giftId: Long, quantity: Int, toUid: Long, begId: Long): Observable<SocketRsp> {
        val body = JsonObject().apply {
            addProperty("call_id", callId)
            addProperty("gift_id", giftId)
            addProperty("quantity", quantity)
            addProperty("to_uid", toUid)
            addProperty("beg_id", begId)
        }
        return SocketClient.getInstance().request("gift.send", body)
    }

    /** Joins the match queue; a match comes as a ChatCallMatchPSH push. */
    fun requestMatch(): Observable<SocketRsp> = SocketClient.getInstance().request("match.request", JsonObject())

    fun cancelMatch(): Observable<SocketRsp> = SocketClient.getInstance().request("match.cancel", JsonObject())
}
