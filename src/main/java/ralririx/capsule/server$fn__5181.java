/*
 * Installs the two-argument factory of the CapsuleServer type in its var, attaching arglists and
 * file metadata first, and returns the type's class.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

import ralririx.capsule.server.CapsuleServer;

/**
 * (deftype CapsuleServer [routes port] ICapsuleServer ...): the type is
 * ralririx.capsule.server.CapsuleServer; this binds its factory var ->CapsuleServer.
 */
public final class server$fn__5181 extends AFunction {
    public static final Var const__0 = RT.var("ralririx.capsule.server", "->CapsuleServer");
    /**
     * Metadata map {:arglists ([routes port]) :file "ralririx/capsule/server.clj"}, set on the var
     * before its root is bound.
     */
    public static final AFn const__1 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "routes"), Symbol.intern(null, "port"))})), RT.keyword(null, "file"), "ralririx/capsule/server.clj");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap)const__1);
        const__0.bindRoot(new __GT_CapsuleServer());
        return CapsuleServer.class;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }

    public static final class __GT_CapsuleServer extends AFunction {
        /**
         * Only this arity is defined, so a call with any other count falls through to AFn and
         * throws an arity error; (->CapsuleServer {"/client" ep} 8080) builds a server holding
         * that map and 8080.
         */
        @Override
        public Object invoke(Object routes, Object port) {
            return new CapsuleServer(routes, port);
        }
    }
}
