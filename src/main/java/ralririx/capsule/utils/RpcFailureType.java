/*
 * Lists the three RPC failure kinds stored in RpcFailureInfo's failureType field, together with
 * the Avro enum schema whose symbols match these constants in order.
 */
package ralririx.capsule.utils;

@org.apache.avro.specific.AvroGenerated
public enum RpcFailureType {
  /**
   * Avro writes an enum as its symbol's position, so reordering these constants or the schema
   * symbols changes how stored values decode.
   */
  UNAUTHORIZED, SERVER_EXCEPTION, CLIENT_EXCEPTION  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"RpcFailureType\",\"namespace\":\"ralririx.capsule.utils\",\"symbols\":[\"UNAUTHORIZED\",\"SERVER_EXCEPTION\",\"CLIENT_EXCEPTION\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
