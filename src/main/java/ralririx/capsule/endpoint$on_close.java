package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.java_websocket.WebSocket;

/**
 * Drops a closed connection.
 */
public final class endpoint$on_close extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "conns");
    public static final Var const__1 = RT.var("clojure.core", "dissoc");

    public static Object invokeStatic(Object ep, Object conn) {
        ((Atom)RT.get(ep, const__0)).swap((IFn)const__1.getRawRoot(), ((WebSocket)conn).getAttachment());
        return null;
    }

    @Override
    public Object invoke(Object ep, Object conn) {
        return invokeStatic(ep, conn);
    }
}
