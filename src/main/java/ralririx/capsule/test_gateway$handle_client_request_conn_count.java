/*
 * Answers the connection named by :conn-id in metadata with :subject-conn-count, whose payload
 * counts the ids get-subject-conn-ids returns for ce and the metadata's :subject-id; msg is
 * ignored.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Sends the sender subject-conn-count: the count of its subject's connections.
 */
public final class test_gateway$handle_client_request_conn_count extends AFunction {
    public static final Var const__0 = RT.var("ralririx.capsule.endpoint", "send-msg");
    public static final Keyword const__1 = RT.keyword(null, "conn-id");
    public static final Keyword const__2 = RT.keyword(null, "subject-conn-count");
    public static final Var const__3 = RT.var("ralririx.capsule.endpoint", "get-subject-conn-ids");
    public static final Keyword const__4 = RT.keyword(null, "subject-id");

    public static Object invokeStatic(Object ce, Object msg, Object metadata) {
        // RT.count gives 0 for nil, so a subject with ids #{"a" "b"} yields 2 and one with none
        // yields 0.
        return ((IFn)const__0.getRawRoot()).invoke(ce, RT.get(metadata, const__1), const__2,
                RT.count(((IFn)const__3.getRawRoot()).invoke(ce, RT.get(metadata, const__4))));
    }

    @Override
    public Object invoke(Object ce, Object msg, Object metadata) {
        return invokeStatic(ce, msg, metadata);
    }
}
