package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Sets the handler of the msg name, (fn [arg metadata]) with metadata {:conn-id :subject-id}. An
 * RPC's handler returns the value or a channel of it.
 */
public final class endpoint$set_handler extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "handlers");
    public static final Var const__1 = RT.var("clojure.core", "assoc");

    public static Object invokeStatic(Object ep, Object msg_name, Object handler) {
        ((Atom)RT.get(ep, const__0)).swap((IFn)const__1.getRawRoot(), msg_name, handler);
        return null;
    }

    @Override
    public Object invoke(Object ep, Object msg_name, Object handler) {
        return invokeStatic(ep, msg_name, handler);
    }
}
