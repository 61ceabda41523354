/*
 * Reads :conn-id from metadata and calls send-msg with ce, that id, :pong and a nil payload; msg
 * is ignored, and a metadata map without :conn-id passes nil as the id.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Sends the sender pong.
 */
public final class test_gateway$handle_client_ping extends AFunction {
    public static final Var const__0 = RT.var("ralririx.capsule.endpoint", "send-msg");
    public static final Keyword const__1 = RT.keyword(null, "conn-id");
    public static final Keyword const__2 = RT.keyword(null, "pong");

    public static Object invokeStatic(Object ce, Object msg, Object metadata) {
        // For example metadata {:conn-id 7} gives (send-msg ce 7 :pong nil).
        return ((IFn)const__0.getRawRoot()).invoke(ce, RT.get(metadata, const__1), const__2, null);
    }

    @Override
    public Object invoke(Object ce, Object msg, Object metadata) {
        return invokeStatic(ce, msg, metadata);
    }
}
