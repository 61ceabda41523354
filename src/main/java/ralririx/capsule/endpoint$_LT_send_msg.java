package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

import org.java_websocket.WebSocket;

/**
 * Sends the RPC to the connection of the id under a new RPC id, kept with the conn id and the msg
 * name. Returns a channel that gives the return, or an ex-info where the RPC failed or its
 * connection closed first.
 */
public final class endpoint$_LT_send_msg extends AFunction {
    public static final Var const__0 = RT.var("clojure.core.async", "promise-chan");
    public static final Keyword const__1 = RT.keyword(null, "last-id");
    public static final Var const__2 = RT.var("clojure.core", "inc");
    public static final Keyword const__3 = RT.keyword(null, "rpcs");
    public static final Var const__4 = RT.var("clojure.core", "assoc");
    public static final Keyword const__5 = RT.keyword(null, "protocol");
    public static final Keyword const__6 = RT.keyword(null, "msgs");
    public static final Keyword const__7 = RT.keyword(null, "arg");
    public static final Keyword const__8 = RT.keyword(null, "conns");
    public static final Keyword const__9 = RT.keyword(null, "conn");
    public static final Var const__10 = RT.var("ralririx.capsule.endpoint", "encode-msg");

    public static Object invokeStatic(Object ep, Object conn_id, Object msg_name, Object arg) {
        Object ch = ((IFn)const__0.getRawRoot()).invoke();
        String rpc_id = String.valueOf(((Atom)RT.get(ep, const__1)).swap((IFn)const__2.getRawRoot()));
        ((Atom)RT.get(ep, const__3)).swap((IFn)const__4.getRawRoot(), rpc_id, Tuple.create(conn_id, ch, ((Keyword)msg_name).getName()));
        Object schema = RT.get(RT.get(RT.get(RT.get(ep, const__5), const__6), msg_name), const__7);
        ((WebSocket)RT.get(RT.get(((Atom)RT.get(ep, const__8)).deref(), conn_id), const__9))
                .send((byte[])((IFn)const__10.getRawRoot()).invoke(schema, msg_name, rpc_id, arg));
        return ch;
    }

    @Override
    public Object invoke(Object ep, Object conn_id, Object msg_name, Object arg) {
        return invokeStatic(ep, conn_id, msg_name, arg);
    }
}
