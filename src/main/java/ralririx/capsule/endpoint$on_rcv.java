/*
 * Dispatches each incoming binary frame by the connection's login state and then by the frame's
 * first bytes. Before login, a LoginInfo goes to the authenticator, and a successful login stores
 * :subject-id. After login, an RpcFailureInfo or an answer to an RPC this side sent falls through
 * to the end, where the channel kept in :rpcs receives it. A request goes to its handler, and
 * fn__4451 sends the handler's return back.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.java_websocket.WebSocket;

import ralririx.capsule.utils.LoginInfo;
import ralririx.capsule.utils.RpcFailureInfo;
import ralririx.capsule.utils.RpcFailureType;

/**
 * Takes a frame of the connection. The first frame of a connection that is not logged in is a
 * LoginInfo, which the authenticator judges: a false answer gets an UNAUTHORIZED RpcFailureInfo
 * and the close. After that, an RpcFailureInfo fails the RPC of its id, and a msg frame goes by
 * the msg's :sender: one that this endpoint's role sends answers the RPC of its id, any other goes
 * to the msg's handler. An RPC's return goes back to the sender under the same name and id. A name
 * that is no msg of the protocol gets CLIENT_EXCEPTION; a handler that throws, or whose channel
 * gives an exception, gets SERVER_EXCEPTION.
 */
