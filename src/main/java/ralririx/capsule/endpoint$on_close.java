/*
 * Handles the close of a connection: it reads the id that add-conn stored as the socket's
 * attachment and removes that id from the conns atom. It then walks one snapshot of the rpcs atom
 * and, for each RPC whose tuple names the id, removes the entry and puts an ex-info on its
 * channel.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import org.java_websocket.WebSocket;

/**
 * Drops a closed connection. Each RPC sent on it and still waiting gets an ex-info, failure type
 * SERVER_EXCEPTION, as no answer can come.
 */
public final class endpoint$on_close extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "conns");
    public static final Var const__1 = RT.var("clojure.core", "dissoc");
    public static final Keyword const__2 = RT.keyword(null, "rpcs");
    public static final Var const__3 = RT.var("clojure.core.async", "put!");
    public static final Keyword const__4 = RT.keyword(null, "rpc-name");
    public static final Keyword const__5 = RT.keyword(null, "failure-type");
    public static final Keyword const__6 = RT.keyword(null, "SERVER_EXCEPTION");

    public static Object invokeStatic(Object ep, Object conn) {
        // A socket that add-conn never took has no attachment, so the id is nil and the dissoc of
        // nil leaves conns unchanged.
        Object conn_id = ((WebSocket)conn).getAttachment();
        ((Atom)RT.get(ep, const__0)).swap((IFn)const__1.getRawRoot(), conn_id);
        for (ISeq s = RT.seq(((Atom)RT.get(ep, const__2)).deref()); s != null; s = s.next()) {
            Map.Entry rpc = (Map.Entry)s.first();
            if (Util.equiv(conn_id, RT.nth(rpc.getValue(), 0))) {
                ((Atom)RT.get(ep, const__2)).swap((IFn)const__1.getRawRoot(), rpc.getKey());
                ((IFn)const__3.getRawRoot()).invoke(RT.nth(rpc.getValue(), 1), new ExceptionInfo("Connection closed",
                        RT.mapUniqueKeys(const__4, RT.nth(rpc.getValue(), 2), const__5, const__6)));
            }
        }
        return null;
    }

    @Override
    public Object invoke(Object ep, Object conn) {
        return invokeStatic(ep, conn);
    }
}
