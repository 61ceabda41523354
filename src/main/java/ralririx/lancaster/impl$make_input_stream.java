package ralririx.lancaster;

import clojure.lang.AFunction;

import java.io.ByteArrayInputStream;

/**
 * Gives a ByteArrayInputStream over the byte array, for the read primitives.
 */
public final class impl$make_input_stream extends AFunction {
    public static Object invokeStatic(Object ba) {
        return new ByteArrayInputStream((byte[])ba);
    }

    @Override
    public Object invoke(Object ba) {
        return invokeStatic(ba);
    }
}
