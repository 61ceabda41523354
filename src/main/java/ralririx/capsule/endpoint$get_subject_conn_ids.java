/*
 * Walks one snapshot of the conns map and collects, in a vector, the id of each connection whose
 * :subject-id equals the given id under Clojure equality.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.Map;

/**
 * Gives the ids of the connections logged in as the subject.
 */
public final class endpoint$get_subject_conn_ids extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "conns");
    public static final Keyword const__1 = RT.keyword(null, "subject-id");

    public static Object invokeStatic(Object ep, Object subject_id) {
        ITransientCollection ids = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(((Atom)RT.get(ep, const__0)).deref()); s != null; s = s.next()) {
            // on-rcv sets :subject-id only at a successful login, so a connection without a login
            // has nil there; a nil subject id therefore matches those connections, including ones
            // taken as logged in without an authenticator.
            if (Util.equiv(subject_id, RT.get(((Map.Entry)s.first()).getValue(), const__1))) {
                ids = ids.conj(((Map.Entry)s.first()).getKey());
            }
        }
        return ids.persistent();
    }

    @Override
    public Object invoke(Object ep, Object subject_id) {
        return invokeStatic(ep, subject_id);
    }
}
