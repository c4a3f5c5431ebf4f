/* Part of the stand-in server (see StubServer): builds the socket's frames. */
package server;

import com.auvchat.proto.club9.Club9Object;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.nio.charset.StandardCharsets;

final class SocketServerFrames {
    private SocketServerFrames() {
    }

    /** A packet whose body is a protobuf message, or else the JSON of body. */
    static byte[] packet(int kind, long seq, String cmd, int code, String msg, Object body) {
        byte[] bytes = body == null ? new byte[0]
                : body instanceof MessageLite ? ((MessageLite) body).toByteArray()
                : StubServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        return Club9Object.Packet.newBuilder().setKind(kind).setSeq(seq).setCmd(cmd).setCode(code)
                .setMsg(msg == null ? "" : msg).setBody(ByteString.copyFrom(bytes)).build().toByteArray();
    }
}
