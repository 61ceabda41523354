/*
 * Builds one outgoing frame in a single output stream: it serializes the msg name and the RPC id
 * as strings, then the data with the given schema, and returns the stream's bytes; on-rcv reads
 * the parts back in this same order.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Gives the bytes of a msg frame: the msg name, the RPC id, then the data in the schema.
 */
public final class endpoint$encode_msg extends AFunction {
    public static final Var const__0 = RT.var("ralririx.lancaster.impl", "make-output-stream");
    public static final Var const__1 = RT.var("ralririx.lancaster", "serialize");
    public static final Var const__2 = RT.var("ralririx.lancaster", "string-schema");
    public static final Var const__3 = RT.var("clojure.core", "name");
    public static final Var const__4 = RT.var("ralririx.lancaster.impl", "output-stream->byte-array");

    /**
     * The RPC id is always written as a string, so send-msg passes "" when no answer is awaited;
     * any exception from serialize goes to the caller, and fn__4451 turns it into
     * SERVER_EXCEPTION.
     */
    public static Object invokeStatic(Object schema, Object msg_name, Object rpc_id, Object data) {
        Object os = ((IFn)const__0.getRawRoot()).invoke(64L);
        ((IFn)const__1.getRawRoot()).invoke(const__2.getRawRoot(), os, ((IFn)const__3.getRawRoot()).invoke(msg_name));
        ((IFn)const__1.getRawRoot()).invoke(const__2.getRawRoot(), os, rpc_id);
        ((IFn)const__1.getRawRoot()).invoke(schema, os, data);
        return ((IFn)const__4.getRawRoot()).invoke(os);
    }

    @Override
    public Object invoke(Object schema, Object msg_name, Object rpc_id, Object data) {
        return invokeStatic(schema, msg_name, rpc_id, data);
    }
}
