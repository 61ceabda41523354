package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.java_websocket.WebSocket;

/**
 * Takes a new connection: gives it the next id, kept as the connection's attachment, and keeps it
 * as not logged in where the endpoint has an authenticator. Returns the id.
 */
public final class endpoint$add_conn extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "last-id");
    public static final Var const__1 = RT.var("clojure.core", "inc");
    public static final Keyword const__2 = RT.keyword(null, "conns");
    public static final Var const__3 = RT.var("clojure.core", "assoc");
    public static final Keyword const__4 = RT.keyword(null, "conn");
    public static final Keyword const__5 = RT.keyword(null, "logged-in?");
    public static final Keyword const__6 = RT.keyword(null, "authenticator");

    public static Object invokeStatic(Object ep, Object conn) {
        Object conn_id = ((Atom)RT.get(ep, const__0)).swap((IFn)const__1.getRawRoot());
        ((WebSocket)conn).setAttachment(conn_id);
        ((Atom)RT.get(ep, const__2)).swap((IFn)const__3.getRawRoot(), conn_id,
                RT.mapUniqueKeys(const__4, conn, const__5, RT.get(ep, const__6) == null));
        return conn_id;
    }

    @Override
    public Object invoke(Object ep, Object conn) {
        return invokeStatic(ep, conn);
    }
}
