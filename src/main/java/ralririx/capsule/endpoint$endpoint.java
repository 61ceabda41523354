package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/**
 * Gives an endpoint of the path that speaks the protocol as the role. Its authenticator,
 * (fn [subject-id credential metadata]), judges each connection's login; nil, on the connecting
 * side, takes connections as logged in. It holds the handlers by msg name, the connections by id,
 * the RPCs sent and waiting by RPC id ([conn-id channel msg-name]), and the last id given.
 */
public final class endpoint$endpoint extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "path");
    public static final Keyword const__1 = RT.keyword(null, "protocol");
    public static final Keyword const__2 = RT.keyword(null, "role");
    public static final Keyword const__3 = RT.keyword(null, "authenticator");
    public static final Keyword const__4 = RT.keyword(null, "handlers");
    public static final Keyword const__5 = RT.keyword(null, "conns");
    public static final Keyword const__6 = RT.keyword(null, "rpcs");
    public static final Keyword const__7 = RT.keyword(null, "last-id");

    public static Object invokeStatic(Object path, Object protocol, Object role, Object authenticator) {
        return RT.mapUniqueKeys(const__0, path, const__1, protocol, const__2, role, const__3, authenticator,
                const__4, new Atom(PersistentArrayMap.EMPTY), const__5, new Atom(PersistentArrayMap.EMPTY),
                const__6, new Atom(PersistentArrayMap.EMPTY), const__7, new Atom(0L));
    }

    @Override
    public Object invoke(Object path, Object protocol, Object role, Object authenticator) {
        return invokeStatic(path, protocol, role, authenticator);
    }
}
