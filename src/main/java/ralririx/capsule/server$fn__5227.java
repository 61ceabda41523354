/*
 * Binds the server var to a one-argument function and attaches metadata naming endpoints as its
 * argument. The function turns endpoints into a routes map and passes it, with the port, to
 * ->CapsuleServer, looking up all three helper vars each time it runs.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Binds server [endpoints]: a CapsuleServer of the endpoints' routes on default-port.
 */
public final class server$fn__5227 extends AFunction {
    public static final Var const__0 = RT.var("ralririx.capsule.server", "server");
    public static final AFn const__1 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "endpoints"))})), RT.keyword(null, "file"), "ralririx/capsule/server.clj");

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap)const__1);
        const__0.bindRoot(new server());
        return const__0;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }

    public static final class server extends AFunction {
        public static final Var const__0 = RT.var("ralririx.capsule.server", "->CapsuleServer");
        public static final Var const__1 = RT.var("ralririx.capsule.server", "routes");
        public static final Var const__2 = RT.var("ralririx.capsule.server", "default-port");

        @Override
        public Object invoke(Object endpoints) {
            // Roots are read at call time, so a later rebinding of routes, ->CapsuleServer or
            // default-port applies to the next call; endpoints with paths "/client" and "/backend"
            // yield a server of {"/client" .. "/backend" ..} on default-port's value.
            return ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke(endpoints), const__2.getRawRoot());
        }
    }
}
