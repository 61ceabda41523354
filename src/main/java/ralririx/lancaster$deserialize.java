/*
 * Decodes one value by dispatching on the schema's :type keyword and calling the read primitives
 * of ralririx.lancaster.impl through their vars. For an array it recurses with the :items schema
 * once per element. It is the inverse of serialize, reading bytes off the ByteArrayInputStream
 * that make-input-stream gives.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Reads one value of the schema from the input stream: nil, an Integer, a Float, a String or a
 * vector. An array is read block by block until a block of count 0.
 */
public final class lancaster$deserialize extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "type");
    public static final Keyword const__1 = RT.keyword(null, "null");
    public static final Keyword const__2 = RT.keyword(null, "int");
    public static final Keyword const__3 = RT.keyword(null, "float");
    public static final Keyword const__4 = RT.keyword(null, "string");
    public static final Keyword const__5 = RT.keyword(null, "array");
    public static final Keyword const__6 = RT.keyword(null, "items");
    public static final Var const__7 = RT.var("ralririx.lancaster.impl", "read-long-varint-zz");
    public static final Var const__8 = RT.var("ralririx.lancaster.impl", "read-float");
    public static final Var const__9 = RT.var("ralririx.lancaster.impl", "read-utf8-string");

    public static Object invokeStatic(Object schema, Object is) {
        Object type = RT.get(schema, const__0);
        // Keywords are interned, so identity comparison matches the :type constants; a null schema
        // consumes no bytes and yields nil.
        if (type == const__1) {
            return null;
        } else if (type == const__2) {
            // The varint is decoded as a long and narrowed through RT.intCast, so an int value
            // comes back as an Integer.
            return RT.intCast(((IFn)const__7.getRawRoot()).invoke(is));
        } else if (type == const__3) {
            return ((IFn)const__8.getRawRoot()).invoke(is);
        } else if (type == const__4) {
            return ((IFn)const__9.getRawRoot()).invoke(is);
        } else if (type == const__5) {
            // A transient vector collects the items without copying and is frozen once by
            // persistent() at the end.
            ITransientCollection items = PersistentVector.EMPTY.asTransient();
            // Each block starts with a count; e.g. byte 0x04, two floats, then 0x00 read count 2,
            // decode two items, then count 0 ends the loop, giving a two-element vector.
            for (long n = RT.longCast(((IFn)const__7.getRawRoot()).invoke(is)); n != 0; n = RT.longCast(((IFn)const__7.getRawRoot()).invoke(is))) {
                for (; n > 0; n--) {
                    items = items.conj(invokeStatic(RT.get(schema, const__6), is));
                }
            }
            return items.persistent();
        }
        // Any other :type, including nil when the schema has no :type entry, ends here.
        throw new IllegalArgumentException("No matching clause: " + type);
    }

    @Override
    public Object invoke(Object schema, Object is) {
        return invokeStatic(schema, is);
    }
}
