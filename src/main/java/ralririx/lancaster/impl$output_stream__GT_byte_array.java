package ralririx.lancaster;

import clojure.lang.AFunction;

import java.io.ByteArrayOutputStream;

/**
 * Gives the bytes written to the stream so far.
 */
public final class impl$output_stream__GT_byte_array extends AFunction {
    public static Object invokeStatic(Object os) {
        return ((ByteArrayOutputStream)os).toByteArray();
    }

    @Override
    public Object invoke(Object os) {
        return invokeStatic(os);
    }
}
