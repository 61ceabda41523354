package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;

/**
 * Gives a ByteArrayOutputStream of the initial size, for the write primitives.
 */
public final class impl$make_output_stream extends AFunction {
    public static Object invokeStatic(Object initial_size) {
        return new ByteArrayOutputStream(RT.intCast(initial_size));
    }

    @Override
    public Object invoke(Object initial_size) {
        return invokeStatic(initial_size);
    }
}
