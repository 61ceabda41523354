package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Defines the write primitives on the ByteArrayOutputStream that make-output-stream gives:
 * write-long-varint-zz, write-float and write-utf8-string.
 */
public final class impl$fn__2214 extends AFunction {
    public static final Var const__0 = RT.var("ralririx.lancaster.impl", "write-long-varint-zz");
    public static final Var const__1 = RT.var("ralririx.lancaster.impl", "write-float");
    public static final Var const__2 = RT.var("ralririx.lancaster.impl", "write-utf8-string");

    public static Object invokeStatic() {
        const__0.bindRoot(new write_long_varint_zz());
        const__1.bindRoot(new write_float());
        const__2.bindRoot(new write_utf8_string());
        return const__2;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }

    /**
     * Writes l (a long or an int) zig-zag encoded, as a varint of seven bits a byte, low bits first.
     */
    public static final class write_long_varint_zz extends AFunction {
        public static Object invokeStatic(Object os, Object l) {
            long n = ((Number)l).longValue();
            long zz = (n << 1) ^ (n >> 63);
            while ((zz & ~0x7FL) != 0) {
                ((ByteArrayOutputStream)os).write((int)((zz & 0x7F) | 0x80));
                zz >>>= 7;
            }
            ((ByteArrayOutputStream)os).write((int)zz);
            return null;
        }

        @Override
        public Object invoke(Object os, Object l) {
            return invokeStatic(os, l);
        }
    }

    /**
     * Writes f as the four bytes of a float, little-endian.
     */
    public static final class write_float extends AFunction {
        public static Object invokeStatic(Object os, Object f) {
            ((ByteArrayOutputStream)os).writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(((Number)f).floatValue()).array());
            return null;
        }

        @Override
        public Object invoke(Object os, Object f) {
            return invokeStatic(os, f);
        }
    }

    /**
     * Writes s as its UTF-8 byte count, then the bytes.
     */
    public static final class write_utf8_string extends AFunction {
        public static Object invokeStatic(Object os, Object s) {
            byte[] bytes = ((String)s).getBytes(StandardCharsets.UTF_8);
            ((IFn)const__0.getRawRoot()).invoke(os, bytes.length);
            ((ByteArrayOutputStream)os).writeBytes(bytes);
            return null;
        }

        @Override
        public Object invoke(Object os, Object s) {
            return invokeStatic(os, s);
        }
    }
}
