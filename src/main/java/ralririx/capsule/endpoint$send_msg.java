/*
 * Sends a one-way msg: it looks up the msg's :arg schema in the endpoint's protocol, encodes the
 * arg with encode-msg under an empty RPC id, and sends the bytes on the WebSocket stored for the
 * conn id.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.java_websocket.WebSocket;

/**
 * Sends the msg, with its arg in the msg's :arg schema, to the connection of the id.
 */
public final class endpoint$send_msg extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "protocol");
    public static final Keyword const__1 = RT.keyword(null, "msgs");
    public static final Keyword const__2 = RT.keyword(null, "arg");
    public static final Keyword const__3 = RT.keyword(null, "conns");
    public static final Keyword const__4 = RT.keyword(null, "conn");
    public static final Var const__5 = RT.var("ralririx.capsule.endpoint", "encode-msg");

    public static Object invokeStatic(Object ep, Object conn_id, Object msg_name, Object arg) {
        // With "" as the RPC id, no entry goes into :rpcs and nothing waits for an answer, unlike
        // <send-msg; send-msg-to-all-conns calls this once for each logged-in id.
        Object schema = RT.get(RT.get(RT.get(RT.get(ep, const__0), const__1), msg_name), const__2);
        ((WebSocket)RT.get(RT.get(((Atom)RT.get(ep, const__3)).deref(), conn_id), const__4))
                .send((byte[])((IFn)const__5.getRawRoot()).invoke(schema, msg_name, "", arg));
        return null;
    }

    @Override
    public Object invoke(Object ep, Object conn_id, Object msg_name, Object arg) {
        return invokeStatic(ep, conn_id, msg_name, arg);
    }
}
