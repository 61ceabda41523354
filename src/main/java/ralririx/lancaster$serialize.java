/*
 * Encodes one value by dispatching on the schema's :type keyword and calling the write primitives
 * of ralririx.lancaster.impl through their vars; arrays recurse with the :items schema per
 * element. Its output is what deserialize reads back, and LancasterTest checks it byte for byte
 * against Apache Avro's encoder.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Writes data to the output stream in the Avro binary encoding of the schema. An array goes as
 * one block: its count, its items, then 0.
 */
public final class lancaster$serialize extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "type");
    public static final Keyword const__1 = RT.keyword(null, "null");
    public static final Keyword const__2 = RT.keyword(null, "int");
    public static final Keyword const__3 = RT.keyword(null, "float");
    public static final Keyword const__4 = RT.keyword(null, "string");
    public static final Keyword const__5 = RT.keyword(null, "array");
    public static final Keyword const__6 = RT.keyword(null, "items");
    public static final Var const__7 = RT.var("ralririx.lancaster.impl", "write-long-varint-zz");
    public static final Var const__8 = RT.var("ralririx.lancaster.impl", "write-float");
    public static final Var const__9 = RT.var("ralririx.lancaster.impl", "write-utf8-string");

    public static Object invokeStatic(Object schema, Object os, Object data) {
        Object type = RT.get(schema, const__0);
        // A null value writes no bytes at all, matching Avro's encoding of null.
        if (type == const__1) {
            return null;
        } else if (type == const__2) {
            // Any Number is written by its long value as a zig-zag varint; e.g. -1 becomes 1 and
            // is the single byte 0x01.
            return ((IFn)const__7.getRawRoot()).invoke(os, data);
        } else if (type == const__3) {
            return ((IFn)const__8.getRawRoot()).invoke(os, data);
        } else if (type == const__4) {
            return ((IFn)const__9.getRawRoot()).invoke(os, data);
        } else if (type == const__5) {
            // An empty collection skips the count, so it encodes as the single terminator byte
            // 0x00, the same bytes Avro writes for an empty array.
            if (RT.count(data) > 0) {
                ((IFn)const__7.getRawRoot()).invoke(os, RT.count(data));
                for (ISeq s = RT.seq(data); s != null; s = s.next()) {
                    invokeStatic(RT.get(schema, const__6), os, s.first());
                }
            }
            // The terminating zero block is written for every array, empty or not.
            return ((IFn)const__7.getRawRoot()).invoke(os, 0L);
        }
        throw new IllegalArgumentException("No matching clause: " + type);
    }

    @Override
    public Object invoke(Object schema, Object os, Object data) {
        return invokeStatic(schema, os, data);
    }
}
