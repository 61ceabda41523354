/*
 * Loads namespace ralririx.capsule.endpoint when this class is initialized. The static block fills
 * the constants and pushes the namespace and loader bindings, then runs load and pops the
 * bindings. load switches to the namespace, runs its setup, records it as loaded, and then binds
 * each var to its function object. The functions call one another through these vars at call time,
 * so on-rcv and the send functions reach encode-msg and send-rpc-failure only once load has bound
 * them.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads namespace ralririx.capsule.endpoint: one end of the connections of a path, which sends and
 * receives the msgs of a protocol over them. It binds encode-msg and send-rpc-failure, then the
 * public functions.
 */
public class endpoint__init {
    /**
     * in-ns, which load calls to make ralririx.capsule.endpoint the current namespace.
     */
    public static Var const__0;
    /**
     * The namespace's own symbol; load passes it to in-ns and compares it with clojure.core.
     */
    public static AFn const__1;
    public static AFn const__2;
    /**
     * From this field on, each Var is followed by the metadata map it receives, in the same order
     * that load binds them.
     */
    public static Var const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__6;
    public static Var const__7;
    public static AFn const__8;
    public static Var const__9;
    public static AFn const__10;
    public static Var const__11;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__26;

    static {
        // __init0 must run first, because load reads every field it fills.
        __init0();
        // pushNSandLoader pushes thread bindings for the current namespace and the loader, so the
        // in-ns inside load changes only this binding; the popThreadBindings in finally removes
        // them again.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.capsule.endpoint__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // sneakyThrow rethrows a checked exception from load unwrapped, so a failing load
            // fails the class initialization.
            clojure.lang.Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Each var gets its metadata before its root.
     */
    public static void load() throws Exception {
        ((IFn)endpoint__init.const__0.getRawRoot()).invoke(endpoint__init.const__1);
        // The namespace refers clojure.core and requires ralririx.lancaster and clojure.core.async
        // before any of its own functions is bound.
        new endpoint$loading__6706__auto____4400().invoke();
        // *loaded-libs* is skipped only for clojure.core itself; const__1 is never that symbol
        // here, so the transaction always runs and gives commute in fn__4402 the transaction it
        // needs.
        if (!endpoint__init.const__1.equals(endpoint__init.const__2)) {
            LockingTransaction.runInTransaction(new endpoint$fn__4402());
        }
        // The private helpers are bound first and the public functions after them; callers read
        // each var's root at call time, so any call made once load returns finds all of them.
        final Var encodeMsg = endpoint__init.const__3;
        // setMeta gives the var its :private, :arglists and :file before bindRoot gives it a
        // value.
        encodeMsg.setMeta((IPersistentMap)endpoint__init.const__4);
        encodeMsg.bindRoot(new endpoint$encode_msg());
        final Var sendRpcFailure = endpoint__init.const__5;
        sendRpcFailure.setMeta((IPersistentMap)endpoint__init.const__6);
        sendRpcFailure.bindRoot(new endpoint$send_rpc_failure());
        final Var endpoint = endpoint__init.const__7;
        endpoint.setMeta((IPersistentMap)endpoint__init.const__8);
        endpoint.bindRoot(new endpoint$endpoint());
        final Var setHandler = endpoint__init.const__9;
        setHandler.setMeta((IPersistentMap)endpoint__init.const__10);
        setHandler.bindRoot(new endpoint$set_handler());
        final Var addConn = endpoint__init.const__11;
        addConn.setMeta((IPersistentMap)endpoint__init.const__12);
        addConn.bindRoot(new endpoint$add_conn());
        final Var onRcv = endpoint__init.const__13;
        onRcv.setMeta((IPersistentMap)endpoint__init.const__14);
        onRcv.bindRoot(new endpoint$on_rcv());
        final Var onClose = endpoint__init.const__15;
        onClose.setMeta((IPersistentMap)endpoint__init.const__16);
        onClose.bindRoot(new endpoint$on_close());
        final Var sendMsg = endpoint__init.const__17;
        sendMsg.setMeta((IPersistentMap)endpoint__init.const__18);
        sendMsg.bindRoot(new endpoint$send_msg());
        // The var named <send-msg is bound to endpoint$_LT_send_msg, the variant that keeps an
        // :rpcs entry and returns a channel for the answer.
        final Var rpcSendMsg = endpoint__init.const__19;
        rpcSendMsg.setMeta((IPersistentMap)endpoint__init.const__20);
        rpcSendMsg.bindRoot(new endpoint$_LT_send_msg());
        final Var sendMsgToAllConns = endpoint__init.const__21;
        sendMsgToAllConns.setMeta((IPersistentMap)endpoint__init.const__22);
        sendMsgToAllConns.bindRoot(new endpoint$send_msg_to_all_conns());
        final Var getConnIds = endpoint__init.const__23;
        getConnIds.setMeta((IPersistentMap)endpoint__init.const__24);
        getConnIds.bindRoot(new endpoint$get_conn_ids());
        final Var getSubjectConnIds = endpoint__init.const__25;
        getSubjectConnIds.setMeta((IPersistentMap)endpoint__init.const__26);
        getSubjectConnIds.bindRoot(new endpoint$get_subject_conn_ids());
    }

    /**
     * Creates the vars and metadata maps. RT.var finds or creates each var in
     * ralririx.capsule.endpoint, so the function classes that look up the same names reach the
     * same Var objects.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "ralririx.capsule.endpoint");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("ralririx.capsule.endpoint", "encode-msg");
        // encode-msg and send-rpc-failure are marked :private true, which keeps them out of
        // ns-publics; their :arglists list the parameters of invokeStatic.
        const__4 = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "schema"), Symbol.intern(null, "msg-name"), Symbol.intern(null, "rpc-id"), Symbol.intern(null, "data")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        const__5 = RT.var("ralririx.capsule.endpoint", "send-rpc-failure");
        const__6 = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "rpc-name"), Symbol.intern(null, "rpc-id"), Symbol.intern(null, "rpc-arg"), Symbol.intern(null, "failure-type"), Symbol.intern(null, "error-str")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        const__7 = RT.var("ralririx.capsule.endpoint", "endpoint");
        // Public vars carry only :arglists and :file, the parameter names that doc shows.
        const__8 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "protocol"), Symbol.intern(null, "role"), Symbol.intern(null, "authenticator")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        const__9 = RT.var("ralririx.capsule.endpoint", "set-handler");
        const__10 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ep"), Symbol.intern(null, "msg-name"), Symbol.intern(null, "handler")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        const__11 = RT.var("ralririx.capsule.endpoint", "add-conn");
        const__12 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ep"), Symbol.intern(null, "conn")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        const__13 = RT.var("ralririx.capsule.endpoint", "on-rcv");
        const__14 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ep"), Symbol.intern(null, "conn"), Symbol.intern(null, "ba")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        const__15 = RT.var("ralririx.capsule.endpoint", "on-close");
        const__16 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ep"), Symbol.intern(null, "conn")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        const__17 = RT.var("ralririx.capsule.endpoint", "send-msg");
        const__18 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ep"), Symbol.intern(null, "conn-id"), Symbol.intern(null, "msg-name"), Symbol.intern(null, "arg")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        // The var name keeps the < of <send-msg, which the class name spells as _LT_.
        const__19 = RT.var("ralririx.capsule.endpoint", "<send-msg");
        const__20 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ep"), Symbol.intern(null, "conn-id"), Symbol.intern(null, "msg-name"), Symbol.intern(null, "arg")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        const__21 = RT.var("ralririx.capsule.endpoint", "send-msg-to-all-conns");
        const__22 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ep"), Symbol.intern(null, "msg-name"), Symbol.intern(null, "arg")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        const__23 = RT.var("ralririx.capsule.endpoint", "get-conn-ids");
        const__24 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ep")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
        const__25 = RT.var("ralririx.capsule.endpoint", "get-subject-conn-ids");
        const__26 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ep"), Symbol.intern(null, "subject-id")) })), RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj" });
    }
}