public final class endpoint$on_rcv extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "conns");
    public static final Keyword const__1 = RT.keyword(null, "logged-in?");
    public static final Keyword const__2 = RT.keyword(null, "authenticator");
    public static final Keyword const__3 = RT.keyword(null, "conn-id");
    public static final Var const__4 = RT.var("clojure.core", "assoc");
    public static final Keyword const__5 = RT.keyword(null, "subject-id");
    public static final Var const__6 = RT.var("ralririx.capsule.endpoint", "send-rpc-failure");
    public static final Keyword const__7 = RT.keyword(null, "rpcs");
    public static final Var const__8 = RT.var("clojure.core.async", "put!");
    public static final Var const__9 = RT.var("clojure.core", "dissoc");
    public static final Var const__10 = RT.var("ralririx.lancaster.impl", "make-input-stream");
    public static final Var const__11 = RT.var("ralririx.lancaster", "deserialize");
    public static final Var const__12 = RT.var("ralririx.lancaster", "string-schema");
    public static final Keyword const__13 = RT.keyword(null, "protocol");
    public static final Keyword const__14 = RT.keyword(null, "msgs");
    public static final Keyword const__15 = RT.keyword(null, "sender");
    public static final Keyword const__16 = RT.keyword(null, "role");
    public static final Keyword const__17 = RT.keyword(null, "ret");
    public static final Keyword const__18 = RT.keyword(null, "arg");
    public static final Keyword const__19 = RT.keyword(null, "handlers");
    public static final Var const__20 = RT.var("clojure.core", "satisfies?");
    public static final Var const__21 = RT.var("clojure.core.async.impl.protocols", "ReadPort");
    public static final Var const__22 = RT.var("clojure.core.async", "take!");
    public static final Keyword const__23 = RT.keyword(null, "rpc-name");
    public static final Keyword const__24 = RT.keyword(null, "failure-type");

    public static Object invokeStatic(Object ep, Object conn, Object ba) {
        // The attachment is the id add-conn gave, and state is that connection's map; for an
        // unknown id state is nil, and its :logged-in? reads as false.
        Object conn_id = ((WebSocket)conn).getAttachment();
        Object state = RT.get(((Atom)RT.get(ep, const__0)).deref(), conn_id);
        byte[] bytes = (byte[])ba;
        Object rpc_id;
        Object ret;
        try {
            // add-conn starts a connection as logged in when the endpoint has no authenticator, so
            // this branch is reached only while a login is still awaited.
            if (!RT.booleanCast(RT.get(state, const__1))) {
                LoginInfo login = LoginInfo.fromByteBuffer(ByteBuffer.wrap(bytes));
                String subject_id = login.getSubjectId().toString();
                // The authenticator gets the subject id and the credential as strings, with
                // metadata {:conn-id id}; any truthy answer logs the connection in and stores the
                // subject id in its state. A refusal sends a failure frame with empty name, id and
                // arg, because no RPC is involved, and then closes the socket.
                if (RT.booleanCast(((IFn)RT.get(ep, const__2)).invoke(subject_id, login.getCredential().toString(), RT.mapUniqueKeys(const__3, conn_id)))) {
                    ((Atom)RT.get(ep, const__0)).swap((IFn)const__4.getRawRoot(), conn_id, RT.assoc(RT.assoc(state, const__1, true), const__5, subject_id));
                } else {
                    ((IFn)const__6.getRawRoot()).invoke(conn, "", "", "", RpcFailureType.UNAUTHORIZED, "Unauthorized");
                    ((WebSocket)conn).close();
                }
                // A login frame is never read as a msg; each one, accepted or refused, ends here
                // with nil.
                return null;
            } else if (bytes.length > 1 && bytes[0] == (byte)0xC3 && bytes[1] == 1) {
                // A frame that starts with C3 01, the marker of Avro single-object encoding that
                // send-rpc-failure uses, is read as an RpcFailureInfo; every other frame is read
                // as a msg frame.
                RpcFailureInfo failure = RpcFailureInfo.fromByteBuffer(ByteBuffer.wrap(bytes));
                rpc_id = failure.getRpcIdStr().toString();
                // The failure becomes an ex-info with :rpc-name and with :failure-type as a
                // keyword of the enum constant's name, so UNAUTHORIZED becomes :UNAUTHORIZED. It
                // is delivered below like a return.
                ret = new ExceptionInfo(failure.getErrorStr().toString(), RT.mapUniqueKeys(const__23, failure.getRpcName().toString(),
                        const__24, Keyword.intern(null, failure.getFailureType().name())));
            } else {
                // Reads the frame in encode-msg's order from one input stream: the name string,
                // the RPC id string, then the body, whose schema depends on the msg found.
                Object is = ((IFn)const__10.getRawRoot()).invoke(bytes);
                String name = (String)((IFn)const__11.getRawRoot()).invoke(const__12.getRawRoot(), is);
                rpc_id = ((IFn)const__11.getRawRoot()).invoke(const__12.getRawRoot(), is);
                // Keyword.intern turns a name such as "add" into :add, the key of both the
                // protocol's :msgs map and the handlers map.
                Keyword msg_name = Keyword.intern(null, name);
                Object msg = RT.get(RT.get(RT.get(ep, const__13), const__14), msg_name);
                // An unknown name is answered at once with CLIENT_EXCEPTION, echoing the name and
                // RPC id so the sender's waiting RPC can fail.
                if (msg == null) {
                    return ((IFn)const__6.getRawRoot()).invoke(conn, name, rpc_id, "", RpcFailureType.CLIENT_EXCEPTION, "No msg " + name + " in the protocol");
                } else if (Util.equiv(RT.get(msg, const__15), RT.get(ep, const__16))) {
                    // The msg's :sender equals this endpoint's :role, so the frame answers an RPC
                    // this side sent; the body is decoded with the :ret schema and delivered
                    // below.
                    ret = ((IFn)const__11.getRawRoot()).invoke(RT.get(msg, const__17), is);
                } else {
                    // Otherwise the peer sent the msg as a request, so the body is decoded with
                    // the :arg schema and passed to the handler that set-handler stored.
                    Object arg = ((IFn)const__11.getRawRoot()).invoke(RT.get(msg, const__18), is);
                    IFn handler = (IFn)RT.get(((Atom)RT.get(ep, const__19)).deref(), msg_name);
                    // Metadata carries the conn id and the :subject-id stored at login, which is
                    // nil when the endpoint has no authenticator.
                    Object metadata = RT.mapUniqueKeys(const__3, conn_id, const__5, RT.get(state, const__5));
                    // A msg without :ret expects no answer: the handler's result is only returned
                    // and nothing is sent back, and with no handler the msg is dropped.
                    if (RT.get(msg, const__17) == null) {
                        return handler == null ? null : handler.invoke(arg, metadata);
                    }
                    // answer captures everything needed to reply later, so the same function
                    // serves both a direct return and a value that arrives on a channel.
                    IFn answer = new fn__4451(conn, msg_name, rpc_id, arg, RT.get(msg, const__17));
                    // Any throw becomes the return and goes back as SERVER_EXCEPTION; this
                    // includes the NullPointerException raised when an RPC msg has no handler.
                    try {
                        ret = handler.invoke(arg, metadata);
                    } catch (Throwable t) {
                        ret = t;
                    }
                    // A return that satisfies ReadPort is a core.async channel, and take! calls
                    // answer with its value once that value arrives; any other return is answered
                    // at once on this thread.
                    return RT.booleanCast(((IFn)const__20.getRawRoot()).invoke(const__21.getRawRoot(), ret))
                            ? ((IFn)const__22.getRawRoot()).invoke(ret, answer) : answer.invoke(ret);
                }
            }
        } catch (IOException e) {
            // sneakyThrow rethrows the IOException from Avro decoding itself, without wrapping it,
            // even though invoke declares no checked exceptions.
            throw Util.sneakyThrow(e);
        }
        // Only answers and failures reach this point. nth with a nil default gives no channel when
        // the RPC id has no entry, for example one that on-close has already failed, so a late
        // reply is dropped.
        Object ch = RT.nth(RT.get(((Atom)RT.get(ep, const__7)).deref(), rpc_id), 1, null);
        // The entry is removed from :rpcs, then the return or ex-info is put on the promise-chan
        // that <send-msg gave its caller.
        if (ch != null) {
            ((Atom)RT.get(ep, const__7)).swap((IFn)const__9.getRawRoot(), rpc_id);
            ((IFn)const__8.getRawRoot()).invoke(ch, ret);
        }
        return null;
    }

    @Override
    public Object invoke(Object ep, Object conn, Object ba) {
        return invokeStatic(ep, conn, ba);
    }

    /**
     * Sends an RPC's return back under the msg's name and RPC id; an exception, or a return that
     * the :ret schema can't encode, goes as SERVER_EXCEPTION instead.
     */
    public static final class fn__4451 extends AFunction {
        public static final Var const__0 = RT.var("ralririx.capsule.endpoint", "encode-msg");
        public static final Var const__1 = RT.var("ralririx.capsule.endpoint", "send-rpc-failure");
        public static final Var const__2 = RT.var("clojure.core", "pr-str");
        /**
         * These fields hold the connection, name, RPC id, decoded arg and :ret schema, captured
         * when the request arrived.
         */
        final Object conn;
        final Keyword msg_name;
        final Object rpc_id;
        final Object arg;
        final Object ret_schema;

        public fn__4451(Object conn, Keyword msg_name, Object rpc_id, Object arg, Object ret_schema) {
            this.conn = conn;
            this.msg_name = msg_name;
            this.rpc_id = rpc_id;
            this.arg = arg;
            this.ret_schema = ret_schema;
        }

        @Override
        public Object invoke(Object ret) {
            // A plain return is encoded with the :ret schema under the request's name and id. A
            // RuntimeException from encoding is caught, so a value that doesn't fit the schema is
            // reported to the peer instead of escaping into the caller or a take! callback.
            if (!(ret instanceof Throwable)) {
                try {
                    ret = ((IFn)const__0.getRawRoot()).invoke(ret_schema, msg_name, rpc_id, ret);
                } catch (RuntimeException e) {
                    ret = e;
                }
            }
            // A failure carries the arg printed with pr-str and the Throwable's toString as its
            // error text, for example "java.lang.ArithmeticException: Divide by zero".
            if (ret instanceof Throwable) {
                return ((IFn)const__1.getRawRoot()).invoke(conn, msg_name.getName(), rpc_id,
                        ((IFn)const__2.getRawRoot()).invoke(arg), RpcFailureType.SERVER_EXCEPTION, ret.toString());
            }
            ((WebSocket)conn).send((byte[])ret);
            return null;
        }
    }
}
