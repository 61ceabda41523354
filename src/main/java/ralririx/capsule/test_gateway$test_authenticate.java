/*
 * Decides a login by the credential alone: the subject id and metadata are ignored, and Util.equiv
 * is false for nil or any other value, so only an exact string match passes.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Util;

/**
 * The gateway's authenticator: true only for the credential "test-credential".
 */
public final class test_gateway$test_authenticate extends AFunction {
    public static Object invokeStatic(Object subject_id, Object credential, Object metadata) {
        return Util.equiv("test-credential", credential) ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public Object invoke(Object subject_id, Object credential, Object metadata) {
        return invokeStatic(subject_id, credential, metadata);
    }
}
