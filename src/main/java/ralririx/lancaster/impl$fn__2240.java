/*
 * Installs the decoders as root bindings of three impl vars; deserialize calls them through those
 * vars, so it works only after this has run. The varint and string readers signal a stream that
 * ends too soon with EOFException, thrown unchecked through Util.sneakyThrow because invoke
 * declares no checked exceptions.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Defines the read primitives on the ByteArrayInputStream that make-input-stream gives, the
 * matches of the write primitives: read-long-varint-zz, read-float and read-utf8-string.
 */
public final class impl$fn__2240 extends AFunction {
    public static final Var const__0 = RT.var("ralririx.lancaster.impl", "read-long-varint-zz");
    public static final Var const__1 = RT.var("ralririx.lancaster.impl", "read-float");
    public static final Var const__2 = RT.var("ralririx.lancaster.impl", "read-utf8-string");

    public static Object invokeStatic() {
        const__0.bindRoot(new read_long_varint_zz());
        const__1.bindRoot(new read_float());
        const__2.bindRoot(new read_utf8_string());
        return const__2;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }

    /**
     * Reads a zig-zag varint; a stream that ends inside it throws EOFException.
     */
    public static final class read_long_varint_zz extends AFunction {
        public static Object invokeStatic(Object is) {
            long zz = 0;
            int b;
            int shift = 0;
            do {
                // read() returns -1 at the end of the stream, which is the only failure checked
                // here.
                b = ((ByteArrayInputStream)is).read();
                if (b < 0) {
                    throw Util.sneakyThrow(new EOFException());
                }
                // Seven payload bits per byte, lowest group first; e.g. bytes 0x80 0x01 add 0 and
                // then 1 << 7, so zz = 128.
                zz |= (long)(b & 0x7F) << shift;
                shift += 7;
            } while ((b & 0x80) != 0);
            // Undoes zig-zag: even zz maps to zz/2 and odd zz to -(zz+1)/2; e.g. 128 gives 64 and
            // 1 gives -1.
            return (zz >>> 1) ^ -(zz & 1);
        }

        @Override
        public Object invoke(Object is) {
            return invokeStatic(is);
        }
    }

    /**
     * Reads four bytes, little-endian, as a Float.
     */
    public static final class read_float extends AFunction {
        public static Object invokeStatic(Object is) {
            byte[] bytes = new byte[4];
            // Near the end readNBytes returns fewer than 4; the buffer's limit is then n, so
            // getFloat throws BufferUnderflowException instead of reading zeros.
            int n = ((ByteArrayInputStream)is).readNBytes(bytes, 0, 4);
            return ByteBuffer.wrap(bytes, 0, n).order(ByteOrder.LITTLE_ENDIAN).getFloat();
        }

        @Override
        public Object invoke(Object is) {
            return invokeStatic(is);
        }
    }

    /**
     * Reads a byte count, then that many bytes as a UTF-8 String.
     */
    public static final class read_utf8_string extends AFunction {
        public static Object invokeStatic(Object is) {
            // The length is decoded through the var, so whatever varint reader is bound there is
            // used; e.g. bytes 6, 'a' give a length of 3.
            byte[] bytes = new byte[RT.intCast(((IFn)const__0.getRawRoot()).invoke(is))];
            // readNBytes returns how many bytes it actually read; in that example only 1 of 3
            // exists, so EOFException is thrown, while a length of 0 reads nothing and yields the
            // empty string.
            if (((ByteArrayInputStream)is).readNBytes(bytes, 0, bytes.length) < bytes.length) {
                throw Util.sneakyThrow(new EOFException());
            }
            return new String(bytes, StandardCharsets.UTF_8);
        }

        @Override
        public Object invoke(Object is) {
            return invokeStatic(is);
        }
    }
}
