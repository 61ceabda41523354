/*
 * Broadcasts a one-way msg: it takes the ids from get-conn-ids, a snapshot of the logged-in
 * connections, and calls send-msg for each id in turn with the same name and arg.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Sends the msg to every logged-in connection.
 */
public final class endpoint$send_msg_to_all_conns extends AFunction {
    public static final Var const__0 = RT.var("ralririx.capsule.endpoint", "get-conn-ids");
    public static final Var const__1 = RT.var("ralririx.capsule.endpoint", "send-msg");

    public static Object invokeStatic(Object ep, Object msg_name, Object arg) {
        // A connection that logs in after the snapshot is skipped, and an exception from one send
        // ends the loop for the remaining ids.
        for (ISeq s = RT.seq(((IFn)const__0.getRawRoot()).invoke(ep)); s != null; s = s.next()) {
            ((IFn)const__1.getRawRoot()).invoke(ep, s.first(), msg_name, arg);
        }
        return null;
    }

    @Override
    public Object invoke(Object ep, Object msg_name, Object arg) {
        return invokeStatic(ep, msg_name, arg);
    }
}
