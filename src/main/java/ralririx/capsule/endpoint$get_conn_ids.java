/*
 * Walks one snapshot of the conns map and collects, in a transient vector, the key of each entry
 * whose state map has a truthy :logged-in?.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Map;

/**
 * Gives the ids of the logged-in connections.
 */
public final class endpoint$get_conn_ids extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "conns");
    public static final Keyword const__1 = RT.keyword(null, "logged-in?");

    public static Object invokeStatic(Object ep) {
        ITransientCollection ids = PersistentVector.EMPTY.asTransient();
        // Deref happens once, so connections added or dropped during the walk are not seen; the
        // order follows the map's seq, and an empty map gives [].
        for (ISeq s = RT.seq(((Atom)RT.get(ep, const__0)).deref()); s != null; s = s.next()) {
            if (RT.booleanCast(RT.get(((Map.Entry)s.first()).getValue(), const__1))) {
                ids = ids.conj(((Map.Entry)s.first()).getKey());
            }
        }
        return ids.persistent();
    }

    @Override
    public Object invoke(Object ep) {
        return invokeStatic(ep);
    }
}
