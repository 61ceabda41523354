/*
 * Builds the array schema map that serialize and deserialize recognise by its :array type; they
 * read :items to encode or decode each element, and items may itself be any schema, including
 * another array.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * Gives the schema of an array of items: {:type :array :items items}.
 */
public final class lancaster$array_schema extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "type");
    public static final Keyword const__1 = RT.keyword(null, "array");
    public static final Keyword const__2 = RT.keyword(null, "items");

    public static Object invokeStatic(Object items) {
        return RT.mapUniqueKeys(const__0, const__1, const__2, items);
    }

    @Override
    public Object invoke(Object items) {
        return invokeStatic(items);
    }
}
